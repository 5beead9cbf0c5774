/*
 * Wraps the view model's scale-type toggle in a no-argument callback for the entry-mode button.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

internal fun KeypadSetupScaleTypeRef(viewModel: KeypadSetupViewModel): () -> Unit =
    { viewModel.changeScaleType() }
