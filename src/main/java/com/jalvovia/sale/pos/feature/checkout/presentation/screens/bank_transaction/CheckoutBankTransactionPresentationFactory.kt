/*
 * A stateless singleton that builds a CheckoutBankTransactionPresentation for a given activity and
 * display. Because it implements the function type, it can be passed anywhere a
 * (ComponentActivity, Display) builder lambda is expected.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

import android.view.Display

import androidx.activity.ComponentActivity

import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.bank_transaction.CheckoutBankTransactionPresentation

internal object CheckoutBankTransactionPresentationFactory :
    (ComponentActivity, Display) -> CheckoutBankTransactionPresentation {
    override fun invoke(
        activity: ComponentActivity,
        display: Display
    ): CheckoutBankTransactionPresentation {
        return CheckoutBankTransactionPresentation(activity, display)
    }
}
