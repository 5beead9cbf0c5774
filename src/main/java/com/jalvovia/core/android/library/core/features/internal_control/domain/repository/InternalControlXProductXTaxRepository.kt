/*
 * Suspending storage contract for InternalControlXProductXTaxEntity records, adding them and
 * deleting them by an idInternalControlXProduct value.
 */
package com.jalvovia.core.android.library.core.features.internal_control.domain.repository

import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductXTaxEntity

interface InternalControlXProductXTaxRepository {

   /**
    * Vararg, so one call can pass any number of entities, including none; an array needs the
    * spread operator.
    */
   suspend fun add(vararg internalControlXProductXTaxes: InternalControlXProductXTaxEntity)
   suspend fun deleteByIdInternalControlXProduct(idInternalControlXProduct: String)

}
