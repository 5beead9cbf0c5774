/*
 * Holds the accounts-payable filter screen's UI state as one immutable view-state object in a
 * StateFlow. Each method swaps a single field, or a pair of fields, through copy inside update, so
 * concurrent calls do not overwrite one another. The other fields are carried over unchanged.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableFilterVS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountsPayableFilterViewModel : CoreViewModel() {

    /**
     * Only this class can write the state; observers get the read-only StateFlow below.
     */
    private val _state = MutableStateFlow(AccountsPayableFilterVS())
    val state: StateFlow<AccountsPayableFilterVS>
        get() = _state

    fun changeSideSheetType(sideSheetType: AccountsPayableFilterVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: AccountsPayableFilterVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: AccountsPayableFilterVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changeFilterType(filterType: AccountsPayableFilterVS.FilterType) {
        _state.update { it.copy(filterType = filterType) }
    }

    fun clean() {
        // Drops every field, including the chosen payment state and currency, back to the view
        // state's constructor defaults.
        _state.update { AccountsPayableFilterVS() }
    }

    fun setParams(paymentState: PaymentStateEnum, currency: CurrencyEnum) {
        // Sets both filter values in one update, so observers never see one new value paired with
        // one old value.
        _state.update { it.copy(paymentState = paymentState, currency = currency) }
    }

    fun changePaymentState(paymentState: PaymentStateEnum) {
        _state.update { it.copy(paymentState = paymentState) }
    }

    fun changeCurrency(currency: CurrencyEnum) {
        _state.update { it.copy(currency = currency) }
    }

}
