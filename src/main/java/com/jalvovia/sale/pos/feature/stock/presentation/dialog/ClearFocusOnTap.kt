/*
 * Waits for tap gestures inside a pointer input block and clears whatever currently holds focus
 * each time a tap is detected.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.clearFocusOnTap(focusManager: FocusManager) {
    detectTapGestures(
        onTap = { focusManager.clearFocus() },
    )
}
