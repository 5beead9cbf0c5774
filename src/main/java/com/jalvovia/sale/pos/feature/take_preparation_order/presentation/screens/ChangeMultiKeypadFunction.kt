/*
 * Exposes the view model's multi keypad switch as a (MultiKeypadVM) -> Unit that forwards each
 * selection straight to changeMultiKeypad.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderViewModel

class ChangeMultiKeypadFunction(
    private val viewModel: TakePreparationOrderViewModel,
) : Function1<MultiKeypadVM, Unit> {
  override operator fun invoke(multiKeypad: MultiKeypadVM) {
    viewModel.changeMultiKeypad(multiKeypad)
  }
}
