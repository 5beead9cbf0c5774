package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.ui.focus.FocusManager
import com.jalvovia.common.android.library.ui_compose.enums.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hide action handed to the side sheet content; hides the sheet with the captured state.
 */
private class SideSheetHideAction(
    private val state: SideSheetState,
    private val animate: Boolean,
    private val immediate: Boolean,
    private val focusManager: FocusManager,
    private val scope: CoroutineScope,
    private val onHidden: () -> Unit,
) : () -> Unit {
    /**
     * Each call hides the sheet with the state, flags, scope and onHidden callback fixed when this
     * action was built.
     */
    override fun invoke() {
        hideSideSheet(state, animate, immediate, focusManager, scope, onHidden)
    }
}

/**
 * Clears focus and hides the sheet in scope, with the animation unless immediate (or not
 * animate) asks for a snap; onHidden runs once the sheet is really hidden.
 */
private fun hideSideSheet(
    state: SideSheetState,
    animate: Boolean,
    immediate: Boolean,
    focusManager: FocusManager,
    scope: CoroutineScope,
    onHidden: () -> Unit,
) {
    focusManager.clearFocus()
    scope.launch {
        if (animate && !immediate) state.hide() else state.snapTo(SheetValue.Hidden)
    }.invokeOnCompletion { if (!state.isVisible) onHidden() }
}
