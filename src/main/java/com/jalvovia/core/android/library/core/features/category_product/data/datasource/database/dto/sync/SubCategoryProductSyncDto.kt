/*
 * Holds the SubCategoryProduct table name and its column names, including the column that links
 * each row to a category product.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.sync

object SubCategoryProductSyncDto {
    const val TABLE = "SubCategoryProduct"

    const val COLUMN_ID = "id"
    const val COLUMN_CODE = "code"
    const val COLUMN_NAME = "name"
    const val COLUMN_ID_CATEGORY_PRODUCT = "idCategoryProduct"
}
