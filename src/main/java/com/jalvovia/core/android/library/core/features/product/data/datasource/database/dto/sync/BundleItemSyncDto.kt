/*
 * Names the BundleItem table and its eight columns as string constants; COLUMN_ID is the bare
 * "id", the same text that ProductSyncDto and TaxSyncDto use.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object BundleItemSyncDto {
    const val TABLE = "BundleItem"
    const val COLUMN_ID = "id"
    const val COLUMN_IS_INCLUDED = "isIncluded"
    const val COLUMN_IS_ONLY_ONE = "isOnlyOne"
    const val COLUMN_IS_REQUIRED = "isRequired"
    const val COLUMN_NAME = "name"
    const val COLUMN_MAX_QUANTITY = "maxQuantity"
    const val COLUMN_MIN_QUANTITY = "minQuantity"
    const val COLUMN_ID_PRODUCT = "idProduct"
}
