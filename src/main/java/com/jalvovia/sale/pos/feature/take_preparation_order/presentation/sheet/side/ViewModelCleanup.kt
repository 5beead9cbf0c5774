/*
 * Disposable effect result that calls clean on the authorize view model when Compose disposes the
 * effect, such as when it leaves composition.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAuthorizeActionViewModel

private class ViewModelCleanup(
    private val viewModel: TakePreparationOrderAuthorizeActionViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clean()
    }
}
