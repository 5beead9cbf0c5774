/*
 * Disposal hook for a DisposableEffect: when the effect leaves composition or its keys change, it
 * calls clean on the view model.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderOnTheHouseViewModel

private class ViewModelCleanupEffect(private val viewModel: TakePreparationOrderOnTheHouseViewModel)
    : DisposableEffectResult {

    override fun dispose() {
        viewModel.clean()
    }
}
