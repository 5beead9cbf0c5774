/*
 * Forwards a request to create a commerce code to the onboarding repository. It takes the bank
 * account and the two consent flags from Params and returns nothing.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.repository.OnBoardingRepository
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

internal class OnBoardingCreateCommerceCodeInteractor(
    private val onBoardingRepository: OnBoardingRepository
) : Interactor<OnBoardingCreateCommerceCodeInteractor.Params, Unit> {

    /**
     * Passes both consent flags through unchanged, without checking that either is true.
     */
    override suspend fun execute(params: Params) {
        onBoardingRepository.createCommerceCode(
            bankAccount = params.bankAccount,
            acceptTermsAndConditions = params.acceptTermsAndConditions,
            acceptUsePersonalInformation = params.acceptUsePersonalInformation
        )
    }

    /**
     * Groups the three inputs into the single parameter object that execute receives.
     */
    internal data class Params(
        val bankAccount: BankAccountEntity,
        val acceptTermsAndConditions: Boolean,
        val acceptUsePersonalInformation: Boolean
    )
}
