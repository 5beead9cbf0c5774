/*
 * Draws the small bar shown at the top of a bottom sheet. It is a Surface with the given shape and
 * color, padded vertically, wrapped around an empty Box whose size sets the bar's visible width
 * and height.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_compose.Four
import com.jalvovia.common.android.library.extensions_compose.ThirtyTwo
import com.jalvovia.common.android.library.extensions_compose.Zero
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

object BottomSheetDefaults {

    /**
     * The defaults read MaterialTheme and ariColorScheme, so they resolve only inside a
     * composition. The default color is onSurfaceVariant at 40% alpha.
     */
    @Composable
    fun DragHandle(
        modifier: Modifier = Modifier,
        width: Dp = Dp.ThirtyTwo,
        height: Dp = Dp.Four,
        shape: Shape = MaterialTheme.shapes.extraLarge,
        color: Color = MaterialTheme.ariColorScheme.onSurfaceVariant.copy(alpha = .4f),
    ) {
        Surface(
            modifier = modifier
                .padding(vertical = 22.dp)
                .semantics {
                    // This is a literal string rather than a resource lookup.
                    contentDescription = "dragHandleDescription"
                },
            shape = shape,
            color = color,
            tonalElevation = Dp.Zero,
        ) {
            // The Box has no content. Its size alone gives the Surface, and so the bar, its
            // dimensions.
            Box(
                Modifier
                    .size(
                        width = width,
                        height = height,
                    ),
            )
        }
    }

}
