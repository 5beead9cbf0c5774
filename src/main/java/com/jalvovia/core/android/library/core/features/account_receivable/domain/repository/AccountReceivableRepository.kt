/*
 * Domain contract for listing receivables by page, size and optional search terms.
 */
package com.jalvovia.core.android.library.core.features.account_receivable.domain.repository

import com.jalvovia.core.android.library.core_model.account_receivable.AccountReceivableEntity

interface AccountReceivableRepository {

    suspend fun list(
        page: Int,
        size: Int,
        terms: String?
    ): List<AccountReceivableEntity>
}
