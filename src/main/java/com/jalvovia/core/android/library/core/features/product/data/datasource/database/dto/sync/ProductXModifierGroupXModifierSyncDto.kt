/*
 * Names the ProductXModifierGroupXModifier table and its six columns; idProduct and
 * idModifierGroup match the strings in ProductXModifierGroupSyncDto, and name and price appear
 * there too.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductXModifierGroupXModifierSyncDto {
    const val TABLE = "ProductXModifierGroupXModifier"
    const val COLUMN_ID_MODIFIER = "idModifier"
    const val COLUMN_IS_DEFAULT = "isDefault"
    const val COLUMN_PRICE = "price"
    const val COLUMN_ID_PRODUCT = "idProduct"
    const val COLUMN_NAME = "name"
    const val COLUMN_ID_MODIFIER_GROUP = "idModifierGroup"
}
