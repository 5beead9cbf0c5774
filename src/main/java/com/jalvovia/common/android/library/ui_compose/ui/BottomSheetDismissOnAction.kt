/*
 * Starts the sheet's hide animation and a caller action as sibling async children of the receiving
 * scope, then waits for both.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 关闭底部弹窗并同时执行动作
 */
suspend fun CoroutineScope.dismissOnAction(
    bottomSheetState: BottomSheetState,
    onAction: () -> Unit
) {
    val hide = async { bottomSheetState.hide() }
    // The action runs in its own child, so it does not wait for the hide to finish.
    val action = async { onAction() }
    hide.await()
    action.await()
}

internal suspend fun CoroutineScope.dismissOnActionBlock(bottomSheetState: BottomSheetState, action: () -> Unit) =
    dismissOnAction(bottomSheetState = bottomSheetState, onAction = action)
