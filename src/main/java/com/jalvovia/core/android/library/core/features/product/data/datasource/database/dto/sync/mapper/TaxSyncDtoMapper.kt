/*
 * Builds a TaxDto from the current cursor row, turning stored columns into typed fields: strings
 * for id and name, a double for value, booleans for the three flags and enum entries for the two
 * codes. The eight column indexes are resolved lazily against the constructor cursor on the first
 * map call, then cached for every later row. mapOrEmpty wraps map so that a null cursor returns
 * the DTO's defaults.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto

class TaxSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, TaxDto> {

    /**
     * Each index is computed at most once per mapper instance; a column missing from the query
     * gives -1 from getColumnIndex.
     */
    private val indexId: Int by lazy { cursor.getColumnIndex("id") }
    private val indexName: Int by lazy { cursor.getColumnIndex("name") }
    private val indexValue: Int by lazy { cursor.getColumnIndex("value") }
    private val indexIsPercent: Int by lazy { cursor.getColumnIndex("isPercent") }
    private val indexCanModify: Int by lazy { cursor.getColumnIndex("canModify") }
    private val indexIsMain: Int by lazy { cursor.getColumnIndex("isMain") }
    private val indexCodeTaxType: Int by lazy { cursor.getColumnIndex("codeTaxType") }
    private val indexCodeInternational: Int by lazy { cursor.getColumnIndex("codeInternational") }

    /**
     * The two code columns are read as strings and passed to each enum's find, so the string
     * stored in the row decides the enum entry. For example, a stored codeTaxType string is looked
     * up in TaxCodeTypeEnum rather than kept as text. isPercent passes true as an extra argument,
     * while canModify and isMain use the getter's own default.
     */
    override fun map(origin: Cursor): TaxDto {
        return TaxDto(
                id = origin.getStringValidateIndex(indexId),
                name = origin.getStringValidateIndex(indexName),
                value = origin.getDoubleValidateIndex(indexValue),
                percent = origin.getBooleanValidateIndex(indexIsPercent, true),
                canModify = origin.getBooleanValidateIndex(indexCanModify),
                main = origin.getBooleanValidateIndex(indexIsMain),
                taxCodeType = TaxCodeTypeEnum.find(origin.getStringValidateIndex(indexCodeTaxType)),
                taxInternationalCode = TaxInternationalCodeEnum.find(origin.getStringValidateIndex(indexCodeInternational))
        )
    }

    /**
     * No columns are read when the cursor is null; TaxDto's default field values are returned
     * instead.
     */
    override fun mapOrEmpty(origin: Cursor?): TaxDto {
        return if (origin.isNull()) TaxDto() else map(origin)
    }
}
