/*
 * Each getter forwards on every read to the capitalised property of Security. CodeScan and Key
 * cache their vectors, so codeScan and key return those same instances.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.security

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.Security.codeScan: ImageVector
    get() = AriIcons.Icons.Outlined.Security.CodeScan
val AriIcons.Icons.Outlined.Security.eye: ImageVector
    get() = AriIcons.Icons.Outlined.Security.Eye
/**
 * The first read through key or Key builds the shared disc.
 */
val AriIcons.Icons.Outlined.Security.key: ImageVector
    get() = AriIcons.Icons.Outlined.Security.Key
val AriIcons.Icons.Outlined.Security.lockKeyhole: ImageVector
    get() = AriIcons.Icons.Outlined.Security.LockKeyhole
/**
 * The Minimalistic and Unlocked variants map to separate properties.
 */
val AriIcons.Icons.Outlined.Security.lockKeyholeMinimalistic: ImageVector
    get() = AriIcons.Icons.Outlined.Security.LockKeyholeMinimalistic
val AriIcons.Icons.Outlined.Security.lockKeyholeUnlocked: ImageVector
    get() = AriIcons.Icons.Outlined.Security.LockKeyholeUnlocked
/**
 * As an expression body, it reruns ScannerAdd's getter on every read.
 */
val AriIcons.Icons.Outlined.Security.scannerAdd: ImageVector
    get() = AriIcons.Icons.Outlined.Security.ScannerAdd
