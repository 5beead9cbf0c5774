/*
 * Holds general settings: keypad size, Normal by default, and bank accounts, an empty list by
 * default.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.model

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM

data class GeneralVM(
    val keypadSize: KeypadSizeEnum = KeypadSizeEnum.Normal,
    val bankAccounts: List<BankAccountVM> = emptyList()
)
