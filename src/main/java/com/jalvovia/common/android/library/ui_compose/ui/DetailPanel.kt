/*
 * Draws a detail area as a rounded, colored panel inset from the screen edges, in two forms: one
 * scrolls an ordinary column and the other is built on a lazy list. Both apply IME padding first,
 * then fill the available space and add outer horizontal, top and bottom padding. The inner
 * padding is larger when the window size is Expanded. In both forms hasHeader chooses between
 * header and content, so at most one of them is rendered. Two previews show each form on an
 * expanded landscape screen.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_compose.fromResToString
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.R

@Composable
fun DetailPanel(
    bottomPadding: Dp = 0.dp,
    backgroundColor: Color = MaterialTheme.ariColorScheme.surface,
    state: ScrollState = rememberScrollState(),
    hasHeader: Boolean = false,
    header: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // verticalScroll comes before the outer padding, so that padding is part of the scrolled
    // content and moves with the panel instead of staying fixed at the edges.
    val modifier = Modifier
        .imePadding(bottomPadding = bottomPadding)
        .then(
            Modifier
                .fillMaxSize()
                .verticalScroll(state)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                .padding(
                    top = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                )
        )
    Box(modifier = modifier) {
        // Expanded windows get padding seven and every other window size gets six, so the panel's
        // inner margin grows only on the widest layouts.
        val sidePadding =
            when (MaterialTheme.windowSize) {
                WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.seven
                else -> MaterialTheme.ariPaddingScheme.six
            }
        // The background is drawn before padding(sidePadding), so the rounded colored area
        // includes the side padding. Only the width is filled, so the panel's height follows its
        // content rather than the screen.
        Column(
            modifier = Modifier
                .then(Modifier.fillMaxWidth())
                .background(
                    color = backgroundColor,
                    shape = MaterialTheme.shapes.medium
                )
                .padding(sidePadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With hasHeader set only the header is shown, otherwise only the content
            if (hasHeader) {
                // When hasHeader is true but header is null, content is still skipped and the
                // panel shows an empty column.
                if (header.isNotNull()) {
                    header?.invoke()
                }
            } else {
                content()
            }
        }
    }
}

@Composable
fun DetailPanelLazy(
    bottomPadding: Dp = 0.dp,
    backgroundColor: Color = MaterialTheme.ariColorScheme.surface,
    state: LazyListState = rememberLazyListState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    hasHeader: Boolean = false,
    header: (LazyListScope.() -> Unit)? = null,
    content: LazyListScope.() -> Unit
) {
    // Here the background follows the outer paddings and fills the whole size, so the colored
    // shape covers the full list viewport whatever the item count. There is no verticalScroll
    // because LazyColumn scrolls itself through state.
    val modifier = Modifier
        .imePadding(bottomPadding = bottomPadding)
        .then(
            Modifier
                .fillMaxSize()
                .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                .padding(
                    top = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                )
                .background(
                    color = backgroundColor,
                    shape = MaterialTheme.shapes.medium
                )
        )
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = when (MaterialTheme.windowSize) {
            // contentPadding sits inside the list's viewport, so the first and last items start
            // inset but scroll through the padding.
            WindowSizeEnum.Expanded -> PaddingValues(MaterialTheme.ariPaddingScheme.seven)
            else -> PaddingValues(MaterialTheme.ariPaddingScheme.six)
        },
        reverseLayout = false,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        // With hasHeader set only the header is shown, otherwise only the content
        if (hasHeader) {
            // The header is invoked with this list scope as receiver, so it can add item blocks
            // the same way content does.
            if (header.isNotNull()) {
                header?.invoke(this)
            }
        } else {
            content()
        }
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun DetailPanel_Preview() {
    PreviewExpandedScreen {
        // No header or hasHeader is given here, so the trailing lambda is rendered as the panel's
        // content.
        DetailPanel {
            Column {
                H1(text = "..." + R.string.lorem_300.fromResToString())
                Text(text = "..." + R.string.lorem_300.fromResToString())
            }
        }
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun DetailPanel_Lazy_Preview() {
    PreviewExpandedScreen {
        // A header is passed but hasHeader keeps its default of false, so only the content item
        // below is rendered and the H1 item never appears.
        DetailPanelLazy(
            header = {
                item {
                    H1(text = "..." + R.string.lorem_300.fromResToString())
                }
            }
        ) {
            item {
                Text(text = "..." + R.string.lorem_300.fromResToString())
            }
        }
    }
}
