/*
 * Holds the immutable state of an accounts-payable screen: the loaded list, search and filter
 * criteria, expired and to-expire totals, bank accounts, and which step, sheet or snackbar is
 * showing. Each kind of sheet and the snackbar is a sealed type with a None case, so one field
 * holds at most one open sheet of that kind, and setting None closes it. All fields are val, so a
 * new state is made with the data class copy.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM

import java.util.Calendar
import java.util.Date

data class AccountsPayableVS(
    val loading: Boolean = false,
    val accountsPayable: List<AccountsPayableVM> = listOf(),
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.List,
    val terms: String = String.empty,
    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Day,
    val startDate: Date = Calendar.getInstance().apply { toStartOfDay() }.time,
    val endDate: Date = Calendar.getInstance().apply { toStartOfDay(); addDays() }.time,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val annulled: Boolean = false,
    val expired: Boolean? = null,
    val idAccountPayable: String? = null,
    val amountExpired: Double = Double.zero,
    val amountToExpired: Double = Double.zero,
    val batchCount: Int = Int.zero,
    val bankAccounts: List<BankAccountVM> = listOf(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val step: Step = Step.List,
) {

    sealed interface Step {
        data object List : Step
        data object Batch : Step
    }

    // The color is shared by each case; None passes null, while both shown non-empty cases pass
    // Success.
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        data object BatchCreated : SnackbarType(ColorStatusDefault.Success)
        data object BulkPayment : SnackbarType(ColorStatusDefault.Success)
        data object None : SnackbarType(null)
    }

    sealed interface SideSheetType {
        data object None : SideSheetType

        data class Schedules(
            val schedules: List<AccountsPayableXScheduleVM>,
        ) : SideSheetType

        data object Filters : SideSheetType
        data object Batches : SideSheetType

        data class SupplierValidateFail(
            val suppliers: List<SupplierVM>,
        ) : SideSheetType

        /**
         * Keeps the account id and sequence together with the schedule, so the sheet holds all
         * three without a separate lookup in state.
         */
        data class ScheduleAmountToPay(
            val idAccountPayable: String,
            val sequence: String,
            val schedule: AccountsPayableXScheduleVM,
        ) : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DateRange : BottomSheetType
        /**
         * Carries the bank chosen for this sheet.
         */
        data class BankAccount(val bank: BankEnum) : BottomSheetType
        data object InternetBanking : BottomSheetType
    }
}
