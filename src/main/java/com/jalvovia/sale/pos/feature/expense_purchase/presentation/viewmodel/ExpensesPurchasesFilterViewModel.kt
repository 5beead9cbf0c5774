/*
 * Holds the expenses/purchases filter screen's state in one StateFlow and changes it only through
 * small update calls. Each method copies the current ExpensesPurchasesFilterVS with one or more
 * fields replaced, so the other fields keep their values. clean instead swaps in a fresh default
 * state. The UI reads state and calls these methods in any order.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel

import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.viewstate.ExpensesPurchasesFilterVS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ExpensesPurchasesFilterViewModel: CoreViewModel() {

    /**
     * Private, so only this class's methods can change the state; state exposes the same flow
     * read-only.
     */
    private val _state = MutableStateFlow(
        ExpensesPurchasesFilterVS()
    )

    val state: StateFlow<ExpensesPurchasesFilterVS>
        get() = _state

    fun changeSideSheetType(sideSheetType: ExpensesPurchasesFilterVS.SideSheetType) {
        // update retries its lambda if another update lands in between, so concurrent changes to
        // different fields are not lost.
        this._state.update { state ->
            state.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: ExpensesPurchasesFilterVS.BottomSheetType) {
        this._state.update { state ->
            state.copy(
                bottomSheetType = bottomSheetType
            )
        }
    }

    fun changeSnackbarType(snackbarType: ExpensesPurchasesFilterVS.SnackbarType) {
        this._state.update { state ->
            state.copy(
                snackbarType = snackbarType
            )
        }
    }

    fun changeFilterType(filterType: ExpensesPurchasesFilterVS.FilterType) {
        this._state.update { state ->
            state.copy(
                filterType = filterType
            )
        }
    }

    fun clean() {
        this._state.update {
            // Resets everything to the view-state constructor's defaults: the sheet, snackbar and
            // filter types as well as the three chosen filter values.
            ExpensesPurchasesFilterVS()
        }
    }

    /**
     * Sets all three filter values together; any argument left out becomes null and clears that
     * filter, e.g. setParams(paymentState = p) keeps p but nulls the purchase and invoice types.
     */
    fun setParams(
        paymentState: PaymentStateEnum? = null,
        expensePurchaseType: ExpensePurchaseTypeEnum? = null,
        typeInvoice: TypeInvoiceEnum? = null,
    ) {
        this._state.update { state ->
            state.copy(
                paymentState = paymentState,
                expensePurchaseType = expensePurchaseType,
                typeInvoice = typeInvoice,
            )
        }
    }

    /**
     * A null argument is stored as is, clearing only this filter value and keeping the other two.
     */
    fun changePaymentState(paymentState: PaymentStateEnum?) {
        this._state.update { state ->
            state.copy(
                paymentState = paymentState
            )
        }
    }

    fun changeExpensePurchaseType(expensePurchaseType: ExpensePurchaseTypeEnum?) {
        this._state.update { state ->
            state.copy(
                expensePurchaseType = expensePurchaseType
            )
        }
    }

    fun changeTypeInvoice(typeInvoice: TypeInvoiceEnum?) {
        this._state.update { state ->
            state.copy(
                typeInvoice = typeInvoice
            )
        }
    }

}
