package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

/**
 * Forwards both product lists to onTheHouse unchanged and in the same order, so p1 and p2 must not
 * be swapped.
 */
private class OnTheHouseFunction(
    private val viewModel: TakePreparationOrderNewViewModel
): (List<PreparationOrderXProductVM>, List<PreparationOrderXProductVM>)->Unit {
    override fun invoke(
        p1: List<PreparationOrderXProductVM>,
        p2: List<PreparationOrderXProductVM>
    ) {
        viewModel.onTheHouse(p1, p2)
    }
}
