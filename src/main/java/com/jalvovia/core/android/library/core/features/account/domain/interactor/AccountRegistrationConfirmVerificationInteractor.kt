/*
 * Confirms a registration verification code: the suspending execute call passes the mode,
 * registration id, verified value and code to the account repository and returns the repository's
 * String result unchanged.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.VerificationModeEnum
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountRegistrationConfirmVerificationInteractor(
    private val accountRepository: AccountRepository
) : Interactor<AccountRegistrationConfirmVerificationInteractor.Params, String> {

    /**
     * Params bundles the four arguments in the same order that execute passes them on.
     */
    data class Params(
        val verificationMode: VerificationModeEnum,
        val idRegistration: String,
        val value: String,
        val code: String
    )

    override suspend fun execute(params: Params): String = accountRepository.confirmVerification(
        params.verificationMode,
        params.idRegistration,
        params.value,
        params.code
    )
}
