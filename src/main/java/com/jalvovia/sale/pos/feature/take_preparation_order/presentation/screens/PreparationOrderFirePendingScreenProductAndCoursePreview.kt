/*
 * Builds a sample of the fire-pending screen where the order holds products both outside and
 * inside a course. It places PreparationOrderFirePendingScreen in a Column aligned to the top and
 * start edge and feeds it a fixed TakePreparationOrderVS. That state has a top-level list with one
 * product and a course list with one course of sequence Int.one, which holds one product. The two
 * products carry the same name, quantity Double.three, currency, sale price Double.one and unit,
 * and differ only in idProduct.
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

internal val preparationOrderFirePendingScreenProductAndCoursePreview: @Composable (WindowSizeEnum) -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // idPreparationOrderXCourse keeps its default here. The course id and both product ids each
        // come from their own ObjectId() call and are stored nowhere else, so nothing in this
        // state ties the course to a selection. Nothing ties the top-level product to the course's
        // product by id either. All callbacks are no-ops.
        PreparationOrderFirePendingScreen(
            uiState = TakePreparationOrderVS(
                products = listOf(
                    PreparationOrderXProductVM(
                        idProduct = ObjectId().toHexString(),
                        name = "Coca cola",
                        quantity = Double.three,
                        currency = CurrencyEnum.Pen,
                        salePrice = Double.one,
                        unitMeasurementType = UnitMeasurementTypeEnum.Unit
                    )
                ),
                courses = listOf(
                    PreparationOrderXCourseVM(
                        id = ObjectId().toHexString(),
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
