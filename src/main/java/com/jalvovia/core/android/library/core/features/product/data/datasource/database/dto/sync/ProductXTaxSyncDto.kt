/*
 * Names the ProductXTax table and its value, idProduct and idTax columns; "value" is the same text
 * that TaxSyncDto.COLUMN_VALUE holds.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXTaxSyncDto {
    const val TABLE = "ProductXTax"
    const val COLUMN_VALUE = "value"
    const val COLUMN_ID_PRODUCT = "idProduct"
    const val COLUMN_ID_TAX = "idTax"
}
