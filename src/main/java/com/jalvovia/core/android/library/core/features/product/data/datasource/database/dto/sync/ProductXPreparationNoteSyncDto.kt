/*
 * Names the ProductXPreparationNote table and its two columns, preparationNote and idProduct.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXPreparationNoteSyncDto {
    const val TABLE = "ProductXPreparationNote"
    const val COLUMN_PREPARATION_NOTE = "preparationNote"
    const val COLUMN_ID_PRODUCT = "idProduct"
}
