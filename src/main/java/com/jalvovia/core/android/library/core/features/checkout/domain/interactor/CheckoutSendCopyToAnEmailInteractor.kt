/*
 * Sends a copy of a checkout to an email address by passing the id and address from Params to the
 * repository unchanged.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

class CheckoutSendCopyToAnEmailInteractor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<CheckoutSendCopyToAnEmailInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        checkoutRepository.sendCopyToAnEmail(params.id, params.email)
    }

    /**
     * Both values reach the repository exactly as given.
     */
    data class Params(
        val id: String,
        val email: String
    )
}
