/*
 * Exposes a bottom sheet's expand, collapse and dismiss actions to accessibility services.
 * BottomSheetSemanticsLambda holds the state, labels, scope and callback so it can be passed as a
 * semantics block, and each call forwards them to bottomSheetSemantics. Each action launches its
 * state change in the given scope and returns true at once, before the sheet has moved.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetSemanticsLambda(
    private val state: BottomSheetState,
    private val enabled: Boolean,
    private val expandLabel: String,
    private val collapseLabel: String,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        bottomSheetSemantics(state, enabled, expandLabel, collapseLabel, scope, onDismiss, receiver)
    }
}

/**
 * Accessibility actions of the bottom sheet while enabled: expand when hidden, collapse (hide)
 * when shown, and dismiss, which hides the sheet and then calls onDismiss once it is hidden.
 */
internal fun bottomSheetSemantics(
    state: BottomSheetState,
    enabled: Boolean,
    expandLabel: String,
    collapseLabel: String,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    receiver: SemanticsPropertyReceiver,
) = with(receiver) {
    if (enabled) {
        dismiss {
            // onDismiss runs only if the sheet is not visible when the hide job completes, so a
            // hide that ends with the sheet still showing does not call it.
            scope.launch { state.hide() }.invokeOnCompletion { if (!state.visible) onDismiss() }
            true
        }
        // Only one of expand or collapse is offered, chosen by the sheet's current value.
        if (state.currentValue == SheetValue.Hidden) {
            expand(expandLabel) {
                scope.launch { state.expand() }
                true
            }
        } else {
            collapse(collapseLabel) {
                scope.launch { state.hide() }.invokeOnCompletion { if (!state.visible) onDismiss() }
                true
            }
        }
    }
}
