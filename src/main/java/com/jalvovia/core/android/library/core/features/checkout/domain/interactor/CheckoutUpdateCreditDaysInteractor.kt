/*
 * Updates a checkout's credit days through the repository, making one call with the checkout id
 * and day count from Params.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

class CheckoutUpdateCreditDaysInteractor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<CheckoutUpdateCreditDaysInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        checkoutRepository.updateCreditDays(params.id, params.creditDays)
    }

    /**
     * creditDays is passed on as given, so zero or negative values reach the repository.
     */
    data class Params(
        val id: String, // checkoutId
        val creditDays: Int,
    )
}
