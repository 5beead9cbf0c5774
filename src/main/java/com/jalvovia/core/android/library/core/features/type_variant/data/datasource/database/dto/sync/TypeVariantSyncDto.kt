/*
 * Names the table, prefix and cursor columns used to read type variant rows.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.sync

object TypeVariantSyncDto {
    const val TABLE = "TypeVariant"
    const val PREFIX = "TV"
    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"

}
