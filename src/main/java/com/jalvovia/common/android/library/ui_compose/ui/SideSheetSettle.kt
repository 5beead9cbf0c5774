/*
 * Wraps a plain Float callback as a suspending CoroutineScope extension lambda.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import kotlinx.coroutines.CoroutineScope

private fun sideSheetSettleToDismiss(settleToDismiss: (Float) -> Unit): suspend CoroutineScope.(Float) -> Unit =
    { settleToDismiss(it) }
