/*
 * Shows a menu as a bottom sheet with no drag handle. The caller's items flow into rows of at most
 * Int.two, spaced by ariPaddingScheme.four in both directions. The sheet scrolls vertically when
 * the items overflow. The dismissOnAction function supplied by BottomSheet is passed straight to
 * content, so each menu item can hand its own action to it.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * FlowRow is under ExperimentalLayoutApi, hence the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MenuBottomSheet(
    onDismissRequest: () -> Unit,
    title: String? = null,
    content: @Composable FlowRowScope.(
        dismissOnAction: (() -> Unit) -> Unit,
    ) -> Unit,
) {
    // The empty dragHandle lambda overrides BottomSheet's handle with nothing.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        dragHandle = {},
        title = title,
    ) { dismissOnAction ->
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(
                    state = rememberScrollState(),
                    enabled = true,
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.four,
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.four,
            ),
            maxItemsInEachRow = Int.two,
        ) {
            // The same dismissOnAction instance received from BottomSheet is forwarded unchanged
            // to the caller's items.
            content(dismissOnAction)
        }
    }
}
