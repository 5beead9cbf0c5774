/*
 * Renders one row of a lazy batch list from its index. It looks up the batch at that index and
 * hands it to AccountsPayableBatchesItem with the shared loading flag. Both callbacks are wrapped
 * with that batch, so the row's handlers take no argument.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableBatchVM

class BatchListItemContent(
    private val items: List<AccountPayableBatchVM>,
    private val loading: Boolean,
    private val onDeleteBatchRequest: (AccountPayableBatchVM) -> Unit,
    private val onRegisterBatchPaymentRequest: (AccountPayableBatchVM) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items, so the list's item count
        // must come from this same list.
        val accountPayableBatch = items[index]
        itemScope.AccountsPayableBatchesItem(
            loading = loading,
            accountPayableBatch = accountPayableBatch,
            onDeleteBatchRequest = DeleteBatchRequest(onDeleteBatchRequest, accountPayableBatch),
            onRegisterBatchPaymentRequest = RegisterBatchPaymentRequest(onRegisterBatchPaymentRequest, accountPayableBatch),
        )
    }
}
