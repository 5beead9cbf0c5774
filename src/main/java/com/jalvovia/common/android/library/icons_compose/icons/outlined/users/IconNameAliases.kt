/*
 * Forwards lower-camel-case names on the Users group to the capitalised icons, reading the target
 * on every access and keeping no state of its own.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.users

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.Users.user: ImageVector
    get() = AriIcons.Icons.Outlined.Users.User
val AriIcons.Icons.Outlined.Users.userChange: ImageVector
    get() = AriIcons.Icons.Outlined.Users.UserChange
/**
 * UserCircle caches its vector, so userCircle and UserCircle return the same instance.
 */
val AriIcons.Icons.Outlined.Users.userCircle: ImageVector
    get() = AriIcons.Icons.Outlined.Users.UserCircle
/**
 * userId, UserId and getUserId() all end at the same cached vector.
 */
val AriIcons.Icons.Outlined.Users.userId: ImageVector
    get() = AriIcons.Icons.Outlined.Users.UserId
val AriIcons.Icons.Outlined.Users.userPackage: ImageVector
    get() = AriIcons.Icons.Outlined.Users.UserPackage
val AriIcons.Icons.Outlined.Users.userPlus: ImageVector
    get() = AriIcons.Icons.Outlined.Users.UserPlus
