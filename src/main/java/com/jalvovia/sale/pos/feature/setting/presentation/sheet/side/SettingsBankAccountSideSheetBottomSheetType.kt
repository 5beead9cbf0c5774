/*
 * A sealed set of singleton overlay states. A when over it needs no else branch, and a new object
 * makes every exhaustive when fail to compile until it is handled.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.sheet.side

/**
 * The bottom sheet the bank account side sheet shows over itself: none, or the picker of one field.
 */
sealed interface SettingsBankAccountSideSheetBottomSheetType {
    data object None : SettingsBankAccountSideSheetBottomSheetType
    data object Bank : SettingsBankAccountSideSheetBottomSheetType
    data object BankAccountType : SettingsBankAccountSideSheetBottomSheetType
    data object Number : SettingsBankAccountSideSheetBottomSheetType
    data object NumberCci : SettingsBankAccountSideSheetBottomSheetType
}
