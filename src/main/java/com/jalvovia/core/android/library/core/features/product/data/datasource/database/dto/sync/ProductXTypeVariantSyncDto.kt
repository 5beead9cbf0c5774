/*
 * Names the ProductXTypeVariant table, its two columns, and a PREFIX string that differs from
 * TABLE.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXTypeVariantSyncDto {
    const val TABLE = "ProductXTypeVariant"
    const val PREFIX = "PXTV"
    const val COLUMN_ID_PRODUCT = "idProduct"
    const val COLUMN_ID_TYPE_VARIANT = "idTypeVariant"
}
