/*
 * Converts one payment transaction list REST response into a domain PaymentTransactionEntity,
 * copying fields across one to one. mapOrEmpty wraps map so that a null response yields a default
 * entity instead.
 */
package com.jalvovia.sale.pos.feature.transaction.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.transaction.data.datasource.rest.response.PaymentTransactionListResponse
import com.jalvovia.sale.pos.feature.transaction.domain.model.PaymentTransactionEntity

class PaymentTransactionListRestDataMapper: Mapper<PaymentTransactionListResponse, PaymentTransactionEntity> {
    override fun map(origin: PaymentTransactionListResponse): PaymentTransactionEntity {
        return PaymentTransactionEntity(
            id = origin.id,
            issueDate = origin.issueDate,
            paymentTransactionType = origin.paymentTransactionType,
            paymentTransactionStatus = origin.paymentTransactionStatus,
            paymentMethod = origin.paymentMethod,
            amount = origin.amount,
            tip = origin.tip,
            authorizationCode = origin.authorizationCode.ifNullEmpty(),
            cardMask = origin.cardMask.ifNullEmpty(),
            currency = origin.currency
        )
    }

    override fun mapOrEmpty(origin: PaymentTransactionListResponse?): PaymentTransactionEntity {
        // A null origin returns PaymentTransactionEntity() with its default values. A non-null
        // origin goes through map, so both paths share one field mapping.
        return if (origin.isNull()) PaymentTransactionEntity() else map(origin)
    }
}
