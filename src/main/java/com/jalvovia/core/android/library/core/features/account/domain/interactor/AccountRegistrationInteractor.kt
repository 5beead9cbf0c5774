/*
 * Submits account registration through a suspending interactor with no result; Params carries the
 * verification and registration ids, credentials, name and phone for the account repository.
 */
package com.jalvovia.core.android.library.core.features.account.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository

class AccountRegistrationInteractor(
    private val accountRepository: AccountRepository
) : Interactor<AccountRegistrationInteractor.Params, Unit> {

    /**
     * Every field is forwarded unchanged and in declaration order, so a new field here also needs
     * a matching argument in execute.
     */
    data class Params(
        val idVerification: String,
        val idRegistration: String,
        val email: String,
        val password: String,
        val firstName: String,
        val lastName: String,
        val phone: PhoneEntity
    )

    override suspend fun execute(params: Params) {
        accountRepository.registration(
            params.idVerification,
            params.idRegistration,
            params.email,
            params.password,
            params.firstName,
            params.lastName,
            params.phone
        )
    }
}
