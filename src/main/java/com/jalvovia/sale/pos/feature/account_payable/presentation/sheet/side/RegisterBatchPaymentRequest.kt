/*
 * Binds one batch to a register-payment callback, so a row's action can fire it with no argument.
 * The batch is fixed when the object is built.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableBatchVM

class RegisterBatchPaymentRequest(private val onRegisterBatchPaymentRequest: (AccountPayableBatchVM) -> Unit, private val accountPayableBatch: AccountPayableBatchVM) : () -> Unit {
    override fun invoke() = onRegisterBatchPaymentRequest(accountPayableBatch)
}
