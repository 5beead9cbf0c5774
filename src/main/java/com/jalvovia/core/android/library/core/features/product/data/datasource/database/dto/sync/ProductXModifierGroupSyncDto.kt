/*
 * Names the ProductXModifierGroup table and its five columns as string constants, including
 * idModifierGroup, which the modifier-level object repeats exactly.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXModifierGroupSyncDto {
    const val TABLE = "ProductXModifierGroup"
    const val COLUMN_ID_MODIFIER_GROUP = "idModifierGroup"
    const val COLUMN_MAX_TO_PICK = "maxToPick"
    const val COLUMN_IS_REQUIRED = "isRequired"
    const val COLUMN_ID_PRODUCT = "idProduct"
    const val COLUMN_NAME = "name"
}
