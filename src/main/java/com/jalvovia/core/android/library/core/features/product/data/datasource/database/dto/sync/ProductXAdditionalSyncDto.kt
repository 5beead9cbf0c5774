/*
 * Names the ProductXAdditional table and its five columns as string constants; COLUMN_ID_PRODUCT
 * holds the same "idProduct" text used across this package.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXAdditionalSyncDto {
    const val TABLE = "ProductXAdditional"
    const val COLUMN_ID_PRODUCT_ADDITIONAL = "idProductAdditional"
    const val COLUMN_MAX_QUANTITY = "maxQuantity"
    const val COLUMN_IS_UNLIMITED = "isUnlimited"
    const val COLUMN_PRICE = "price"
    const val COLUMN_ID_PRODUCT = "idProduct"
}
