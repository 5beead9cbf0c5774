/*
 * Suspending storage contract for internal control entities: create one, delete one by its string
 * id, and sync.
 */
package com.jalvovia.core.android.library.core.features.internal_control.domain.repository

import com.jalvovia.core.android.library.core_model.internal_control.InternalControlEntity

interface InternalControlRepository {

   suspend fun create(internalControl: InternalControlEntity)
   suspend fun deleteById(id: String)
   suspend fun sync()

}
