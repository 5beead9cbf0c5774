/*
 * Names the ProductXTypeVariantXVariant table, its three columns and its own PREFIX; two of the
 * columns match the strings in ProductXTypeVariantSyncDto.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXTypeVariantXVariantSyncDto {
    const val TABLE = "ProductXTypeVariantXVariant"
    const val PREFIX = "PXTVXV"
    const val COLUMN_ID_PRODUCT = "idProduct"
    const val COLUMN_ID_TYPE_VARIANT = "idTypeVariant"
    const val COLUMN_ID_VARIANT = "idVariant"
}
