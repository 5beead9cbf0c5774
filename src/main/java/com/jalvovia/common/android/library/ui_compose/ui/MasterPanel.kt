/*
 * Lays out a side panel whose width is capped by the window size class and which shows either
 * shimmer placeholders or the caller's content. MasterPanel composes every child at once inside a
 * scrolling Column. MasterPanelLazy hands a LazyListScope builder to a LazyColumn, so only visible
 * items are composed. Both read masterPanelWidth during composition, so the cap follows windowSize
 * when it changes. Both take padding and item gaps from ariPaddingScheme.three.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_compose.fourHundredAndEight
import com.jalvovia.common.android.library.extensions_compose.threeHundredTwenty
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape

private val masterPanelWidth: Dp
    @Composable
    get() = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) {
        Dp.fourHundredAndEight
    } else {
        Dp.threeHundredTwenty
    }

@Composable
fun MasterPanel(
    showShimmer: Boolean = false,
    shimmerCount: Int = Int.three,
    content: @Composable () -> Unit,
) {
    // Modifier order matters here. widthIn comes before fillMaxSize, so the fill stops at
    // masterPanelWidth. Padding comes after verticalScroll, so it sits inside the scrolled content
    // and moves with it.
    Column(
        modifier = Modifier
            .widthIn(
                min = Dp.Unspecified,
                max = masterPanelWidth,
            )
            .fillMaxSize()
            .verticalScroll(
                state = rememberScrollState(),
                enabled = true,
            )
            .padding(
                all = MaterialTheme.ariPaddingScheme.three,
            ),
        verticalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three,
        ),
    ) {
        // When shimmer is on, the caller's content is not composed at all. A shimmerCount of zero
        // or less leaves the column empty, because repeat runs zero times.
        if (showShimmer) {
            repeat(
                times = shimmerCount,
            ) {
                MasterItemShimmer()
            }
        } else {
            content()
        }
    }
}

@Composable
fun MasterPanelLazy(
    showShimmer: Boolean = false,
    shimmerCount: Int = Int.three,
    content: LazyListScope.() -> Unit,
) {
    // contentPadding is used instead of a padding modifier, so the padding scrolls with the items.
    LazyColumn(
        modifier = Modifier
            .widthIn(
                min = Dp.Unspecified,
                max = masterPanelWidth,
            )
            .fillMaxSize(),
        contentPadding = PaddingValues(
            all = MaterialTheme.ariPaddingScheme.three,
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three,
        ),
    ) {
        if (showShimmer) {
            // Shimmer rows are registered as lazy items, so they are composed only when they come
            // into view.
            items(
                count = shimmerCount,
            ) {
                MasterItemShimmer()
            }
        } else {
            // content is a plain LazyListScope builder, not a composable, so it registers items
            // rather than drawing them directly.
            content()
        }
    }
}

/**
 * Both previews pass empty content, so they render only the panel container.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun MasterPanelPreview() {
    PreviewExpandedScreen {
        MasterPanel {

        }
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun MasterPanelLazyPreview() {
    PreviewExpandedScreen {
        MasterPanelLazy {

        }
    }
}
