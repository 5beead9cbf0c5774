/*
 * Suspending contract for ExceptionEntity records: add takes one entity, sync takes no arguments
 * and returns nothing.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.repository

import com.jalvovia.base.android.library.logger.features.logger.domain.model.ExceptionEntity

interface ExceptionRepository {
    suspend fun add(exception: ExceptionEntity)
    suspend fun sync()
}
