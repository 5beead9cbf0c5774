/*
 * Implements the cleanup half of a Compose DisposableEffect for keypad setup. Disposal disconnects
 * the scale through the view model, then dismisses the presentation if there is one.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.keypad.presentation.presentation.KeypadSetupPresentation
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

class KeypadSetupDisposable(
    private val viewModel: KeypadSetupViewModel,
    private val presentation: KeypadSetupPresentation?
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.disconnectScale()
        // The presentation is nullable; when it is absent, disposal only disconnects the scale.
        presentation?.dismiss()
    }

}
