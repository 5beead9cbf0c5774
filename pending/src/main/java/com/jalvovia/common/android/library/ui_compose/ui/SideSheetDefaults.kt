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
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.thirtyTwo
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.close
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * ARI-styled defaults for side sheet components.
 *
 * Provides design-token-aware [DragHandle], [trailing], and colors.
 */
object SideSheetDefaults {
    /**
     * A drag handle for the side sheet that matches the ARI design system.
     *
     * Uses [MaterialTheme.shapes.extraLarge], [MaterialTheme.ariColorScheme.onSurfaceVariant].
     *
     * @param modifier the [Modifier] to be applied to the drag handle.
     * @param width the width of the drag handle.
     * @param height the height of the drag handle.
     * @param shape the [Shape] of the drag handle container.
     * @param color the background color of the drag handle. Defaults to `onSurfaceVariant` at 40% alpha.
     */
    @Composable
    fun DragHandle(
        modifier: Modifier = Modifier,
        width: Dp = Dp.thirtyTwo,
        height: Dp = Dp.four,
        shape: Shape = MaterialTheme.shapes.extraLarge,
        color: Color = MaterialTheme.ariColorScheme.onSurfaceVariant.copy(alpha = 0.4f),
    ) {
        // The padding comes before Surface's own background and clip, so the 22dp above and below
        // the pill stays undrawn. With the default 4dp height, the handle therefore takes 4 + 2 ×
        // 22 = 48dp vertically, but only the middle 4dp is painted. Zero tonal elevation keeps the
        // fill at exactly `color`, with no tint added.
        Surface(
            modifier =
                modifier.padding(vertical = 22.dp).semantics {
                    // The description is this fixed text rather than a string resource.
                    // Accessibility services announce it exactly as written, and it does not
                    // change with locale.
                    contentDescription = "dragHandleDescription"
                },
            color = color,
            shape = shape,
            tonalElevation = Dp.zero,
        ) {
            // Surface sizes itself to its content, so this empty Box alone sets the pill's size:
            // 32 × 4dp by default.
            Box(modifier = Modifier.size(width = width, height = height))
        }
    }

    /**
     * A [SideSheetAction] that renders a close icon, styled to match the ARI color scheme.
     *
     * @param enabled Whether the action button is enabled. Defaults to true.
     */
    @Composable
    fun trailing(enabled: Boolean = true) =
        SideSheetAction(
            icon = AriIcons.Icons.Outlined.EssentionalUI.close,
            tint = MaterialTheme.ariColorScheme.onSurface,
            enabled = enabled,
            onClick = {},
        )

    /**
     * Returns a [SideSheetColors] with ARI design token-mapped colors.
     */
    @Composable
    fun getColors(): SideSheetColors =
        SideSheetColors(
            containerColor = MaterialTheme.ariColorScheme.surface,
            contentColor = MaterialTheme.ariColorScheme.onSurface,
            scrimColor = MaterialTheme.ariColorScheme.scrim,
        )
}
