package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel

/**
 * Function class responsible for changing multi-keypad in the registry sale process.
 *
 * @param viewModel The RegistrySaleViewModel instance managing the sale data.
 */
internal class MultiKeypadChanger(
    private val viewModel: RegistrySaleViewModel
) : (MultiKeypadVM) -> Unit {

    /**
     * Invoke the function to change the multi-keypad in the registry sale process.
     *
     * @param keypad The MultiKeypadVM instance representing the new multi-keypad.
     */
    override fun invoke(keypad: MultiKeypadVM) {
        // The keypad is handed over as received, with no comparison to the current one. Passing
        // the same MultiKeypadVM again still calls changeMultiKeypad.
        viewModel.changeMultiKeypad(keypad)
    }
}
