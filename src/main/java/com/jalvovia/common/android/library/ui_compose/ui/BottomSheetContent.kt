/*
 * Lays out a bottom sheet's inner column: the drag handle, the title and the caller's content,
 * with optional horizontal padding shared by the title and content. It only arranges what it is
 * given. Of the dismissal callbacks, only animateToDismissAtAction reaches the content.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_compose.hideSystemBarsDelayed
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.google.accompanist.systemuicontroller.SystemUiController

import kotlinx.coroutines.CoroutineScope

/**
 * Body of the bottom sheet: the drag handle while swiping is enabled, the title if any, then the
 * content, which gets animateToDismissAtAction to close the sheet around an action. A tap on an
 * empty part of the sheet clears focus and hides the system bars again.
 */
@Composable
internal fun bottomSheetContent(
    dragHandle: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    defaultHorizontalPadding: Boolean,
    bottomSheetState: BottomSheetState,
    swipeEnabled: Boolean,
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    title: String?,
    controller: SystemUiController,
    content: @Composable ColumnScope.((() -> Unit) -> Unit) -> Unit,
    animateToDismiss: () -> Unit,
    animateToDismissAtAction: (() -> Unit) -> Unit,
) {
    // The title and content share this padding, so they line up. Passing false removes it from
    // both, while the title keeps its vertical padding.
    val horizontalPadding = if (defaultHorizontalPadding) MaterialTheme.ariPaddingScheme.five else 0.dp
    Column(
        modifier = Modifier
            .pointerInput(onDismissRequest) {
                // The detector restarts only when onDismissRequest changes, because that is the
                // pointerInput key.
                detectTapGestures {
                    focusManager.clearFocus()
                    controller.hideSystemBarsDelayed(coroutineScope)
                }
            }
            .fillMaxWidth(),
    ) {
        // The handle appears only while swipeEnabled is true, centred across the full width.
        if (swipeEnabled) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) {
                dragHandle()
            }
        }
        // A null title takes no space, so the content starts right below the handle.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding, vertical = MaterialTheme.ariPaddingScheme.three),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // An inner column gives the content a ColumnScope that is padded only horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
        ) {
            // The content receives animateToDismissAtAction and can pass it an action to run
            // together with the dismissal.
            content(animateToDismissAtAction)
        }
    }
}
