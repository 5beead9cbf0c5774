/*
 * Gives Compose a disposable-effect result that clears the view model's state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderOnTheHouseViewModel

internal class CleanOnDispose(private val viewModel: PreparationOrderOnTheHouseViewModel) :
    DisposableEffectResult {

    override fun dispose() {
        // Compose calls this when the effect leaves composition or restarts because its keys
        // changed.
        viewModel.clean()
    }
}
