/*
 * Gives callers a server-side checkout by id through the Interactor contract: execute asks the
 * repository's getByIdRemote and turns a null answer into an exception, so callers never see null.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity

/**
 * Loads one checkout from the server. Throws Failure.NotFound when the server returns none.
 */
class CheckoutGetByIdRemoteInteractor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<CheckoutGetByIdRemoteInteractor.Params, CheckoutEntity> {

    override suspend fun execute(params: Params): CheckoutEntity {
        // A missing result becomes Failure.NotFound; any error raised by the remote call passes
        // through unchanged.
        return checkoutRepository.getByIdRemote(params.id) ?: throw Failure.NotFound
    }

    /**
     * Params carries the single id so the interactor fits the one-input Interactor type.
     */
    data class Params(
        val id: String
    )
}
