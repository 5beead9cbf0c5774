/*
 * Holds the DiscountXProductToReceive table and column names; it has the same columns as
 * DiscountXProduct in a different table.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync

object DiscountXProductToReceiveSyncDto {

    const val TABLE: String = "DiscountXProductToReceive"
    const val COLUMN_ID_DISCOUNT: String = "idDiscount"
    const val COLUMN_ID_PRODUCT: String = "idProduct"

}
