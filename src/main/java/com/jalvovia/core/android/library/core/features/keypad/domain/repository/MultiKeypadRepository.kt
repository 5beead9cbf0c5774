/*
 * Declares the suspending multi-keypad data contract: sync from a company id, create, fetch the
 * default or first entry, list all, and delete by id.
 */
package com.jalvovia.core.android.library.core.features.keypad.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.core.android.library.core_model.keypad.MultiKeypadEntity

interface MultiKeypadRepository {
    suspend fun sync(idCompany: String)

    suspend fun create(multiKeypad: MultiKeypadEntity)

    /**
     * Throws Failure.EmptyData when there is no such multi-keypad.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getDefault(): MultiKeypadEntity

    /**
     * Declares the same Failure.EmptyData as getDefault, so a caller using this as a fallback must
     * catch it too.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getFirst(): MultiKeypadEntity

    suspend fun list(): List<MultiKeypadEntity>

    suspend fun deleteById(id: String)
}
