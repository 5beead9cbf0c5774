/*
 * Wraps the view model as a one-argument function value, so a dining-table choice passed to invoke
 * goes straight to changeDiningTable with no other work.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

private class ChangeDiningTableFunction(
    private val viewModel: TakePreparationOrderNewViewModel
): (DiningTableNewVM)->Unit {

    override fun invoke(option: DiningTableNewVM) {
        viewModel.changeDiningTable(option)
    }
}
