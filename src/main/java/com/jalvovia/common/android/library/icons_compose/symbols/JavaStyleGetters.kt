package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Getter-style names (getX()) that callers use for icons of this package. Each returns the icon
 * declared under the property name X.
 */
fun AriIcons.Symbols.getAri(): ImageVector =
    AriIcons.Symbols.Ari
