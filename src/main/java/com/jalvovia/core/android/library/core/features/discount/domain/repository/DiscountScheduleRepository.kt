/*
 * Declares one suspend call to sync discount schedules by company id.
 */
package com.jalvovia.core.android.library.core.features.discount.domain.repository

interface DiscountScheduleRepository {
    suspend fun sync(idCompany: String)
}
