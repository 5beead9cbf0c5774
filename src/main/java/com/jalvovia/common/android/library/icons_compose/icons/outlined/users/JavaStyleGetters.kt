package com.jalvovia.common.android.library.icons_compose.icons.outlined.users

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Getter-style names (getX()) that callers use for icons of this package. Each returns the icon
 * declared under the property name X.
 */
fun AriIcons.Icons.Outlined.Users.getUserId(): ImageVector =
    AriIcons.Icons.Outlined.Users.UserId
