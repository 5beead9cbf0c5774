/*
 * Preview composable that renders PreparationOrderFirePendingScreen inside a Column, fed a
 * TakePreparationOrderVS whose only content is one product line. Data flows one way: the sample
 * state goes into uiState, and every event callback is an empty lambda, so taps, edits, deletes
 * and fires in the preview change nothing. Product fields not passed here, such as salePrice, keep
 * the model's defaults. The WindowSizeEnum argument is not read, so every window size renders the
 * same.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

// Shows the fire-pending screen with a single sample product and no-op callbacks.
@Composable
private fun PreparationOrderFirePendingScreenOneProductPreview(
    it: WindowSizeEnum
) {
    // Top arrangement and Start alignment pin the single child, the screen, to the top-left
    // corner. The bare Modifier adds no size, padding or fill, so the Column wraps whatever size
    // the screen takes.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Built without remember, so each recomposition makes a new view state and a new hex id
        // from ObjectId. The one product has quantity one, is priced in
        // CurrencyEnum.Pen, and is counted per Unit.
        val vs = TakePreparationOrderVS(
            products = listOf(
                PreparationOrderXProductVM(
                    id = ObjectId().toHexString(),
                    currency = CurrencyEnum.Pen,
                    quantity = Double.one,
                    unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                    name = "Coca cola",
                )
            )
        )
        // The arguments are the same as in the empty preview.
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
