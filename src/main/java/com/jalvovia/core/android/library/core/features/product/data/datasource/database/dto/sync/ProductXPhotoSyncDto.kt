/*
 * Names the ProductXPhoto table and its id, photo and idProduct columns as string constants.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXPhotoSyncDto {
    const val TABLE = "ProductXPhoto"
    const val COLUMN_ID = "id"
    const val COLUMN_PHOTO = "photo"
    const val COLUMN_ID_PRODUCT = "idProduct"
}
