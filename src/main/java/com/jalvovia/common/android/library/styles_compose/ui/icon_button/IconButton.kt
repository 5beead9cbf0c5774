/*
 * Draws a circular icon button that, while loading is true, is swapped with an animated transition
 * for a progress indicator of the same theme size. The public function works out one content color
 * and hands it to one of two private composables. One wraps the Material icon button around an
 * Icon. The other centers the indicator in a circle-shaped box. The caller's modifier sizes and
 * places only the animated container, while the inner pieces take their sizes from the theme.
 */
package com.jalvovia.common.android.library.styles_compose.ui.icon_button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as MaterialIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

/**
 * With neither tint nor color passed, color resolves to contentColor and then to
 * LocalContentColor.current. The size parameter scales only the icon glyph, never the button
 * itself.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Color = LocalContentColor.current,
    contentDescription: String? = null,
    size: Dp = MaterialTheme.ariDefaultSize.iconSize,
    loading: Boolean = false,
    tint: Color = contentColor,
    color: Color = tint
) {
    // tint and color are other names of contentColor; the one given wins. Color.Unspecified, such as
    // an unset LocalContentColor, falls back to the theme's onSurface; the disabled color always
    // comes from the theme and ignores contentColor.
    val colors: IconButtonColors = IconButtonDefaults.iconButtonColors(
        contentColor = color.takeIf { it != Color.Unspecified } ?: MaterialTheme.ariColorScheme.onSurface,
        disabledContentColor = MaterialTheme.ariColorScheme.disabled
    )

    // While loading, a progress indicator replaces the icon button.
    AnimatedContent(
        targetState = loading,
        modifier = modifier,
        label = "icon_button_loading"
    ) { isLoading ->
        when (isLoading) {
            // While loading, the button is not composed, so onClick cannot fire and enabled has no
            // effect. The indicator uses the same fallback color as the enabled icon, never the
            // disabled color.
            true -> IconButtonLoading(
                modifier = Modifier.size(MaterialTheme.ariDefaultSize.iconButtonSize),
                backgroundColor = Color.Transparent,
                contentColor = color.takeIf { it != Color.Unspecified } ?: MaterialTheme.ariColorScheme.onSurface
            )

            // A minimum size, not a fixed one, lets the button grow when its content needs more
            // room than iconButtonSize.
            false -> IconButtonContent(
                onClick = onClick,
                modifier = Modifier.defaultMinSize(
                    minWidth = MaterialTheme.ariDefaultSize.iconButtonSize,
                    minHeight = MaterialTheme.ariDefaultSize.iconButtonSize
                ),
                enabled = enabled,
                colors = colors,
                icon = icon,
                contentDescription = contentDescription,
                size = size
            )
        }
    }
}

@Composable
private fun IconButtonLoading(
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
) {
    // The background comes after the caller's size in the modifier chain, so the circle fills
    // exactly that size.
    val mod = modifier.background(
        color = backgroundColor,
        shape = CircleShape,
    )
    Box(
        modifier = mod,
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressInfinite(
            color = contentColor
        )
    }
}

@Composable
private fun IconButtonContent(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: IconButtonColors,
    icon: ImageVector,
    contentDescription: String?,
    size: Dp
) {
    MaterialIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    ) {
        // Inside the Material button, LocalContentColor holds the color from colors, so the icon
        // takes the content color when enabled and the disabled color otherwise.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(size = size),
            tint = LocalContentColor.current
        )
    }
}
