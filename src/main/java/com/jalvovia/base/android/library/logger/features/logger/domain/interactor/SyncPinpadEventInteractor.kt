/*
 * Wraps the pinpad event repository's sync as an interactor with no input and no result, so
 * callers can run it through the shared Interactor contract.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.interactor.Interactor.None
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.PinpadEventRepository

class SyncPinpadEventInteractor(
        private val pinpadEventRepository: PinpadEventRepository
) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: None) {
        // Suspends until the repository call returns; nothing is caught here, so any failure
        // reaches the caller.
        pinpadEventRepository.sync()
    }
}
