/*
 * Cleanup result for a Compose DisposableEffect in the integrated card checkout. When the effect
 * leaves composition, it reassigns the view model's listener and then dismisses the presentation.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardIntegratedPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardIntegratedViewModel

class CheckoutCardIntegratedCollectDisposable(
    private val checkoutCardIntegratedViewModel: CheckoutCardIntegratedViewModel,
    private val checkoutCardIntegratedPresentation: CheckoutCardIntegratedPresentation?
) : DisposableEffectResult {

    override fun dispose() {
        checkoutCardIntegratedViewModel.reassignListener()
        // The presentation may be null, and then only the listener step runs.
        checkoutCardIntegratedPresentation?.dismiss()
    }
}
