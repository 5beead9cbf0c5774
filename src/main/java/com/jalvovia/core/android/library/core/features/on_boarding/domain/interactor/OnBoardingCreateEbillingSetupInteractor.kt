/*
 * Forwards one e-billing setup to the onboarding repository to be created. Params wraps the single
 * entity because execute takes one parameter object.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.repository.OnBoardingRepository
import com.jalvovia.core.android.library.core_model.company.EbillingSetupEntity

internal class OnBoardingCreateEbillingSetupInteractor(
    private val onBoardingRepository: OnBoardingRepository
) : Interactor<OnBoardingCreateEbillingSetupInteractor.Params, Unit> {

    /**
     * Any exception from the repository reaches the caller, because nothing here catches it.
     */
    override suspend fun execute(params: Params) {
        onBoardingRepository.createEbillingSetup(params.ebillingSetup)
    }

    internal data class Params(
        val ebillingSetup: EbillingSetupEntity
    )
}
