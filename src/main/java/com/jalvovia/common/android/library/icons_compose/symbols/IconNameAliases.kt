/*
 * Forwards lower-camel-case names on the Symbols group to the capitalised icons. Every getter is a
 * plain expression body: it holds no field, does no work beyond reading its target, and so returns
 * whatever the target returns on that read. Adding an icon under Symbols needs a matching line
 * here before callers can use the lower-case spelling.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Symbols.alarm: ImageVector
    get() = AriIcons.Symbols.Alarm
/**
 * ari and getAri() both read Ari, which gives three names for one icon.
 */
val AriIcons.Symbols.ari: ImageVector
    get() = AriIcons.Symbols.Ari
val AriIcons.Symbols.bagDiscount: ImageVector
    get() = AriIcons.Symbols.BagDiscount
val AriIcons.Symbols.bagProducts: ImageVector
    get() = AriIcons.Symbols.BagProducts
val AriIcons.Symbols.basket: ImageVector
    get() = AriIcons.Symbols.Basket
val AriIcons.Symbols.building: ImageVector
    get() = AriIcons.Symbols.Building
/**
 * This reads Symbols.Calendar, a different property from the one behind Outlined.Time.calendar.
 */
val AriIcons.Symbols.calendar: ImageVector
    get() = AriIcons.Symbols.Calendar
val AriIcons.Symbols.control: ImageVector
    get() = AriIcons.Symbols.Control
val AriIcons.Symbols.creditCardRight: ImageVector
    get() = AriIcons.Symbols.CreditCardRight
val AriIcons.Symbols.deleteTrash: ImageVector
    get() = AriIcons.Symbols.DeleteTrash
val AriIcons.Symbols.emptyBasket: ImageVector
    get() = AriIcons.Symbols.EmptyBasket
val AriIcons.Symbols.handKeypad: ImageVector
    get() = AriIcons.Symbols.HandKeypad
val AriIcons.Symbols.healthyFood: ImageVector
    get() = AriIcons.Symbols.HealthyFood
val AriIcons.Symbols.listOrder: ImageVector
    get() = AriIcons.Symbols.ListOrder
val AriIcons.Symbols.lock: ImageVector
    get() = AriIcons.Symbols.Lock
val AriIcons.Symbols.makeMoney: ImageVector
    get() = AriIcons.Symbols.MakeMoney
val AriIcons.Symbols.man: ImageVector
    get() = AriIcons.Symbols.Man
val AriIcons.Symbols.money: ImageVector
    get() = AriIcons.Symbols.Money
val AriIcons.Symbols.notePin: ImageVector
    get() = AriIcons.Symbols.NotePin
/**
 * The spelling noWiFi keeps the capital F and i of the target NoWiFi; only the first letter is
 * lowered.
 */
val AriIcons.Symbols.noWiFi: ImageVector
    get() = AriIcons.Symbols.NoWiFi
val AriIcons.Symbols.openBasketSave: ImageVector
    get() = AriIcons.Symbols.OpenBasketSave
val AriIcons.Symbols.packDelete: ImageVector
    get() = AriIcons.Symbols.PackDelete
val AriIcons.Symbols.printTicket: ImageVector
    get() = AriIcons.Symbols.PrintTicket
val AriIcons.Symbols.productsBasket: ImageVector
    get() = AriIcons.Symbols.ProductsBasket
val AriIcons.Symbols.saveBasket: ImageVector
    get() = AriIcons.Symbols.SaveBasket
val AriIcons.Symbols.sendVoucher: ImageVector
    get() = AriIcons.Symbols.SendVoucher
/**
 * This reads Symbols.User, a different property from the one behind the Outlined.Users.user alias,
 * despite the same name.
 */
val AriIcons.Symbols.user: ImageVector
    get() = AriIcons.Symbols.User
