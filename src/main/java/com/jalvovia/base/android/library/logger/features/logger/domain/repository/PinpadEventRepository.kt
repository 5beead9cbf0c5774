/*
 * Suspending contract for PinpadEventEntity records: add takes one event, sync takes no arguments
 * and returns nothing.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.repository

import com.jalvovia.base.android.library.logger.features.logger.domain.model.PinpadEventEntity

interface PinpadEventRepository {
    suspend fun add(pinpadEvent: PinpadEventEntity)
    suspend fun sync()
}
