package com.jalvovia.common.android.library.ui_compose.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Callback to handle dismissing the Side Sheet when a content action is performed. */
private val dismissOnAction: suspend CoroutineScope.(
  sideSheetState: SideSheetState,
  onAction: () -> Unit,
) -> Unit = { sideSheetState, onAction ->
  // Hiding the sheet and running the action happen concurrently.
  val hide = async {
    // Hide and action start together; this returns only after both finish.
    sideSheetState.hide()
  }
  val action = async {
    onAction()
  }
  hide.await()
  action.await()
}
