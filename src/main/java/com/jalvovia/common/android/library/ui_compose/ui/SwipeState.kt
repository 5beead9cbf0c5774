/*
 * Holds whether a swipe item is open as Compose state, written only through changeOpen and read
 * through the derived open property.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class SwipeState(initialOpen: Boolean) {
    private var _open by mutableStateOf(initialOpen)
    val open by derivedStateOf { _open }
    fun changeOpen(open: Boolean) {
        this._open = open
    }
}
