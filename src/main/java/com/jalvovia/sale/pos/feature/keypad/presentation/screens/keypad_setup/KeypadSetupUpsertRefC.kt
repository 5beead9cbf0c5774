/*
 * Returns a no-argument callback that triggers the view model's upsert, the same as variants A and
 * B.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

internal fun KeypadSetupUpsertRefC(viewModel: KeypadSetupViewModel): () -> Unit =
    { viewModel.upsert()  }
