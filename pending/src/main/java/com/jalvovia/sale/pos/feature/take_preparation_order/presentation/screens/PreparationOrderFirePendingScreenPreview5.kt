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

/**
 * The window size argument is never read, so every size gets the same layout: one course holding
 * one product, amount 3 at a unit price of 1.
 */
internal val preparationOrderFirePendingScreenPreview5: @Composable (WindowSizeEnum) -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The view state points at the only course of the list
        val idCourseRepos = ObjectId().toHexString()
        // Every callback is a no-op and the state is built inline, so taps in the preview change
        // nothing. Both ids come from the one idCourseRepos value, so they always match, even
        // though a new ObjectId is made on each composition.
        PreparationOrderFirePendingScreen(
            scope = this@Column,
            vs = TakePreparationOrderVS(
                id_courseReposSelected = idCourseRepos,
                listPreparationOrderXCourse = listOf(
                    PreparationOrderXCourseVM(
                        id_courseRepos = idCourseRepos,
                        number_item = Int.one,
                        listPreparationOrderXProduct = listOf(
                            PreparationOrderXProductVM(
                                id_productRepos = ObjectId().toHexString(),
                                id_preparationOrderRepos = null,
                                product_name = "Coca cola",
                                amount = Double.three,
                                currency_enum = CurrencyEnum.Pen,
                                sale_unit_price = Double.one,
                                amount_measurement_unit_type_enum = UnitMeasurementTypeEnum.Unit
                            )
                        )
                    )
                )
            ),
            fnActionArgPreparationOrderFirePending = {},
            fnActionArgControlCounterFirePending = {},
            fnActionArgCreateFirePending = {},
            fnActionArgAssignosqProduct = { _ -> },
            fnActionArgOnShowProductQty = {},
            fnActionArgOnShowProductIntemetX1 = { _, _ -> },
            fnActionArgToggleSelectPreparationOrderXcourseXproduct = { _ -> },
            fnActionArgToggleExpandPreparationOrderXcourseXproduct = {},
            fnActionArgSetAmount = { _, _, _, _ -> }
        )
    }
}
