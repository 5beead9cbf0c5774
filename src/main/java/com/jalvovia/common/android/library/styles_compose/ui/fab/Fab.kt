/*
 * Renders a floating action button whose size follows the window size class. The compact window
 * gets the standard button with extra-small symbols, and every other size gets the large button
 * with small symbols. Inside either button, an animated swap shows a spinning progress indicator
 * while loading is true and the icon otherwise. The disabled state only swaps the container to the
 * theme's disabled surface color.
 */
package com.jalvovia.common.android.library.styles_compose.ui.fab

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.LargeFloatingActionButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

@Composable
fun Fab(
    onClick: () -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.ariColorScheme.primary,
    contentColor: Color = MaterialTheme.ariColorScheme.onPrimary,
    loading: Boolean = false,
    enabled: Boolean = true
) {
    // enabled is read only here: onClick still reaches both buttons unchanged, and contentColor is
    // kept as given.
    val containerCol = if (enabled) containerColor
    else MaterialTheme.ariColorScheme.surfaceDisabled
    
    // Any window size value other than Compact falls through to the large button branch.
    if (MaterialTheme.windowSize == WindowSizeEnum.Compact) {
        FloatingActionButton(
            onClick = onClick,
            modifier = modifier,
            containerColor = containerCol,
            contentColor = contentColor,
        ) {
            // Keyed on loading, so flipping it runs the default content transition between spinner
            // and icon. The label names this transition in tooling.
            AnimatedContent(
                targetState = loading,
                modifier = Modifier,
                label = "fab_loading"
            ) { state ->
                if (state) {
                    // The spinner uses the same extra-small symbol size as the icon, so the
                    // content keeps one footprint while loading.
                    CircularProgressInfinite(
                        modifier = Modifier.size(MaterialTheme.ariSymbolSize.extraSmall),
                        color = contentColor
                    )
                } else {
                    // LocalContentColor here is the contentColor the button provides, so the icon
                    // matches the spinner's explicit color.
                    Icon(
                        icon = icon,
                        tint = LocalContentColor.current,
                        size = MaterialTheme.ariSymbolSize.extraSmall
                    )
                }
            }
        }
    } else {
        // Mirrors the compact branch; only the button type and symbol size differ, so an edit to
        // one branch usually needs the same edit in the other.
        LargeFloatingActionButton(
            onClick = onClick,
            modifier = modifier,
            containerColor = containerCol,
            contentColor = contentColor,
        ) {
            AnimatedContent(
                targetState = loading,
                modifier = Modifier,
                label = "fab_loading"
            ) { state ->
                if (state) {
                    CircularProgressInfinite(
                        modifier = Modifier.size(MaterialTheme.ariSymbolSize.small),
                        color = contentColor
                    )
                } else {
                    Icon(
                        icon = icon,
                        tint = LocalContentColor.current,
                        size = MaterialTheme.ariSymbolSize.small
                    )
                }
            }
        }
    }
}
