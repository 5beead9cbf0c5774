/*
 * Declares suspend persistence operations for keypad rows: inserts and updates, deletes by entity
 * or id, and single lookups. It also declares paged queries that return keypads joined with their
 * detail. These queries filter by multi-keypad id plus either a parent id or no parent, and can be
 * narrowed by keypad type.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.KeypadDto
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.custom.KeypadWithDetailDto

interface KeypadDao {
    suspend fun delete(vararg keypads: KeypadDto)

    suspend fun deleteById(id: String)

    suspend fun delete()

    suspend fun add(vararg keypads: KeypadDto)

    suspend fun add(keypads: List<KeypadDto>)

    suspend fun update(vararg keypads: KeypadDto)

    /**
     * The result is nullable, so callers must handle an id that matches no keypad.
     */
    suspend fun getById(id: String): KeypadDto?

    suspend fun list(): List<KeypadDto>

    /**
     * Every WithDetail query takes limit and offset, so callers page through results by advancing
     * offset.
     */
    suspend fun searchWithDetailByIdMultiKeypad(idMultiKeypad: String, terms: String, limit: Int, offset: Int): List<KeypadWithDetailDto>

    suspend fun listWithDetailByIdMultiKeypadAndIdParent(idMultiKeypad: String, idParent: String, limit: Int, offset: Int): List<KeypadWithDetailDto>

    /**
     * keypadType is nullable, so callers can pass null instead of a specific type.
     */
    suspend fun listWithDetailByIdMultiKeypadAndIdParentAndKeypadType(idMultiKeypad: String, idParent: String, keypadType: KeypadTypeEnum?, limit: Int, offset: Int): List<KeypadWithDetailDto>

    suspend fun listWithDetailByIdMultiKeypadAndNotParent(idMultiKeypad: String, limit: Int, offset: Int): List<KeypadWithDetailDto>

    suspend fun listWithDetailByIdMultiKeypadAndNotParentAndKeypadType(idMultiKeypad: String, keypadType: KeypadTypeEnum?, limit: Int, offset: Int): List<KeypadWithDetailDto>
}
