/*
 * Forwards the id to AccountPayableRepository.getById and returns the entity as is. The result
 * type is non-null, so an unknown id cannot come back as null here; how it is reported is up to
 * the repository.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity

/**
 * Loads one account payable with its schedules and payments.
 */
class AccountPayableGetByIdInteractor(private val accountPayableRepository: AccountPayableRepository) :
    Interactor<AccountPayableGetByIdInteractor.Params, AccountPayableEntity> {

    data class Params(
        val id: String
    )

    override suspend fun execute(params: Params): AccountPayableEntity {
        return accountPayableRepository.getById(params.id)
    }
}
