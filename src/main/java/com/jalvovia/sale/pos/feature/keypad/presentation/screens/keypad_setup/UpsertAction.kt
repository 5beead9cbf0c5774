/*
 * Exposes KeypadSetupViewModel.upsert as a no-argument function value for use as a callback.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

class UpsertAction(private val viewModel: KeypadSetupViewModel) : () -> Unit {
    override fun invoke() {
        return viewModel.upsert()
    }

}
