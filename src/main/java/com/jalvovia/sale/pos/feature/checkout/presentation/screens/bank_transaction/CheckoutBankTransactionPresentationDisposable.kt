/*
 * Connects a nullable presentation to DisposableEffect cleanup: when the effect leaves composition
 * or restarts, dispose() dismisses the presentation, and it does nothing if there is none.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.bank_transaction.CheckoutBankTransactionPresentation

internal class CheckoutBankTransactionPresentationDisposable(
    private val presentation: CheckoutBankTransactionPresentation?
) : DisposableEffectResult {
    override fun dispose() {
        presentation?.dismiss()
    }
}
