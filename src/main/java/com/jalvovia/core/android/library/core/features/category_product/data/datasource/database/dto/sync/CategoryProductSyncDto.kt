/*
 * Holds the CategoryProduct table name and its column names, which the cursor mapper uses to look
 * up columns, plus a short prefix constant.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.sync

object CategoryProductSyncDto {
    const val TABLE = "CategoryProduct"

    const val COLUMN_ID = "id"
    const val COLUMN_CODE = "code"
    const val COLUMN_NAME = "name"
    const val COLUMN_COLOR = "color"
    const val COLUMN_PHOTO = "photo"
    const val COLUMN_IS_GENERIC = "isGeneric"

    const val PREFIX = "CP"
}
