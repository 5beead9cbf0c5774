package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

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
