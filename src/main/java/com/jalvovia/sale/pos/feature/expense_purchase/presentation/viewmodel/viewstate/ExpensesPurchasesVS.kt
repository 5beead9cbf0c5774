/*
 * Holds the whole screen state for the expenses and purchases list as one immutable value: the
 * loading flag, the items, search and display modes, the date range, the optional filters and
 * which sheet or snackbar is shown. Because it is a data class, callers change it through copy,
 * which carries every current value forward.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.toEndOfMonth
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStartOfMonth
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.model.ExpensesPurchasesVM
import java.util.Calendar
import java.util.Date

/**
 * Every property has a default, so the initial state needs no arguments; the payment, type and
 * invoice filters start as null.
 */
data class ExpensesPurchasesVS(
    val loading: Boolean = false,
    val expensesPurchases: List<ExpensesPurchasesVM> = emptyList(),
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.Grid,
    val terms: String = String.empty,

    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Month,

    // Dates par défaut : début du mois en cours, et fin du mois décalée d'un jour
    val startDate: Date = Calendar.getInstance().apply {
        /**
         * This default reads the current time from Calendar.getInstance() whenever the constructor
         * runs without a start date; copy passes the existing value, so the range is not
         * recomputed.
         */
        toStartOfDay()
        toStartOfMonth()
    }.time,

    val endDate: Date = Calendar.getInstance().apply {
        toStartOfDay()
        toEndOfMonth()
        addDays()
    }.time,

    val paymentState: PaymentStateEnum? = null,
    val expensePurchaseType: ExpensePurchaseTypeEnum? = null,
    val typeInvoice: TypeInvoiceEnum? = null,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {

    // Sealed, so a when over the sheet kinds must cover each case; None means no sheet is shown.
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object Filters : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DateRange : BottomSheetType
    }

    // None passes no argument, so its colorStatusDefault stays null.
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null,
    ) {
        data object None : SnackbarType()
    }
}
