/*
 * On each tap, clears focus and then calls hideSystemBarsDelayed on the system UI controller with
 * the given coroutine scope.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

import com.jalvovia.common.android.library.extensions_compose.hideSystemBarsDelayed
import com.google.accompanist.systemuicontroller.SystemUiController

import kotlinx.coroutines.CoroutineScope

/**
 * Meant to run inside a pointer input block; detectTapGestures keeps listening for taps until that
 * block's coroutine is cancelled.
 */
private suspend fun PointerInputScope.tapToClearFocus(
    focusManager: FocusManager,
    systemUiController: SystemUiController,
    coroutineScope: CoroutineScope,
) = detectTapGestures(onTap = {
    focusManager.clearFocus()
    systemUiController.hideSystemBarsDelayed(coroutineScope)
})
