/*
 * These getters keep no state of their own. Each read calls the capital-named property and hands
 * back whatever it returns.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.ecommerce

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.Ecommerce.cardbox3: ImageVector
    get() = AriIcons.Icons.Outlined.Ecommerce.Cardbox3
/**
 * Mintcode caches its disc after the first build, so reads through mintcode and Mintcode share one
 * vector.
 */
val AriIcons.Icons.Outlined.Ecommerce.mintcode: ImageVector
    get() = AriIcons.Icons.Outlined.Ecommerce.Mintcode
