/*
 * Wraps the view model's tare change in a no-argument callback for the scale controls.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

internal fun KeypadSetupTareRef(viewModel: KeypadSetupViewModel): () -> Unit =
    { viewModel.changeTare() }
