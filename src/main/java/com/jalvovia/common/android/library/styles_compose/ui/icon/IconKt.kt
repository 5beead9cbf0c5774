/*
 * Draws a themed icon from an ImageVector or a Painter. Both vector overloads end in the Painter
 * overload, which passes the icon to Material 3's Icon. The `imageVector` overload can mirror the
 * icon, then delegates to the `icon` overload, which turns the vector into a painter. Default tint
 * and size come from the current MaterialTheme when the call is made.
 */
package com.jalvovia.common.android.library.styles_compose.ui.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize

@Composable
fun Icon(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = MaterialTheme.ariColorScheme.primary,
    size: Dp = MaterialTheme.ariDefaultSize.iconSize,
    enabled: Boolean = true
) {
    // The Painter overload gets the default size and adds its own size modifier after this one,
    // but the caller's earlier size wins; for example, 16dp stays 16dp.
    Icon(
        painter = rememberVectorPainter(icon),
        modifier = modifier.size(size),
        contentDescription = contentDescription,
        tint = tint,
        enabled = enabled
    )
}

/**
 * Vector form under the parameter name imageVector. With autoMirror the icon is flipped
 * horizontally in right-to-left layouts.
 */
@Composable
fun Icon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = MaterialTheme.ariColorScheme.primary,
    size: Dp = MaterialTheme.ariDefaultSize.iconSize,
    enabled: Boolean = true,
    autoMirror: Boolean = false
) {
    // The flip applies only when autoMirror is set and the layout is right-to-left; otherwise the
    // modifier passes through unchanged.
    val mirrored = autoMirror && LocalLayoutDirection.current == LayoutDirection.Rtl
    // A scaleX of -1 flips the icon about its centre, so its bounds stay the same.
    Icon(
        icon = imageVector,
        modifier = if (mirrored) modifier.graphicsLayer(scaleX = -1f) else modifier,
        contentDescription = contentDescription,
        tint = tint,
        size = size,
        enabled = enabled
    )
}

@Composable
fun Icon(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = MaterialTheme.ariColorScheme.primary,
    size: Dp = MaterialTheme.ariDefaultSize.iconSize,
    enabled: Boolean = true
) {
    // The full name selects the Material 3 Icon rather than this file's own Painter overload. When
    // enabled is false, the theme's disabled colour replaces any tint the caller passed.
    androidx.compose.material3.Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(size),
        tint = if (enabled) tint else MaterialTheme.ariColorScheme.disabled
    )
}
