/*
 * Declares suspending batch inserts of product tax rows, deleted by CPE product id rather than by
 * CPE id.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.repository

import com.jalvovia.core.android.library.core_model.cpe.CpeXProductXTaxEntity

interface CpeXProductXTaxRepository {

    suspend fun add(cpeXProductXTax: Array<CpeXProductXTaxEntity>)

    suspend fun deleteByIdCpeXProduct(idCpeXProduct: String)
}
