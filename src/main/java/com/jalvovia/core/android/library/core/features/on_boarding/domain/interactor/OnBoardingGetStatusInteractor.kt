/*
 * Fetches the onboarding status entity from the repository; it needs no input, so it takes
 * Interactor.None.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.repository.OnBoardingRepository
import com.jalvovia.core.android.library.core_model.on_boarding.OnBoardingStatusEntity

internal class OnBoardingGetStatusInteractor(
    private val onBoardingRepository: OnBoardingRepository
) : Interactor<Interactor.None, OnBoardingStatusEntity> {

    /**
     * Returns the repository result directly, with no caching or mapping here.
     */
    override suspend fun execute(params: Interactor.None): OnBoardingStatusEntity = onBoardingRepository.getStatus()
}
