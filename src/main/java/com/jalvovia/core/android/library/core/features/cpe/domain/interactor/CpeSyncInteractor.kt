/*
 * Runs CpeRepository.sync with no input, taking Interactor.None as its parameter type.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository

class CpeSyncInteractor(
    private val cpeRepository: CpeRepository
) : Interactor<Interactor.None, Unit> {

    /**
     * Suspends until the repository's sync returns.
     */
    override suspend fun execute(params: Interactor.None) = cpeRepository.sync()
}
