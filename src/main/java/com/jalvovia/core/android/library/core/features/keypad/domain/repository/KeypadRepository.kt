/*
 * Declares the suspending keypad data contract: sync from a company id, create one keypad, list
 * keypads of a multi-keypad a page at a time (filtered by parent and type, or by text), and delete
 * one by id.
 */
package com.jalvovia.core.android.library.core.features.keypad.domain.repository

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.core.android.library.core_model.keypad.KeypadEntity

interface KeypadRepository {
    suspend fun sync(idCompany: String)

    suspend fun create(keypad: KeypadEntity)
    /**
     * idParent and keypadType are nullable, so a caller can leave either filter unset; the
     * interface itself puts no range on page or size.
     */
    suspend fun listByIdMultiKeypadAndIdParentAndKeypadType(
        idMultiKeypad: String,
        idParent: String?,
        keypadType: KeypadTypeEnum?,
        page: Int,
        size: Int
    ): List<KeypadEntity>

    suspend fun listByIdMultiKeypadAndText(
        idMultiKeypad: String,
        text: String,
        page: Int,
        size: Int
    ): List<KeypadEntity>

    suspend fun deleteById(id: String)
}
