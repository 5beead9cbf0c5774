/*
 * Draws a symbol vector by passing it to the styled Icon, with a primary tint and the theme's
 * standard symbol size as defaults.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

/**
 * One of the AriIcons.Symbols drawn at symbol size, tinted like an icon (the disabled colour
 * when not enabled).
 */
@Composable
fun Symbol(
    symbol: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = MaterialTheme.ariColorScheme.primary,
    size: Dp = MaterialTheme.ariSymbolSize.standard,
    enabled: Boolean = true,
) {
    // Every argument is passed through unchanged, so Icon does the enabled handling and the final
    // drawing.
    Icon(
        icon = symbol,
        modifier = modifier,
        tint = tint,
        size = size,
        enabled = enabled,
    )
}
