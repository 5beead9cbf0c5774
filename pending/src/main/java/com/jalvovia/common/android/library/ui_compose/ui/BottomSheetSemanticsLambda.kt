package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import kotlinx.coroutines.CoroutineScope

/**
 * Every invoke uses the values given at construction, so changed labels, enabled or callbacks need
 * a new instance.
 */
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
