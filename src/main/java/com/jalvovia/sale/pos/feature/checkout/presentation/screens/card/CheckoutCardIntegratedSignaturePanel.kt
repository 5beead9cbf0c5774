/*
 * Connects state owned by the caller to the signature capture composable. The drawn points and the
 * canvas size live in the state objects passed in, and this class only supplies callbacks that
 * write into them.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

class CheckoutCardIntegratedSignaturePanel(
    private val points: SnapshotStateList<Pair<String, Offset>>,
    private val canvasSize: MutableState<IntSize>
) {

    @Composable
    operator fun invoke(scope: ColumnScope, contentPadding: PaddingValues) {
        // remember with no keys keeps one lambda across recompositions, so the child always gets
        // the same callback. It captures canvasSize, which never changes for this instance.
        val onSizeChanged = remember { { size: IntSize ->
            canvasSize.value = size
        }}
        // Each drawn point is appended to the snapshot list, which recomposes anything reading
        // points. The String half of the pair is stored exactly as given.
        val onPointAdded: (Pair<String, Offset>) -> Unit = remember {  { pair: Pair<String, Offset> ->
            points.add(pair)
        }}
        scope.CheckoutCardIntegratedCollectSignature(
            points = points,
            onChangeCanvasSize = onSizeChanged,
            onAddPoint = onPointAdded
        )
    }

}
