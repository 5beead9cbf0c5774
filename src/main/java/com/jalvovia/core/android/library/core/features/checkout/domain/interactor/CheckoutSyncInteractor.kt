/*
 * Triggers the checkout repository's sync; it takes no input, so callers pass Interactor.None.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

class CheckoutSyncInteractor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<Interactor.None, Unit> {

    /**
     * Returns once the suspending sync call finishes, and any exception from it reaches the
     * caller.
     */
    override suspend fun execute(params: Interactor.None) {
        checkoutRepository.sync()
    }
}
