package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLte

private suspend fun PointerInputScope.detectSignatureDrag(
    onAddPoint: (Pair<String, Offset>) -> Unit,
    canvasSize: MutableState<IntSize>
) {
    // Each drag starts with a "move" point at the press offset, which skips the bounds check
    // applied to later "line" points.
    detectDragGestures(
        onDragStart = { offset -> onAddPoint(Pair("move", offset)) },
        onDrag = { change, _ -> addSignatureLine(onAddPoint, canvasSize, change) }
    )
}

/**
 * Truncation toward zero lets x = -0.5 pass as 0; positions equal to width or height are also
 * accepted.
 */
private fun addSignatureLine(
    onAddPoint: (Pair<String, Offset>) -> Unit,
    canvasSize: MutableState<IntSize>,
    change: PointerInputChange
) {
    // Only points inside the canvas bounds are added to the signature.
    if (change.position.x.toInt().isGteZero() &&
        change.position.y.toInt().isGteZero() &&
        change.position.x.toInt().isLte(canvasSize.value.width) &&
        change.position.y.toInt().isLte(canvasSize.value.height)
    ) {
        onAddPoint(Pair("line", change.position))
    }
}
