/*
 * Builds a sample of the fire-pending screen in which the whole order is one course, and that
 * course is also the selected one. It places PreparationOrderFirePendingScreen in a Column aligned
 * to the top and start edge. It passes a fixed TakePreparationOrderVS with one course holding one
 * product, and an empty lambda for every callback, so no interaction changes the state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

internal val preparationOrderFirePendingScreenOneCoursePreview: @Composable (WindowSizeEnum) -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The view state points at the only course of the list
        val idCourseRepos = ObjectId().toHexString()
        // Generating the id once and reusing it makes idPreparationOrderXCourse equal the course's
        // id, while idProduct comes from a separate ObjectId() call. The top-level products list
        // is not passed, so it keeps whatever default TakePreparationOrderVS gives it.
        PreparationOrderFirePendingScreen(
            uiState = TakePreparationOrderVS(
                idPreparationOrderXCourse = idCourseRepos,
                courses = listOf(
                    PreparationOrderXCourseVM(
                        id = idCourseRepos,
                        sequence = Int.one,
                        products = listOf(
                            PreparationOrderXProductVM(
                                idProduct = ObjectId().toHexString(),
                                name = "Coca cola",
                                quantity = Double.three,
                                currency = CurrencyEnum.Pen,
                                salePrice = Double.one,
                                unitMeasurementType = UnitMeasurementTypeEnum.Unit
                            )
                        )
                    )
                )
            ),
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
