/*
 * Wraps the NPS qualify repository's sync call as an interactor that takes no parameters, so
 * callers such as a background worker can start it.
 */
package com.jalvovia.core.android.library.core.features.nps.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.nps.domain.repository.NpsQualifyRepository

class NpsQualifySyncInteractor(
    private val npsQualifyRepository: NpsQualifyRepository
) : Interactor<Interactor.None, Unit> {

    /**
     * Any exception thrown by sync() passes straight through to the caller.
     */
    override suspend fun execute(params: Interactor.None) =
        npsQualifyRepository.sync()

}
