/*
 * Sends a copy of the sale to an e-mail address, choosing between the checkout record and the CPE
 * record based on the checkout's external-billing flag in the current state.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutSendCopyToAnEmailInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeSendCopyToAnEmailInteractor

suspend fun CheckoutViewModel.sendEmailCopy(
    email: String
) {
    // With external billing the copy goes by checkout id; otherwise the cpe id from the same state
    // is used.
    if (state.value.checkout.applyExternalBilling) {
        checkoutSendCopyToAnEmailInteractor.execute(
            CheckoutSendCopyToAnEmailInteractor.Params(
                id = state.value.checkout.id,
                email = email
            )
        )
    } else {
        cpeSendCopyToAnEmailInteractor.execute(
            CpeSendCopyToAnEmailInteractor.Params(
                id = state.value.cpe.id,
                email = email
            )
        )
    }
}
