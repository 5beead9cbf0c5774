/*
 * Declares suspending storage operations for NPS feedback configuration entries: add one, list
 * all, delete.
 */
package com.jalvovia.core.android.library.core.features.nps.domain.repository

import com.jalvovia.core.android.library.core_model.nps.NpsFeedbackConfigurationEntity

interface NpsFeedbackOptionRepository {

    suspend fun add(npsFeedbackConfiguration: NpsFeedbackConfigurationEntity)

    suspend fun list(): List<NpsFeedbackConfigurationEntity>

    /**
     * Takes no id or filter, unlike add.
     */
    suspend fun delete()
}
