/*
 * Forwards the e-mail unchanged to AccountRepository.checkEmailAvailability and returns its string
 * result; it adds no validation, so blank input and server errors are handled however the
 * repository handles them.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

/**
 * Checks that no account uses the e-mail and returns the id of the registration it opens, which
 * the verification and registration steps carry on.
 */
class AccountRegistrationCheckEmailAvailabilityInteractor(private val accountRepository: AccountRepository) : Interactor<AccountRegistrationCheckEmailAvailabilityInteractor.Params, String> {

    override suspend fun execute(params: Params): String {
        return accountRepository.checkEmailAvailability(params.email)
    }

    data class Params(val email: String)
}
