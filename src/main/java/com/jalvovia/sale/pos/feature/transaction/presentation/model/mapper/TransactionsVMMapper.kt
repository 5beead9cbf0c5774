/*
 * Converts payment transaction domain entities into TransactionsVM display rows by copying each
 * field unchanged; a null entity gives a default TransactionsVM.
 */
package com.jalvovia.sale.pos.feature.transaction.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.transaction.domain.model.PaymentTransactionEntity
import com.jalvovia.sale.pos.feature.transaction.presentation.model.TransactionsVM

class TransactionsVMMapper : Mapper<PaymentTransactionEntity, TransactionsVM> {
    override fun map(origin: PaymentTransactionEntity): TransactionsVM {
        with(origin) {
            // Arguments are positional, so their order must match the TransactionsVM constructor;
            // reordering one side would silently swap fields of the same type.
            return TransactionsVM(id, cardMask, currency, amount, tip, issueDate, paymentMethod, paymentTransactionType, authorizationCode)
        }
    }

    override fun mapOrEmpty(origin: PaymentTransactionEntity?): TransactionsVM {
        return if (origin.isNull) TransactionsVM()
        else map(origin!!)
    }
}
