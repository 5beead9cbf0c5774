/*
 * Pairs an id and a reference code with one bank account.
 */
package com.jalvovia.core.android.library.core_model.core

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity

/**
 * All fields have defaults, and a new BankAccountEntity() is built when no bank account is given.
 */
data class PaymentXBankAccountEntity(
    val id: String = String.empty,
    val referenceCode: String = String.empty,
    val bankAccount: BankAccountEntity = BankAccountEntity(),
)
