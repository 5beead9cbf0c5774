/*
 * Holds the account used for detractions, with the same bank, currency, type and number fields as
 * a bank account but no id, active or main flag.
 */
package com.jalvovia.core.android.library.core_model.bank_account

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Its defaults are BancoDeLaNacion and CheckingAccount instead.
 */
data class DetractionAccountEntity(
    val bank: BankEnum = BankEnum.BancoDeLaNacion,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val bankAccountType: BankAccountTypeEnum = BankAccountTypeEnum.CheckingAccount,
    val number: String = String.empty,
    val numberCCI: String = String.empty
)
