/*
 * Names the Brand table and its id and name columns for cursor lookups.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.sync

object BrandSyncDto {
    const val TABLE = "Brand"
    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
}
