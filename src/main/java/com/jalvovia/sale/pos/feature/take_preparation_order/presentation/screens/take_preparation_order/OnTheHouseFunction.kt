package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

/**
 * Forwards both product lists to onTheHouse unchanged and in the same order, so the give and remove
 * lists must not be swapped.
 */
private class OnTheHouseFunction(
    private val viewModel: TakePreparationOrderNewViewModel
): (List<PreparationOrderXProductVM>, List<PreparationOrderXProductVM>)->Unit {
    override fun invoke(
        productsGiveOnTheHouse: List<PreparationOrderXProductVM>,
        productsRemoveOnTheHouse: List<PreparationOrderXProductVM>
    ) {
        viewModel.onTheHouse(productsGiveOnTheHouse, productsRemoveOnTheHouse)
    }
}
