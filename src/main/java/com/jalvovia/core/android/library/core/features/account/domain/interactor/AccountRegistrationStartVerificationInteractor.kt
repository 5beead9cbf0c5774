/*
 * Starts verification of a registration by passing the chosen verification mode, registration id
 * and value straight to the account repository, returning nothing.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.VerificationModeEnum
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountRegistrationStartVerificationInteractor(private val accountRepository: AccountRepository) : Interactor<AccountRegistrationStartVerificationInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        accountRepository.startVerification(params.verificationMode, params.idRegistration, params.value)
    }

    /**
     * Fields go to startVerification in declaration order; idRegistration and value are both
     * String, so swapping them would still compile.
     */
    data class Params(val verificationMode: VerificationModeEnum,
                      val idRegistration: String,
                      val value: String)
}
