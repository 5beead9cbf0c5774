/*
 * Exposes the view model's dining table change as a (DiningTableNewVM) -> Unit that forwards each
 * table unchanged; it holds no state beyond the view model reference.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderViewModel

class ChangeDiningTableFunction(
    private val viewModel: TakePreparationOrderViewModel,
) : Function1<DiningTableNewVM, Unit> {
  override operator fun invoke(diningTable: DiningTableNewVM) {
    viewModel.changeDiningTable(diningTable)
  }
}
