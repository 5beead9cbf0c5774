/*
 * Forwards the given fling velocity unchanged to the supplied settle callback.
 */
package com.jalvovia.common.android.library.ui_compose.ui

private suspend fun settleToDismiss(settle: (velocity: Float) -> Unit, velocity: Float) {
    settle.invoke(
        velocity
    )
}
