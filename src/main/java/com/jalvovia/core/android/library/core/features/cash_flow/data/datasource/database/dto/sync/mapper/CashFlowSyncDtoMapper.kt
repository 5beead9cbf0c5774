/*
 * Turns the current row of a database cursor into a CashFlowDto for sync, covering the cash flow
 * ids, the transaction data, the user who made it and optional bank account details. Column
 * positions are looked up by name from the cursor given to the constructor, and are then reused
 * for every row that map reads. mapOrEmpty wraps map so that a null cursor yields an empty
 * CashFlowDto.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_android.getDateValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.CashFlowDto

/**
 * The cursor passed here only supplies column positions, while rows are read from the cursor
 * handed to map. Both therefore need the same column layout.
 */
class CashFlowSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, CashFlowDto> {

    /**
     * Each index is resolved on first access and then cached for the life of this mapper.
     * Cursor.getColumnIndex returns -1 when the query has no column of that name, and that -1 is
     * passed on unchanged to the ValidateIndex readers.
     */
    private val indexId by lazy { cursor.getColumnIndex("id") }
    private val indexIdDevice by lazy { cursor.getColumnIndex("idDevice") }
    private val indexIdCashFlowGroup by lazy { cursor.getColumnIndex("idCashFlowGroup") }
    private val indexIdCurrency by lazy { cursor.getColumnIndex("idCurrency") }
    private val indexIdCashFlowType by lazy { cursor.getColumnIndex("idCashFlowType") }
    private val indexIdCashFlowConceptType by lazy {
        cursor.getColumnIndex(
            "idCashFlowConceptType"
        )
    }
    private val indexCreated by lazy { cursor.getColumnIndex("created") }
    private val indexIdUser by lazy { cursor.getColumnIndex("idUser") }
    private val indexUserFirstName by lazy { cursor.getColumnIndex("userFirstName") }
    private val indexUserLastName by lazy { cursor.getColumnIndex("userLastName") }
    private val indexNote by lazy { cursor.getColumnIndex("note") }
    private val indexAmount by lazy { cursor.getColumnIndex("amount") }
    private val indexIdBankAccount by lazy { cursor.getColumnIndex("idBankAccount") }
    private val indexIdBank by lazy { cursor.getColumnIndex("idBank") }
    private val indexIdBankAccountType by lazy {
        cursor.getColumnIndex(
            "idBankAccountType"
        )
    }
    private val indexBankAccountNumber by lazy { cursor.getColumnIndex("bankAccountNumber") }
    private val indexBankAccountNumberCci by lazy { cursor.getColumnIndex("bankAccountNumberCCI") }

    /**
     * Reads only the row the cursor currently points at and never moves it, so the caller
     * positions the cursor, for example with moveToNext, before each call.
     */
    override fun map(origin: Cursor): CashFlowDto {
        // Unknown currency, type or concept ids fall back to Pen, In and DepositCashRegister
        // instead of failing. The bank fields are read as nullable, so a row without transfer data
        // maps to nulls.
        return CashFlowDto(
            //Cash Flow
            id = origin.getStringValidateIndex(indexId),
            idDevice = origin.getStringValidateIndex(indexIdDevice),
            idCashFlowGroup = origin.getStringValidateIndex(indexIdCashFlowGroup),
            //Cash Flow Transaction
            currency = origin.getStringValidateIndex(indexIdCurrency).let { CurrencyEnum.find(it, CurrencyEnum.Pen) },
            cashFlowType = origin.getStringValidateIndex(indexIdCashFlowType).let { CashFlowTypeEnum.find(it, CashFlowTypeEnum.In) },
            cashFlowConceptType = origin.getStringValidateIndex(indexIdCashFlowConceptType).let { CashFlowConceptTypeEnum.find(it, CashFlowConceptTypeEnum.DepositCashRegister) },
            created = origin.getDateValidateIndex(indexCreated),
            idUser = origin.getStringValidateIndex(indexIdUser),
            userFirstName = origin.getStringValidateIndex(indexUserFirstName),
            userLastName = origin.getStringValidateIndex(indexUserLastName),
            note = origin.getStringOrNullValidateIndex(indexNote),
            amount = origin.getDoubleValidateIndex(indexAmount),
            //Bank Account
            idBankAccount = origin.getStringOrNullValidateIndex(indexIdBankAccount),
            bank = origin.getStringOrNullValidateIndex(indexIdBank).let { BankEnum.findOrNull(it) },
            bankAccountType = origin.getStringOrNullValidateIndex(indexIdBankAccountType).let {
                // Unlike the currency and cash flow lookups, no default is given here or for the
                // bank, so the field holds whatever findOrNull returns for the value read,
                // including when that value is null.
                BankAccountTypeEnum.findOrNull(it)
            },
            bankAccountNumber = origin.getStringOrNullValidateIndex(indexBankAccountNumber),
            bankAccountNumberCCI = origin.getStringOrNullValidateIndex(indexBankAccountNumberCci)
        )
    }

    /**
     * A null cursor gives a CashFlowDto built from its default arguments instead of an exception.
     * Any other cursor goes through map with the same cached column indexes.
     */
    override fun mapOrEmpty(origin: Cursor?): CashFlowDto {
        return if (origin.isNull()) {
            CashFlowDto()
        } else {
            // The not-null assertion is reached only after the isNull check has ruled out null.
            map(origin!!)
        }
    }
}
