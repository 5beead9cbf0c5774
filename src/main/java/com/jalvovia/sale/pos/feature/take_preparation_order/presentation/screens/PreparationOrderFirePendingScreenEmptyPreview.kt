/*
 * Private preview composable, callable only from this file. It places
 * PreparationOrderFirePendingScreen in a Column aligned to the top start, with a default
 * TakePreparationOrderVS and empty lambdas for all nine callbacks.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

// Shows the fire-pending screen with an empty view state and no-op callbacks.
@Composable
private fun PreparationOrderFirePendingScreenEmptyPreview(
    it: WindowSizeEnum
) {
    // A bare Modifier adds no size or padding, so the Column only stacks the screen from the top
    // start edge.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every field keeps its constructor default, so this shows the screen before any data is
        // loaded.
        val vs = TakePreparationOrderVS()
        // The two- and four-parameter callbacks use underscores, so they accept any arguments and
        // discard them.
        PreparationOrderFirePendingScreen(
            uiState = vs,
            onCreatePreparationOrderXCourseRequest = {},
            onPrintPreCheckRequest = {},
            onFirePreparationOrderRequest = {},
            onChangePreparationOrderXCourseSelectionRequest = {},
            onDeletePreparationOrderXCourseRequest = {},
            onDeletePreparationOrderXProductRequest = { _, _ -> },
            onFirePreparationOrderXCourseRequest = {},
            onFirePreparationOrderXProductRequest = {},
            onEditPreparationOrderXProductRequest = { _, _, _, _ -> }
        )
    }
}
