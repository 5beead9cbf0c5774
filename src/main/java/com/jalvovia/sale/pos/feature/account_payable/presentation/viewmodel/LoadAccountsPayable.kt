/*
 * Fetches the next page of accounts payable for the current filters and appends it to the list
 * already in state. The page number is derived from how many payables are loaded and the page
 * size, so each call depends on the list the previous one produced. Date filters are sent only for
 * paid payables, and the expired flag only for the other states. The merged list is returned, not
 * written to state.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.core.android.library.core.features.account_payable.domain.interactor.AccountPayableListInteractor

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun AccountsPayableViewModel.loadAccountsPayable(
    coroutineScope: CoroutineScope
) = accountPayableListInteractor.execute(
    AccountPayableListInteractor.Params(
        page = state.value.accountsPayable.size.toPage(size),
        size = size,
        terms = state.value.terms.ifBlankNull(),
        startDate = if (state.value.paymentState == PaymentStateEnum.Paid) {
            state.value.startDate
        } else null,
        endDate = if (state.value.paymentState == PaymentStateEnum.Paid) {
            // The end date is moved to the start of its day and then passed through
            // discountMilliseconds, and this adjusted copy is used only in the request.
            Calendar.getInstance().apply {
                time = state.value.endDate
                toStartOfDay()
                discountMilliseconds()
            }.time
        } else {
            null
        },
        currency = state.value.currency,
        paymentState = state.value.paymentState,
        annulled = state.value.annulled,
        expired = if (state.value.paymentState == PaymentStateEnum.Paid) {
            null
        } else {
            state.value.expired
        },
    ),
).let { entities ->
    if (!coroutineScope.isActive || entities.isEmpty()) {
        // A cancelled scope or an empty page leaves the current list unchanged.
        state.value.accountsPayable
    } else {
        // Mapping runs on the default dispatcher, and distinctBy keeps the first item per id, so
        // an already loaded payable wins over a repeat from the new page.
        withContext(Dispatchers.Default) {
            (state.value.accountsPayable + entities.map { accountsPayableEntity ->
                accountsPayableVMMapper.map(origin = accountsPayableEntity)
            }).distinctBy { accountsPayableVM ->
                accountsPayableVM.id
            }
        }
    }
}
