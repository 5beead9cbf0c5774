/*
 * Names the Tax table and its eight columns as string constants: id, name, two code columns,
 * canModify, value, isMain and isPercent.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object TaxSyncDto {
    const val TABLE = "Tax"
    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_CODE_TAX_TYPE = "codeTaxType"
    const val COLUMN_CODE_INTERNATIONAL = "codeInternational"
    const val COLUMN_CAN_MODIFY = "canModify"
    const val COLUMN_VALUE = "value"
    const val COLUMN_IS_MAIN = "isMain"
    const val COLUMN_IS_PERCENT = "isPercent"
}
