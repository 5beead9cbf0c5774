/*
 * Holds the table name and column names for cash-flow records as compile-time constants, so code
 * that builds queries or maps rows shares one spelling of each name.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.sync

object CashFlowSyncDto {

    /**
     * Being const val, these values can also be used as annotation arguments.
     */
    const val TABLE = "CashFlow"
    const val COLUMN_ID = "id"
    const val COLUMN_NOTE = "note"
    const val COLUMN_AMOUNT = "amount"
    const val COLUMN_CREATED = "created"
    const val COLUMN_SYNCED = "synced"

    const val COLUMN_BANK_ACCOUNT_NUMBER = "bankAccountNumber"
    const val COLUMN_BANK_ACCOUNT_NUMBER_CCI = "bankAccountNumberCCI"
    const val COLUMN_USER_FIRST_NAME = "userFirstName"
    const val COLUMN_USER_LAST_NAME = "userLastName"

    /**
     * Each name from here to the end of the object starts with id followed by the related type's
     * name.
     */
    const val COLUMN_ID_BANK = "idBank"
    const val COLUMN_ID_CURRENCY = "idCurrency"
    const val COLUMN_ID_BANK_ACCOUNT = "idBankAccount"
    const val COLUMN_ID_BANK_ACCOUNT_TYPE = "idBankAccountType"
    const val COLUMN_ID_CASH_FLOW_TYPE = "idCashFlowType"
    const val COLUMN_ID_CASH_FLOW_GROUP = "idCashFlowGroup"
    const val COLUMN_ID_CASH_FLOW_CONCEPT_TYPE = "idCashFlowConceptType"

    const val COLUMN_ID_USER = "idUser"
    const val COLUMN_ID_DEVICE = "idDevice"

}
