/*
 * Models one bank account as an immutable value; every field has a default, so changes go through
 * copy and equality compares all fields.
 */
package com.jalvovia.core.android.library.core_model.bank_account

import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * With no arguments it is active, not main, with empty id and numbers.
 */
data class BankAccountEntity(
    val id: String = String.empty,
    val bank: BankEnum = BankEnum.Ibk,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val bankAccountType: BankAccountTypeEnum = BankAccountTypeEnum.SavingAccount,
    val number: String = String.empty,
    val numberCCI: String = String.empty,
    val active: Boolean = true,
    val main: Boolean = false
)
