/*
 * Renders the signature canvas while keeping its state with the caller: the canvas reports its
 * measured size into canvasSize and appends each drawn point to points.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

class CheckoutCardNiubizSignaturePanelContent(
  private val points: SnapshotStateList<Pair<String, Offset>>,
  private val canvasSize: MutableState<IntSize>
) {
  @Composable
  operator fun ColumnScope.invoke(contentPadding: PaddingValues) {
    // Both callbacks write to snapshot state, so the canvas recomposes with the new size and the
    // longer stroke list.
    CheckoutCardNiubizCollectSignature(
      canvasSize.value,
      points,
      { size: IntSize ->
        canvasSize.value = size
      },
      { point: Pair<String, Offset> ->
        points.add(point)
      }
    )
  }
}
