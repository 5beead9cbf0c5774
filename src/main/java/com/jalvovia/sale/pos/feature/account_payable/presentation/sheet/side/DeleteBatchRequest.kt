/*
 * Binds one batch to a delete callback, so a row can trigger deletion with a no-argument call.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableBatchVM

class DeleteBatchRequest(private val onDeleteBatchRequest: (AccountPayableBatchVM) -> Unit, private val accountPayableBatch: AccountPayableBatchVM) : () -> Unit {
    override fun invoke() = onDeleteBatchRequest(accountPayableBatch)
}
