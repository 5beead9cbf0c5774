/*
 * Two composable overloads draw an image as a square of the given size, with a color filter that
 * also depends on the enabled state. The ImageVector overload turns the vector into a remembered
 * painter and hands everything to the Painter overload. The Painter overload is the one that calls
 * the foundation Image.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.theme.getAriSymbolSize
import com.jalvovia.common.android.library.styles_compose.utils.grayScale

@Composable
fun Image(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: Dp = MaterialTheme.getAriSymbolSize().standard,
    enabled: Boolean = true,
    filter: ColorFilter? = null
) {
    // The vector path always sends forceLightMode = true, so vector icons cannot turn it off.
    // Painter callers get false unless they set it.
    Image(
        painter = rememberVectorPainter(icon),
        modifier = modifier,
        contentDescription = contentDescription,
        size = size,
        enabled = enabled,
        forceLightMode = true,
        filter = filter
    )
}

@Composable
fun Image(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    size: Dp = MaterialTheme.getAriSymbolSize().standard,
    enabled: Boolean = true,
    forceLightMode: Boolean = false,
    filter: ColorFilter? = null
) {
    // The fully qualified name makes this call reach the foundation composable rather than this
    // file's own Image overloads, which share the name. The modifier's size is added after the
    // caller's modifier. The one colorFilter is built from enabled, forceLightMode and the
    // caller's filter together.
    androidx.compose.foundation.Image(
        painter = painter,
        modifier = modifier.size(size),
        contentDescription = contentDescription,
        colorFilter = ColorFilter.grayScale(enabled, forceLightMode, filter)
    )
}
