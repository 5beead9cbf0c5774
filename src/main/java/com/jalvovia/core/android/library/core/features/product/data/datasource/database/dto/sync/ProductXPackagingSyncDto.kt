/*
 * Names the ProductXPackaging table and its five columns as string constants: packaging id,
 * quantity, optional flag, price and idProduct.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXPackagingSyncDto {
    const val TABLE = "ProductXPackaging"
    const val COLUMN_ID_PRODUCT_PACKAGING = "idProductPackaging"
    const val COLUMN_QUANTITY = "quantity"
    const val COLUMN_IS_OPTIONAL = "isOptional"
    const val COLUMN_PRICE = "price"
    const val COLUMN_ID_PRODUCT = "idProduct"
}
