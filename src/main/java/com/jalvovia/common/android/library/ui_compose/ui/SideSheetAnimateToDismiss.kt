package com.jalvovia.common.android.library.ui_compose.ui

import kotlinx.coroutines.CoroutineScope

/** Hides the Side Sheet; used by the scrim to dismiss it. */
private val animateToDismiss: suspend CoroutineScope.(sideSheetState: SideSheetState) -> Unit =
  { sideSheetState ->
    sideSheetState.hide()
  }
