/*
 * Turns the cursor's current row into a CashRegisterBalanceDto for the sync path. The class keeps
 * the cursor it is built with and works out each column's position lazily against it, once per
 * instance, so repeated map calls over many rows reuse the same indexes. map reads each index
 * through the ValidateIndex cursor extensions and builds the DTO, while mapOrEmpty checks for a
 * null cursor before handing off to map. Callers must move the cursor to a row before each map
 * call, because nothing here advances it.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDateOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterBalanceDto

/**
 * The constructor cursor is used only to look up column positions, and the values come from the
 * origin argument of map. So origin must have the same column layout as the constructor cursor,
 * most simply by being that same cursor.
 */
class CashRegisterBalanceSyncDtoMapper(
    private val cursor: Cursor,
) : Mapper<Cursor, CashRegisterBalanceDto> {
    /**
     * Each index is found by column name with Cursor.getColumnIndex on first access and then
     * cached by lazy. A name missing from the result set gives -1, which is passed unchanged to
     * the reader extension. For example, a query selecting id, idDevice and deviceName in that
     * order gives INDEX_ID = 0 and INDEX_DEVICE_NAME = 2, while INDEX_OPEN_DATE would be -1.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex("id") }
    private val INDEX_ID_DEVICE by lazy { cursor.getColumnIndex("idDevice") }
    private val INDEX_DEVICE_NAME by lazy { cursor.getColumnIndex("deviceName") }
    private val INDEX_ID_ESTABLISHMENT by lazy { cursor.getColumnIndex("idEstablishment") }
    private val INDEX_ESTABLISHMENT_NAME by lazy { cursor.getColumnIndex("establishmentName") }
    private val INDEX_ID_CURRENCY by lazy { cursor.getColumnIndex("idCurrency") }
    private val INDEX_OPEN_DATE by lazy { cursor.getColumnIndex("openDate") }
    private val INDEX_CLOSE_DATE by lazy { cursor.getColumnIndex("closeDate") }
    /**
     * The sale totals by payment method, followed by their void counterparts, are all read as
     * doubles. Their names must match the query's column names, because getColumnIndex finds
     * columns by name rather than by position.
     */
    private val INDEX_TOTAL_SALE by lazy { cursor.getColumnIndex("totalSale") }
    private val INDEX_TOTAL_SALE_CASH by lazy { cursor.getColumnIndex("totalSaleCash") }
    private val INDEX_TOTAL_SALE_CARD by lazy { cursor.getColumnIndex("totalSaleCard") }
    private val INDEX_TOTAL_SALE_QR by lazy { cursor.getColumnIndex("totalSaleQr") }
    private val INDEX_TOTAL_SALE_THIRD_PARTY by lazy { cursor.getColumnIndex("totalSaleThirdParty") }
    private val INDEX_TOTAL_SALE_BANK_TRANSACTION by lazy { cursor.getColumnIndex("totalSaleBankTransaction") }
    private val INDEX_TOTAL_SALE_CREDIT_NOTE by lazy { cursor.getColumnIndex("totalSaleCreditNote") }
    private val INDEX_TOTAL_SALE_CREDIT by lazy { cursor.getColumnIndex("totalSaleCredit") }
    private val INDEX_TOTAL_SALE_VOID_CASH by lazy { cursor.getColumnIndex("totalSaleVoidCash") }
    private val INDEX_TOTAL_SALE_VOID_CARD by lazy { cursor.getColumnIndex("totalSaleVoidCard") }
    private val INDEX_TOTAL_SALE_VOID_QR by lazy { cursor.getColumnIndex("totalSaleVoidQr") }
    private val INDEX_TOTAL_SALE_VOID_THIRD_PARTY by lazy { cursor.getColumnIndex("totalSaleVoidThirdParty") }
    private val INDEX_TOTAL_SALE_VOID_BANK_TRANSACTION by lazy { cursor.getColumnIndex("totalSaleVoidBankTransaction") }
    private val INDEX_TOTAL_SALE_VOID_CREDIT_NOTE by lazy { cursor.getColumnIndex("totalSaleVoidCreditNote") }
    private val INDEX_TOTAL_SALE_VOID_CREDIT by lazy { cursor.getColumnIndex("totalSaleVoidCredit") }
    /**
     * Like the totals, these register amounts go straight into the DTO with no arithmetic here.
     * Any relation between them, such as a closing figure, is whatever the query stored.
     */
    private val INDEX_CASH_REGISTER_OPEN by lazy { cursor.getColumnIndex("cashRegisterOpen") }
    private val INDEX_CASH_REGISTER_CLOSE by lazy { cursor.getColumnIndex("cashRegisterClose") }
    private val INDEX_CASH_REGISTER_INCOME by lazy { cursor.getColumnIndex("cashRegisterIncome") }
    private val INDEX_CASH_REGISTER_OUTFLOW by lazy { cursor.getColumnIndex("cashRegisterOutflow") }
    private val INDEX_CASH_REGISTER_VOID by lazy { cursor.getColumnIndex("cashRegisterVoid") }
    private val INDEX_CASH_REGISTER_INCOME_SALE by lazy { cursor.getColumnIndex("cashRegisterIncomeSale") }
    /**
     * There is no synced column read here, so the stored flag is never read back.
     */
    private val INDEX_COMPLETED by lazy { cursor.getColumnIndex("completed") }

    /**
     * Values are read from origin at its current row. Because the indexes are lazy, the first call
     * also runs every getColumnIndex lookup, and it runs them against the constructor cursor
     * rather than origin. Later calls reuse those positions.
     */
    override fun map(origin: Cursor): CashRegisterBalanceDto {
        // openDate and closeDate may come back null. The currency id is resolved through
        // CurrencyEnum.find with Pen as the fallback. Every DTO built here has synced set to false,
        // whatever the row holds.
        return CashRegisterBalanceDto(
            id = origin.getStringValidateIndex(INDEX_ID),
            idDevice = origin.getStringValidateIndex(INDEX_ID_DEVICE),
            deviceName = origin.getStringValidateIndex(INDEX_DEVICE_NAME),
            idEstablishment = origin.getStringValidateIndex(INDEX_ID_ESTABLISHMENT),
            establishmentName = origin.getStringValidateIndex(INDEX_ESTABLISHMENT_NAME),
            currency = CurrencyEnum.find(
                origin.getStringValidateIndex(INDEX_ID_CURRENCY),
                CurrencyEnum.Pen
            ),
            openDate = origin.getDateOrNullValidateIndex(INDEX_OPEN_DATE),
            closeDate = origin.getDateOrNullValidateIndex(INDEX_CLOSE_DATE),
            totalSale = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE),
            totalSaleCash = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_CASH),
            totalSaleCard = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_CARD),
            totalSaleQr = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_QR),
            totalSaleThirdParty = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_THIRD_PARTY),
            totalSaleBankTransaction = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_BANK_TRANSACTION),
            totalSaleCreditNote = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_CREDIT_NOTE),
            totalSaleCredit = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_CREDIT),
            totalSaleVoidCash = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_VOID_CASH),
            totalSaleVoidCard = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_VOID_CARD),
            totalSaleVoidQr = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_VOID_QR),
            totalSaleVoidThirdParty = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_VOID_THIRD_PARTY),
            totalSaleVoidBankTransaction = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_VOID_BANK_TRANSACTION),
            totalSaleVoidCreditNote = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_VOID_CREDIT_NOTE),
            totalSaleVoidCredit = origin.getDoubleValidateIndex(INDEX_TOTAL_SALE_VOID_CREDIT),
            cashRegisterOpen = origin.getDoubleValidateIndex(INDEX_CASH_REGISTER_OPEN),
            cashRegisterClose = origin.getDoubleValidateIndex(INDEX_CASH_REGISTER_CLOSE),
            cashRegisterIncome = origin.getDoubleValidateIndex(INDEX_CASH_REGISTER_INCOME),
            cashRegisterOutflow = origin.getDoubleValidateIndex(INDEX_CASH_REGISTER_OUTFLOW),
            cashRegisterVoid = origin.getDoubleValidateIndex(INDEX_CASH_REGISTER_VOID),
            cashRegisterIncomeSale = origin.getDoubleValidateIndex(INDEX_CASH_REGISTER_INCOME_SALE),
            completed = origin.getBooleanValidateIndex(INDEX_COMPLETED),
            synced = false
        )
    }

    /**
     * Use this when the cursor may be absent. A non-null cursor takes exactly the same path as
     * map, so its result matches what map would return for that row.
     */
    override fun mapOrEmpty(origin: Cursor?): CashRegisterBalanceDto {
        // A missing cursor yields a DTO built entirely from its default values
        return if (origin.isNull())
            // This path does not set synced, so the flag keeps the DTO's default.
            CashRegisterBalanceDto()
        else map(origin)
    }
}
