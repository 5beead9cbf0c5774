/*
 * Holds the DiscountXCategoryProduct table and column names, linking a discount id to a category
 * product id.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync

object DiscountXCategoryProductSyncDto {

    const val TABLE: String = "DiscountXCategoryProduct"
    const val COLUMN_ID_DISCOUNT: String = "idDiscount"
    const val COLUMN_ID_CATEGORY_PRODUCT: String = "idCategoryProduct"

}
