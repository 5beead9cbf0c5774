/*
 * Holds the order screen's view state in one MutableStateFlow and exposes it read-only as state.
 * Each method replaces exactly one field by copying the current value inside update, which retries
 * on concurrent writes. No method reads or combines the other fields.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel

import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate.OrderVS

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class OrderViewModel : CoreViewModel() {
    private val _state = MutableStateFlow(OrderVS())
    val state : StateFlow<OrderVS> = _state

    fun changeSideSheetType(
        sideSheetType : OrderVS.SideSheetType
    ) = _state.update {
        it.copy(
            sideSheetType = sideSheetType
        )
    }

    fun changeBottomSheetType(
        bottomSheetType: OrderVS.BottomSheetType
    ) = _state.update {
        it.copy(
            bottomSheetType = bottomSheetType
        )
    }

    fun changeSnackbarType(
        snackbarType: OrderVS.SnackbarType
    ) =  _state.update {
        it.copy(
            snackbarType = snackbarType
        )
    }

    /**
     * The menu choice is stored as an OrderVS.MenuEnum value, with the other fields kept as they
     * were.
     */
    fun changeMenu(
        menu : OrderVS.MenuEnum
    ) = _state.update {
        it.copy(
            menu = menu
        )
    }


}
