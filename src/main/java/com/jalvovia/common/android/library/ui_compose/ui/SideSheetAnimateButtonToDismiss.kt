/*
 * Hides the side sheet by calling hide on the given SideSheetState.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import kotlinx.coroutines.CoroutineScope

private val animateButtonToDismiss: suspend CoroutineScope.(
  sideSheetState: SideSheetState,
) -> Unit = { sideSheetState ->
  sideSheetState.hide()
}
