/*
 * Holds the screen state for one account payable: its detail, installment schedules, payments and
 * supplier bank accounts, plus the selected menu tab and which sheet or snackbar is showing. Every
 * field has a default, so an empty state opens on GeneralInformation with nothing loading.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXPaymentVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountPayableXScheduleVM

data class AccountPayableVS(
    val loading: Boolean = false,
    val accountPayable: AccountPayableVM = AccountPayableVM(),
    val schedules: List<AccountPayableXScheduleVM> = emptyList(),
    val payments: List<AccountPayableXPaymentVM> = emptyList(),
    val supplierBankAccounts: List<BankAccountVM> = emptyList(),
    val nationalCurrency: CurrencyEnum = CurrencyEnum.Pen,
    val menu: Menu = Menu.GeneralInformation,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    /**
     * None is separate from the default tab, GeneralInformation.
     */
    enum class Menu {
        None,
        GeneralInformation,
        Installments,
        Payments,
    }

    /**
     * None means no side sheet is open.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object Payment : SideSheetType
        /**
         * Carries the chosen schedule entry, so sheets for different entries compare unequal as
         * data class values.
         */
        data class SchedulePayment(val accountPayableXSchedule: AccountPayableXScheduleVM) : SideSheetType
    }

    /**
     * Each snackbar type may carry a status color, and None passes null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }

    /**
     * None is the only bottom sheet type.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }
}
