/*
 * Suspending storage contract for InternalControlXProductEntity records, adding them and deleting
 * them by an internal control id.
 */
package com.jalvovia.core.android.library.core.features.internal_control.domain.repository

import com.jalvovia.core.android.library.core_model.internal_control.InternalControlXProductEntity

interface InternalControlXProductRepository {

   /**
    * Vararg, so one call can pass any number of entities, including none.
    */
   suspend fun add(vararg internalControlXProducts: InternalControlXProductEntity)
   suspend fun deleteByIdInternalControl(idInternalControl: String)

}
