/*
 * Fetches account-payable KPIs for one currency. The currency is wrapped in Params and execute
 * passes it straight to the repository's getKpis.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableKpisEntity

class AccountPayableGetKpisInteractor(private val accountPayableRepository: AccountPayableRepository) :
    Interactor<AccountPayableGetKpisInteractor.Params, AccountPayableKpisEntity> {

    data class Params(
        val currency: CurrencyEnum
    )

    /**
     * No caching or transformation happens here. Each call reaches the repository again and
     * returns its result unchanged.
     */
    override suspend fun execute(params: Params): AccountPayableKpisEntity {
        return accountPayableRepository.getKpis(params.currency)
    }
}
