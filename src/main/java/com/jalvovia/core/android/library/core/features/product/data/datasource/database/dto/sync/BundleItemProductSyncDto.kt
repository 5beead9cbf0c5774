/*
 * Names the BundleItemProduct table and its six columns as string constants, so each caller uses
 * the same spelling of every name.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object BundleItemProductSyncDto {
    const val TABLE = "BundleItemProduct"
    const val COLUMN_ID_BUNDLE_ITEM = "idBundleItem"
    const val COLUMN_IS_DEFAULT = "isDefault"
    const val COLUMN_COST = "cost"
    const val COLUMN_PRICE = "price"
    const val COLUMN_QUANTITY = "quantity"
    const val COLUMN_ID_PRODUCT = "idProduct"
}
