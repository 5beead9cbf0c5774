/*
 * Suspending contract for WebServiceEntity records: add takes one entity, sync takes no arguments
 * and returns nothing.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.repository

import com.jalvovia.base.android.library.logger.features.logger.domain.model.WebServiceEntity

interface WebServiceRepository {
    suspend fun add(webService: WebServiceEntity)
    suspend fun sync()
}
