/*
 * Holds compile-time string constants that name the CashRegisterBalance table and its columns, so
 * code reading or writing that table can share one spelling instead of repeating literals.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.sync

object CashRegisterBalanceSyncDto {
    /**
     * Changing this value, or any column value below, changes the name addressed by every caller
     * of that constant, so it has to agree with the existing table.
     */
    const val TABLE = "CashRegisterBalance"
    const val COLUMN_ID = "id"
    const val COLUMN_CLOSE_DATE = "closeDate"
    const val COLUMN_OPEN_DATE = "openDate"
    const val COLUMN_CASH_REGISTER_CLOSE = "cashRegisterClose"
    const val COLUMN_CASH_REGISTER_OPEN = "cashRegisterOpen"
    const val COLUMN_ID_CURRENCY = "idCurrency"

    /**
     * Sale totals split by payment method, from cash through credit.
     */
    const val COLUMN_TOTAL_SALE = "totalSale"
    const val COLUMN_TOTAL_SALE_CASH = "totalSaleCash"
    const val COLUMN_TOTAL_SALE_CARD = "totalSaleCard"
    const val COLUMN_TOTAL_SALE_QR = "totalSaleQr"
    const val COLUMN_TOTAL_SALE_BANK_TRANSACTION = "totalSaleBankTransaction"
    const val COLUMN_TOTAL_SALE_THIRD_PARTY = "totalSaleThirdParty"
    const val COLUMN_TOTAL_SALE_CREDIT_NOTE = "totalSaleCreditNote"
    const val COLUMN_TOTAL_SALE_CREDIT = "totalSaleCredit"
    /**
     * The void totals mirror the seven sale-method columns above, one for one and in the same
     * order.
     */
    const val COLUMN_TOTAL_SALE_VOID_CASH = "totalSaleVoidCash"
    const val COLUMN_TOTAL_SALE_VOID_CARD = "totalSaleVoidCard"
    const val COLUMN_TOTAL_SALE_VOID_QR = "totalSaleVoidQr"
    const val COLUMN_TOTAL_SALE_VOID_BANK_TRANSACTION = "totalSaleVoidBankTransaction"
    const val COLUMN_TOTAL_SALE_VOID_THIRD_PARTY = "totalSaleVoidThirdParty"
    const val COLUMN_TOTAL_SALE_VOID_CREDIT_NOTE = "totalSaleVoidCreditNote"
    const val COLUMN_TOTAL_SALE_VOID_CREDIT = "totalSaleVoidCredit"

    /**
     * These register-level money movements are kept apart from the per-method sale totals.
     */
    const val COLUMN_CASH_REGISTER_INCOME = "cashRegisterIncome"
    const val COLUMN_CASH_REGISTER_INCOME_SALE = "cashRegisterIncomeSale"
    const val COLUMN_CASH_REGISTER_OUTFLOW = "cashRegisterOutflow"
    const val COLUMN_CASH_REGISTER_VOID = "cashRegisterVoid"

    const val COLUMN_COMPLETED = "completed"

    /**
     * Establishment and device are each stored both as an id and as a name.
     */
    const val COLUMN_ID_ESTABLISHMENT = "idEstablishment"
    const val COLUMN_ESTABLISHMENT_NAME = "establishmentName"
    const val COLUMN_ID_DEVICE = "idDevice"
    const val COLUMN_DEVICE_NAME = "deviceName"

    /**
     * Only the column name is fixed here; its type and values are set wherever the table is
     * defined.
     */
    const val COLUMN_SYNCED = "synced"
}
