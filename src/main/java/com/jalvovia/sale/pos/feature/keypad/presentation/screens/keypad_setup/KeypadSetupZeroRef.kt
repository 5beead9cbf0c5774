/*
 * Wraps the view model's zero change in a no-argument callback for the scale's zero request.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

internal fun KeypadSetupZeroRef(viewModel: KeypadSetupViewModel): () -> Unit =
    { viewModel.changeZero() }
