package com.jalvovia.common.android.library.ui_compose.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Settles the Side Sheet with the given velocity.
 *
 * @param velocity The velocity to settle with.
 */
private val settleToDismiss: suspend CoroutineScope.(sideSheetState: SideSheetState, velocity: Float) -> Unit =
  { sideSheetState, velocity ->
    sideSheetState.settle(velocity = velocity)
  }
