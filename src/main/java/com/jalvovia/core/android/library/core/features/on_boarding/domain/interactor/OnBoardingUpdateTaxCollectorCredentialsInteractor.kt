/*
 * Passes a user name and password pair to OnBoardingRepository.updateTaxCollectorCredentials in
 * one suspend call, with Params bundling the two strings.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.repository.OnBoardingRepository

class OnBoardingUpdateTaxCollectorCredentialsInteractor(
    private val onBoardingRepository: OnBoardingRepository
) : Interactor<OnBoardingUpdateTaxCollectorCredentialsInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // Both strings reach the repository unchanged, and empty values are not rejected here.
        onBoardingRepository.updateTaxCollectorCredentials(
            params.user,
            params.password
        )
    }

    data class Params(
        val user: String,
        val password: String
    )
}
