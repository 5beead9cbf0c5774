/*
 * Exposes whether a scrollable can still scroll forward as remembered Compose state, so readers
 * recompose only when that boolean flips.
 */
package com.jalvovia.common.android.library.extensions_compose

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
inline fun dividerState(scrollableState: ScrollableState) = remember(scrollableState) {
    // The remember key rebuilds this derived state when a different scrollable state object is
    // passed.
    derivedStateOf {
        scrollableState.canScrollForward
    }
}

// Receiver form of dividerState
@Composable
@JvmName("dividerStateOf")
fun ScrollableState.dividerState() = dividerState(this)
