/*
 * Turns drag gestures into tagged points for a signature. A drag start emits a "move" point, and
 * each later drag movement emits a "line" point only when it falls inside the canvas size. That
 * size is read from shared MutableState on every movement, so the caller must keep it current.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLte

internal suspend fun PointerInputScope.detectSignatureDrag(
    onAddPoint: (Pair<String, Offset>) -> Unit,
    canvasSize: MutableState<IntSize>
) {
    // The start point is not bounds-checked, unlike the line points.
    detectDragGestures(
        onDragStart = { offset ->
            onAddPoint("move" to offset)
        },
        onDrag = { change, _ ->
            addLinePoint(onAddPoint, canvasSize, change)
        }
    )
}

private fun addLinePoint(
    onAddPoint: (Pair<String, Offset>) -> Unit,
    canvasSize: MutableState<IntSize>,
    change: PointerInputChange
) {
    // Coordinates are truncated toward zero before the checks, so a position such as x = -0.5
    // becomes 0 and is compared as 0.
    val inSignatureBounds = change.position.x.toInt().isGteZero() &&
        change.position.y.toInt().isGteZero() &&
        change.position.x.toInt().isLte(currentCanvasSize(canvasSize).width) &&
        change.position.y.toInt().isLte(currentCanvasSize(canvasSize).height)

    if (inSignatureBounds) {
        onAddPoint("line" to change.position)
    }
}

private fun currentCanvasSize(canvasSize: MutableState<IntSize>): IntSize = canvasSize.value
