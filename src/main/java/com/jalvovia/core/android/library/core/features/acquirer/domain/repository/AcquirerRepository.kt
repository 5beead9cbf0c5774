package com.jalvovia.core.android.library.core.features.acquirer.domain.repository

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.core.android.library.core_model.acquirer.AcquirerEntity

interface AcquirerRepository {

    suspend fun add(acquirer: AcquirerEntity)

    suspend fun delete()

    /**
     * With no row for the payment method the result is a default entity, never null.
     */
    suspend fun getByPaymentMethod(paymentMethod: PaymentMethodEnum): AcquirerEntity

    suspend fun listByPaymentMethod(paymentMethod: PaymentMethodEnum): List<AcquirerEntity>

}
