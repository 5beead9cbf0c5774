/*
 * Holds the DiscountXCategoryProductToReceive table and column names; its columns match
 * DiscountXCategoryProduct, and only the table differs.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync

object DiscountXCategoryProductToReceiveSyncDto {

    const val TABLE: String = "DiscountXCategoryProductToReceive"
    const val COLUMN_ID_DISCOUNT: String = "idDiscount"
    const val COLUMN_ID_CATEGORY_PRODUCT: String = "idCategoryProduct"

}
