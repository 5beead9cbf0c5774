/*
 * Builds a payment view model from a payment entity. It copies the payment fields and lifts the
 * reference code and nested bank account out of the entity's bankAccount. Every result is stamped
 * with the currency given to the constructor. Missing bank data never leaves a null bank account:
 * it falls back to an empty BankAccountVM.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXPaymentEntity
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXPaymentVM

/**
 * This currency is applied to each mapped payment, so one mapper instance serves payments of a
 * single currency.
 */
class AccountPayableXPaymentVMMapper(
    private val currency: CurrencyEnum,
) : Mapper<AccountPayableXPaymentEntity, AccountPayableXPaymentVM> {

    override fun map(origin: AccountPayableXPaymentEntity): AccountPayableXPaymentVM {
        // operationNumber reads referenceCode through a safe call. A null bankAccount and a null
        // referenceCode therefore both reach ifNullEmpty as null.
        return AccountPayableXPaymentVM(
            id = origin.id,
            amount = origin.amount,
            amountExcess = origin.amountExcess,
            paymentMethod = origin.paymentMethod,
            subPaymentMethod = origin.subPaymentMethod,
            paymentDate = origin.paymentDate,
            annulled = origin.annulled,
            annulledDate = origin.annulledDate,
            operationNumber = origin.bankAccount?.referenceCode.ifNullEmpty(),
            amountExcessType = origin.amountExcessType,
            bankAccount = origin.bankAccount?.let {
                // The outer object and its inner bankAccount may each be null, and either case
                // yields null here. The following plain .let runs even on null and swaps that null
                // for BankAccountVM(). Only id, bank, currency, account type, number and numberCCI
                // are carried over.
                it.bankAccount?.let { bank ->
                    BankAccountVM(
                        id = bank.id,
                        bank = bank.bank,
                        currency = bank.currency,
                        bankAccountType = bank.bankAccountType,
                        number = bank.number,
                        numberCci = bank.numberCCI
                    )
                }
            }.let { if (it.isNull()) BankAccountVM() else it },
            currency = currency
        )
    }

    override fun mapOrEmpty(origin: AccountPayableXPaymentEntity?): AccountPayableXPaymentVM {
        return if (origin.isNull()) AccountPayableXPaymentVM() else map(origin)
    }
}
