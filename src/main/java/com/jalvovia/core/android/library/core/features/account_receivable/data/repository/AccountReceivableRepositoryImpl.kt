/*
 * Implements the receivable repository contract on top of a REST data store that is received
 * through the constructor. Its list signature matches the interactor's page, size and terms
 * exactly.
 */
package com.jalvovia.core.android.library.core.features.account_receivable.data.repository

import com.jalvovia.core.android.library.core.features.account_receivable.data.datasource.rest.AccountReceivableRestDataStore
import com.jalvovia.core.android.library.core.features.account_receivable.domain.repository.AccountReceivableRepository
import com.jalvovia.core.android.library.core_model.account_receivable.AccountReceivableEntity

class AccountReceivableRepositoryImpl(
    private val accountReceivableRestDataStore: AccountReceivableRestDataStore
) : AccountReceivableRepository {


    override suspend fun list(
        page: Int,
        size: Int,
        terms: String?
    ): List<AccountReceivableEntity> {

        TODO("Not yet implemented")
    }

}
