/*
 * Clears the customer search view model through its clean call when the owning disposable effect
 * leaves composition.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutSearchCustomerViewModel

class ClearCustomerSearchOnDispose(private val viewModel: CheckoutSearchCustomerViewModel) :
    DisposableEffectResult {
    override fun dispose() {
        viewModel.clean()
    }
}
