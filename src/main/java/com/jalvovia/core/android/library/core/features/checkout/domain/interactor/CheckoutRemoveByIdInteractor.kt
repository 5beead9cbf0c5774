/*
 * Deletes a single checkout by its id by passing it straight to CheckoutRepository.deleteById,
 * with no establishment lookup and no result.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

class CheckoutRemoveByIdInteractor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<CheckoutRemoveByIdInteractor.Params, Unit> {

    /**
     * Nothing is caught here, so any exception from the repository reaches the caller.
     */
    override suspend fun execute(params: Params) {
        checkoutRepository.deleteById(params.id)
    }

    data class Params(
        val id: String
    )
}
