/*
 * Each alias is a stateless getter that forwards to another property on every read. Most aliases
 * map a lower-case name to a capital one, but two map the other way.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.ElectronicDevices.cashRegister: ImageVector
    get() = AriIcons.Icons.Outlined.ElectronicDevices.CashRegister
val AriIcons.Icons.Outlined.ElectronicDevices.diskette: ImageVector
    get() = AriIcons.Icons.Outlined.ElectronicDevices.Diskette
/**
 * The direction flips here: the capital-I name is the alias, and it forwards to the lower-case
 * iPhone property.
 */
val AriIcons.Icons.Outlined.ElectronicDevices.IPhone: ImageVector
    get() = AriIcons.Icons.Outlined.ElectronicDevices.iPhone
/**
 * Flipped in the same way as IPhone: IPhoneCheck forwards to iPhoneCheck.
 */
val AriIcons.Icons.Outlined.ElectronicDevices.IPhoneCheck: ImageVector
    get() = AriIcons.Icons.Outlined.ElectronicDevices.iPhoneCheck
val AriIcons.Icons.Outlined.ElectronicDevices.pinpad: ImageVector
    get() = AriIcons.Icons.Outlined.ElectronicDevices.Pinpad
/**
 * printBill and printer are separate aliases that point at two different properties, PrintBill and
 * Printer.
 */
val AriIcons.Icons.Outlined.ElectronicDevices.printBill: ImageVector
    get() = AriIcons.Icons.Outlined.ElectronicDevices.PrintBill
val AriIcons.Icons.Outlined.ElectronicDevices.printer: ImageVector
    get() = AriIcons.Icons.Outlined.ElectronicDevices.Printer
/**
 * smartphone forwards to Smartphone, and both names return the same result.
 */
val AriIcons.Icons.Outlined.ElectronicDevices.smartphone: ImageVector
    get() = AriIcons.Icons.Outlined.ElectronicDevices.Smartphone
