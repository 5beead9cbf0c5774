/*
 * Preview that shows the physical-card signature composable inside SetPanel, backed by remembered
 * local state so points added while drawing in the preview persist across recompositions.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

@Preview
@Composable
private fun CheckoutCardPhysicalCollectScreen_Expanded_Preview() {
    // Snapshot list, so each point appended by the callback triggers recomposition and the
    // signature content redraws with it.
    val points = remember { mutableStateListOf<Pair<String, Offset>>() }
    var canvasSize by remember { mutableStateOf(IntSize.Zero) }
    SetPanel { _ ->
        CheckoutCardPhysicalCollectSignature(
            points,
            { value -> canvasSize = value },
            { point -> points.add(point) }
        )
    }
}
