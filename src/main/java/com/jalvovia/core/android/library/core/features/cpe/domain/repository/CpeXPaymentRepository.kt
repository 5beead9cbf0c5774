/*
 * Declares suspending batch inserts of CPE payment rows, plus deletion by row id or by CPE id.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.repository

import com.jalvovia.core.android.library.core_model.cpe.CpeXPaymentEntity

interface CpeXPaymentRepository {

    suspend fun add(cpeXPayments: Array<CpeXPaymentEntity>)

    suspend fun deleteById(id: String)

    suspend fun deleteByIdCpe(idCpe: String)
}
