/*
 * Holds the immutable filter screen state: a loading flag, the active filter type, three optional
 * enum selections, and which sheet or snackbar shows, all defaulting to none.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class ExpensesPurchasesFilterVS(
    val loading: Boolean = false,
    val filterType: FilterType = FilterType.None,
    val paymentState: PaymentStateEnum? = null,
    val expensePurchaseType: ExpensePurchaseTypeEnum? = null,
    val typeInvoice: TypeInvoiceEnum? = null,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * Subtypes may carry a status color, but None passes none, so it stays null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Has one case for each optional selection field above, plus None, the default.
     */
    sealed interface FilterType{
        data object None : FilterType
        data object ExpensePurchaseType : FilterType
        data object PaymentState : FilterType
        data object TypeInvoice : FilterType
    }
}
