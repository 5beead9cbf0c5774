/*
 * Gives callers a local checkout by id through the Interactor contract: execute asks the
 * repository's getById and turns a null result into an exception, so callers get either a non-null
 * CheckoutEntity or a Failure.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity

/**
 * Loads one checkout from the local database with its products, payments and actions.
 * Throws Failure.NotFound when no checkout has the given id.
 */
class CheckoutGetByIdInteractor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<CheckoutGetByIdInteractor.Params, CheckoutEntity> {

    override suspend fun execute(params: Params): CheckoutEntity {
        // A missing id comes out as Failure.NotFound instead of null; anything the repository
        // throws passes through unchanged.
        return checkoutRepository.getById(params.id) ?: throw Failure.NotFound
    }

    /**
     * Params carries the single id so the interactor fits the one-input Interactor type.
     */
    data class Params(
        val id: String
    )
}
