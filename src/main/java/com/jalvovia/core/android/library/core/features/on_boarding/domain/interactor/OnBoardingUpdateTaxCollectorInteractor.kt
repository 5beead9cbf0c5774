/*
 * Passes a single photo key to OnBoardingRepository.updateTaxCollector in a suspend call,
 * returning Unit once that call finishes.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.repository.OnBoardingRepository

class OnBoardingUpdateTaxCollectorInteractor(
    private val onBoardingRepository: OnBoardingRepository
) : Interactor<OnBoardingUpdateTaxCollectorInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // The key is forwarded unchanged, and an empty string is not rejected here.
        onBoardingRepository.updateTaxCollector(params.photoKey)
    }

    data class Params(
        val photoKey: String
    )
}
