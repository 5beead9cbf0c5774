/*
 * Listens for taps on the side sheet body. Each tap clears focus, then calls hideSystemBarsDelayed
 * with the caller's coroutine scope.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

import com.jalvovia.common.android.library.extensions_compose.hideSystemBarsDelayed
import com.google.accompanist.systemuicontroller.SystemUiController

import kotlinx.coroutines.CoroutineScope

internal suspend fun PointerInputScope.detectSideSheetBodyGesture(
    focusManager: FocusManager,
    systemUiController: SystemUiController,
    coroutineScope: CoroutineScope,
) {
    // detectTapGestures keeps suspending while pointer input runs, so this function only returns
    // when it is cancelled.
    detectTapGestures(
        onTap = {
            focusManager.clearFocus()
            systemUiController.hideSystemBarsDelayed(coroutineScope)
        },
    )
}
