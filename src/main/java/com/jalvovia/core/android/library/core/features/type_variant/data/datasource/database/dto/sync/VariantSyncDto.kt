/*
 * Names the table, prefix and cursor columns, including idTypeVariant, that the variant sync
 * mapper reads.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.sync

object VariantSyncDto {

    const val TABLE = "Variant"
    const val PREFIX = "V"
    const val COLUMN_ID = "id"
    const val COLUMN_NAME = "name"
    const val COLUMN_ID_TYPE_VARIANT = "idTypeVariant"

}
