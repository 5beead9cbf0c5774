/*
 * Bundles the keypad size with the bank account list and the detraction account as one immutable
 * data value.
 */
package com.jalvovia.core.android.library.core_model.settings

import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.core.android.library.core_model.bank_account.BankAccountEntity
import com.jalvovia.core.android.library.core_model.bank_account.DetractionAccountEntity

data class SettingsGeneralEntity(

        val keypadSize: KeypadSizeEnum,
        val bankAccounts: List<BankAccountEntity>,
        val detractionAccount: DetractionAccountEntity

)
