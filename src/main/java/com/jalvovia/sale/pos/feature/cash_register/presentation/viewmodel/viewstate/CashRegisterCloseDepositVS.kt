/*
 * Holds the immutable UI state for depositing cash when a register is closed. It keeps one deposit
 * model per currency, a marker for the current step, the bank accounts, and a description of the
 * bottom sheet to show. Step and sheet kinds are small sets of singleton objects, plus classes
 * that carry data.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.CashRegisterDepositVM

data class CashRegisterCloseDepositVS(
    val loading: Boolean = false,
    val cashRegisterNational: CashRegisterDepositVM = CashRegisterDepositVM(),
    val cashRegisterForeign: CashRegisterDepositVM = CashRegisterDepositVM(),
    val biCurrencySales: Boolean = false,
    val step: Step = Step.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val completed: Boolean = false,
    val bankAccounts: List<BankAccountVM> = listOf()
){
    /**
     * Step is a plain interface, not sealed, so a when expression over it needs an else branch;
     * None is the default before any currency step.
     */
    interface Step {
        object None : Step
        object National : Step
        object Foreign : Step
    }
    interface BottomSheetType {
        object None : BottomSheetType
        /**
         * Carries the currency and amount needed to open the keypad sheet; as a plain class, not a
         * data class, two instances compare by identity.
         */
        class CashRegisterKeypadAmount(val currency: CurrencyEnum, val amount: Double) : BottomSheetType
        class CashRegisterBankAccount(val currency: CurrencyEnum, val idBankAccount: String) : BottomSheetType
    }
}
