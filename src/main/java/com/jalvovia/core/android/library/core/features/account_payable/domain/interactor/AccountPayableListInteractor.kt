/*
 * Fetches one page of accounts payable from the repository using the filters collected in Params.
 * Execute suspends and forwards every field to the repository's list. The result comes back
 * unchanged, with no paging or filtering logic in this class.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity

import java.util.Date

class AccountPayableListInteractor(private val accountPayableRepository: AccountPayableRepository) :
    Interactor<AccountPayableListInteractor.Params, List<AccountPayableEntity>> {

    /**
     * Only currency among the filters is non-null. Null terms, dates, payment state, annulled or
     * expired are forwarded as null, and it is up to the repository how it treats them.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?,
        val startDate: Date?,
        val endDate: Date?,
        val currency: CurrencyEnum,
        val paymentState: PaymentStateEnum?,
        val annulled: Boolean?,
        val expired: Boolean?
    )

    override suspend fun execute(params: Params): List<AccountPayableEntity> {
        /**
         * Named arguments pair each value with its parameter. Without them, same-typed neighbours
         * such as page and size, or startDate and endDate, could be silently swapped.
         */
        return accountPayableRepository.list(
            page = params.page,
            size = params.size,
            terms = params.terms,
            startDate = params.startDate,
            endDate = params.endDate,
            currency = params.currency,
            paymentState = params.paymentState,
            annulled = params.annulled,
            expired = params.expired
        )
    }

}
