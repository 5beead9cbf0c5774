/*
 * Adapts the view model's selection change into a callback on one product, for list rows that
 * report which product was tapped.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderOnTheHouseViewModel

internal class ChangeSelectedFunction(private val viewModel: TakePreparationOrderOnTheHouseViewModel)
    : (PreparationOrderXProductVM) -> Unit {

    override fun invoke(product: PreparationOrderXProductVM) {
        viewModel.changeSelected(product)
    }
}
