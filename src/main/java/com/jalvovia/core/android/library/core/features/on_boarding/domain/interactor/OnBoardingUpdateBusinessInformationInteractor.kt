/*
 * Forwards a business-information update from onboarding to OnBoardingRepository in one suspend
 * call. The company census, establishment and tax authority credentials are sent together.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.repository.OnBoardingRepository
import com.jalvovia.core.android.library.core_model.company.CompanyCensusEntity
import com.jalvovia.core.android.library.core_model.company.TaxAuthorityCredentialsEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity

class OnBoardingUpdateBusinessInformationInteractor(
    private val onBoardingRepository: OnBoardingRepository
) : Interactor<OnBoardingUpdateBusinessInformationInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // The three values go in the order census, establishment, credentials, with no validation
        // or change. Any exception thrown by the repository reaches the caller of execute.
        onBoardingRepository.updateBusinessInformation(
            params.companyCensus,
            params.establishment,
            params.taxAuthorityCredentials
        )
    }

    data class Params(
        val companyCensus: CompanyCensusEntity,
        val establishment: EstablishmentEntity,
        val taxAuthorityCredentials: TaxAuthorityCredentialsEntity
    )
}
