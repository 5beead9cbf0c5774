/*
 * Holds a bank account in a display-ready form, with defaults that describe an empty account. It
 * builds its text by delegating to the bank enum's formatter extension. All three formatter
 * overloads lead into the first one, which picks numberCci or number depending on the cci flag.
 */
package com.jalvovia.core.android.library.core.features.bank_account.presentation.model

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.formatter

data class BankAccountVM(
    val id: String = String.empty,
    val bank: BankEnum = BankEnum.Ibk,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val bankAccountType: BankAccountTypeEnum = BankAccountTypeEnum.SavingAccount,
    val number: String = String.empty,
    val numberCci: String = String.empty,
    val active: Boolean = true,
    val main: Boolean = false
) {

    fun formatter(
        national: Boolean,
        cci: Boolean
    ): String {
        return this.bank.formatter(
            if (cci) {
                this.numberCci
            } else {
                this.number
            },
            this.bankAccountType,
            national,
            cci
        )
    }

    /**
     * Derives the national flag by comparing currencies: a Pen account with currencyNational Pen
     * gives national = true, while a different currency gives false.
     */
    fun formatter(
        currencyNational: CurrencyEnum,
        cci: Boolean = false
    ): String {
        return formatter(
            currencyNational == this.currency,
            cci
        )
    }

    /**
     * Passes national = true and cci = false, so it formats the plain number whatever the
     * account's currency.
     */
    fun formatter(): String {
        return formatter(
            true,
            false
        )
    }

}
