/*
 * Declares the suspending contract for loading one transaction by its id and voiding it for a
 * given acquirer type.
 */
package com.jalvovia.pay.android.library.core.features.transaction.domain.repository

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.transaction.domain.model.TransactionEntity

interface TransactionRepository {

    suspend fun get(idTransaction: String): TransactionEntity

    suspend fun void(idTransaction: String, acquirerType: AcquirerTypeEnum): String
}
