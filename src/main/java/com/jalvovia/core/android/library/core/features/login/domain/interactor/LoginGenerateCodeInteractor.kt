/*
 * Single-step interactor: execute passes the e-mail from Params to
 * AccountRepository.loginGenerateCode and returns that call's string unchanged.
 */
package com.jalvovia.core.android.library.core.features.login.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

/**
 * Asks the server to send a login code to the e-mail and returns the id of that code request,
 * which LoginCodeInteractor sends back together with the typed code.
 */
class LoginGenerateCodeInteractor(
    private val accountRepository: AccountRepository
) : Interactor<LoginGenerateCodeInteractor.Params, String> {
    data class Params(val email: String)

    /**
     * The e-mail is forwarded without trimming or validation, and any failure from the repository
     * reaches the caller.
     */
    override suspend fun execute(params: Params): String =
        accountRepository.loginGenerateCode(params.email)
}
