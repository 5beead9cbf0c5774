/*
 * Lays out items in a wrapping row whose slot width comes from the available width, a minimum item
 * width and the arrangement spacing. BoxWithConstraints supplies the pixel width, a remembered
 * block turns it into one slot width in Dp, and FlowRow places each item in a Box capped at that
 * width.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

import kotlin.math.max

import timber.log.Timber

/**
 * itemContent runs once per element of items, in list order; modifier goes on the outer constraint
 * box, not on the FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> GridRow(
    minWidth: Dp,
    items: List<T>,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemContent: @Composable (T) -> Unit
) {
    BoxWithConstraints(modifier) {
        val density = LocalDensity.current

        // Width of one slot so that as many items as possible fit in a row without going below minWidth.
        val slotSize = remember(constraints.maxWidth, density, minWidth, horizontalArrangement.spacing) {
            // remember is keyed on the width, density, minWidth and spacing, so the slot width is
            // computed again whenever one of them changes.
            val spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
            val minWidthPx = with(density) { minWidth.roundToPx() }
            // n slots need n widths plus n - 1 gaps, hence the extra spacing on top; for maxWidth
            // 1010, minWidth 300 px and spacing 20, (1010 + 20) / (300 + 20) is 3 by integer
            // division, and max keeps count from falling below Int.one when minWidth exceeds the
            // row.
            val count = max((constraints.maxWidth + spacing) / (minWidthPx + spacing), Int.one)
            // Removes the gaps between count slots, leaving the pixels shared by the slots.
            val gridSizeWithoutSpacing = constraints.maxWidth - (count - Int.one) * spacing
            val slotSize = gridSizeWithoutSpacing / count
            // Pixels lost to integer division: 970 over 3 slots gives 323 each with 1 left; this
            // and minWidthDp only feed the log below.
            val remainingPixels = gridSizeWithoutSpacing % count
            val minWidthDp = with(density) { minWidthPx.toDp() }

            Timber.tag("gridRow").d(
                "\n" +
                        "maxWidth: ${constraints.maxWidth}" +
                        "\n" +
                        "minWidthPx: $minWidthPx" +
                        "\n" +
                        "minWidthDp: $minWidthDp" +
                        "\n" +
                        "minWidt: $minWidth" +
                        "\n" +
                        "spacing: $spacing" +
                        "\n" +
                        "spacingDp: ${spacing.dp}" +
                        "\n" +
                        "count: $count" +
                        "\n" +
                        "gridSizeWithoutSpacing: $gridSizeWithoutSpacing" +
                        "\n" +
                        "slotSize: $slotSize" +
                        "\n" +
                        "slotSizeDp: ${slotSize.dp}" +
                        "\n" +
                        "remainingPixels: $remainingPixels"
            )

            with(density) {
                slotSize.toDp()
            }
        }

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
            verticalArrangement = verticalArrangement
        ) {
            // Each Box is capped at slotSize but may be narrower if its content is; FlowRow starts
            // a new row once the next item no longer fits.
            items.forEach {
                Box(
                    Modifier
                        .widthIn(max = slotSize),
                    contentAlignment = Alignment.TopStart
                ) {
                    itemContent(it)
                }
            }
        }
    }
}
