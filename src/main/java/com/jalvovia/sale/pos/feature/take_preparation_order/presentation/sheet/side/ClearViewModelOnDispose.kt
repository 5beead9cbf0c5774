/*
 * A DisposableEffect result that calls the view model's clean when the effect leaves the
 * composition or restarts because its keys changed.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderPendingAuthorizeActionViewModel

class ClearViewModelOnDispose(
    private val viewModel: PreparationOrderPendingAuthorizeActionViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clean()
    }
}
