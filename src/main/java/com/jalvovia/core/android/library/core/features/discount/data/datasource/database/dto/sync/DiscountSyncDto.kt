/*
 * Holds the Discount table name and its column names as compile-time string constants. Because
 * each is const, its value is copied into the code that references it, so it can appear in
 * annotation arguments and constant query strings.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync

object DiscountSyncDto {

    const val TABLE: String = "Discount"
    const val COLUMN_ID: String = "id"
    const val COLUMN_NAME: String = "name"
    const val COLUMN_AMOUNT: String = "amount"
    const val COLUMN_ID_CURRENCY: String = "idCurrency"
    const val COLUMN_ID_DISCOUNT_TYPE: String = "idDiscountType"
    const val COLUMN_APPLY_TO_ASSOCIATED_CLIENT: String = "applyToAssociatedClient"
    const val COLUMN_CAN_BE_STACKABLE: String = "canBeStackable"
    const val COLUMN_DATE_TIME_START: String = "dateTimeStart"
    const val COLUMN_DATE_TIME_END: String = "dateTimeEnd"
    /**
     * The constant's name says customers, but the column string is applyToAllClients, and queries
     * use the string.
     */
    const val COLUMN_APPLY_TO_ALL_CUSTOMERS: String = "applyToAllClients"
    const val COLUMN_APPLY_TO_NEW_CLIENT: String = "applyToNewClient"
    const val COLUMN_IS_PERCENT: String = "isPercent"
    const val COLUMN_RECEIVE_QUANTITY: String = "receiveQuantity"
    const val COLUMN_RECEIVE_DISCOUNT: String = "receiveDiscount"
    const val COLUMN_RECEIVE_IS_PERCENT: String = "receiveIsPercent"
    const val COLUMN_MINIMUM_PURCHASE_VALUE: String = "minimumPurchaseValue"
    const val COLUMN_PURCHASE_VALUE: String = "purchaseValue"
    const val COLUMN_APPLY_ALL_DAYS: String = "applyAllDays"
    const val COLUMN_ID_DISCOUNT_APPLY_TYPE: String = "idDiscountApplyType"
    const val COLUMN_ID_DISCOUNT_MINIMUM_PURCHASE_TYPE: String = "idDiscountMinimumPurchaseType"
    const val COLUMN_ID_DISCOUNT_PURCHASE_TYPE: String = "idDiscountPurchaseType"
    /**
     * Only the amount limit pairs its flag with a value column here; the use-by-person and scope
     * flags have no value column in this table.
     */
    const val COLUMN_MAXIMUM_AMOUNT_ENABLE: String = "maximumAmountEnable"
    const val COLUMN_MAXIMUM_AMOUNT: String = "maximumAmount"
    const val COLUMN_MAXIMUM_USE_BY_PERSON_ENABLE: String = "maximumUseByPersonEnable"
    const val COLUMN_MAXIMUM_SCOPE_ENABLE: String = "maximumScopeEnable"
    
}
