/*
 * Declares suspend persistence operations for multi-keypad rows, with bulk writes taking arrays or
 * lists. getById accepts a null id, and getById, getFirst and getDefault may each return null.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao

import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.MultiKeypadDto

interface MultiKeypadDao {
    suspend fun delete(multiKeypads: Array<MultiKeypadDto>)

    suspend fun deleteById(id: String)

    suspend fun delete()

    suspend fun add(multiKeypads: Array<MultiKeypadDto>)

    suspend fun add(multiKeypads: List<MultiKeypadDto>)

    suspend fun update(multiKeypads: Array<MultiKeypadDto>)

    suspend fun getById(id: String?): MultiKeypadDto?

    suspend fun getFirst(): MultiKeypadDto?

    suspend fun getDefault(): MultiKeypadDto?

    suspend fun list(): List<MultiKeypadDto>
}
