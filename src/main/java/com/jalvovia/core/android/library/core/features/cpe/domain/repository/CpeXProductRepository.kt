/*
 * Declares suspending batch inserts of CPE product rows and their deletion by CPE id.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.repository

import com.jalvovia.core.android.library.core_model.cpe.CpeXProductEntity

interface CpeXProductRepository {

    suspend fun add(cpeXProducts: Array<CpeXProductEntity>)

    suspend fun deleteByIdCpe(idCpe: String)
}
