/*
 * Holds the DiscountXProduct table and column names, linking a discount id to a product id.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync

object DiscountXProductSyncDto {

    const val TABLE: String = "DiscountXProduct"
    const val COLUMN_ID_DISCOUNT: String = "idDiscount"
    const val COLUMN_ID_PRODUCT: String = "idProduct"

}
