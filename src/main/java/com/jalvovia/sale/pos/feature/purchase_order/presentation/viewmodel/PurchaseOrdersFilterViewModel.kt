/*
 * Keeps the purchase-order filter screen's state as one immutable PurchaseOrdersFilterVS behind a
 * read-only StateFlow. Each method swaps in a copy with only its own fields changed, so sheet,
 * snackbar and filter-type choices vary apart from the status, payment-way and expiry filter
 * values.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.viewstate.PurchaseOrdersFilterVS
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PurchaseOrdersFilterViewModel : CoreViewModel() {

    private val _state: MutableStateFlow<PurchaseOrdersFilterVS> = MutableStateFlow(PurchaseOrdersFilterVS())
    /**
     * Read-only view of the same flow; callers change state only through the methods below.
     */
    val state: StateFlow<PurchaseOrdersFilterVS> = _state

    /**
     * update reruns the lambda if another write lands first, so changes to other fields made at
     * the same time are not lost.
     */
    fun changeSideSheetType(sideSheetType: PurchaseOrdersFilterVS.SideSheetType) = _state.update {
        it.copy(
            sideSheetType = sideSheetType
        )
    }

    fun changeBottomSheetType(bottomSheetType: PurchaseOrdersFilterVS.BottomSheetType) = _state.update {
        it.copy(
            bottomSheetType = bottomSheetType
        )
    }

    fun changeSnackbarType(snackbarType: PurchaseOrdersFilterVS.SnackbarType) = _state.update {
        it.copy(
            snackbarType = snackbarType
        )
    }

    fun changeFilterType(filterType: PurchaseOrdersFilterVS.FilterType) = _state.update {
        it.copy(
            filterType = filterType
        )
    }

    /**
     * Resets every field, panel selections included, not just the filter values.
     */
    fun clean() = _state.update { PurchaseOrdersFilterVS() }

    /**
     * Nulls are stored as given, so a null argument clears that filter rather than keeping its old
     * value.
     */
    fun setParams(
        purchaseOrderStatus: PurchaseOrderStatusEnum?,
        wayToPay: WayToPayEnum?,
        expired: Boolean?
    ) = _state.update {
        it.copy(
            purchaseOrderStatus = purchaseOrderStatus,
            wayToPay = wayToPay,
            expired = expired
        )
    }

    fun changePurchaseOrderStatus(purchaseOrderStatus: PurchaseOrderStatusEnum?) = _state.update {
        it.copy(
            purchaseOrderStatus = purchaseOrderStatus
        )
    }

    fun changeWayToPay(wayToPay: WayToPayEnum?) = _state.update {
        it.copy(
            wayToPay = wayToPay
        )
    }

    fun changeExpired(expired: Boolean?) = _state.update {
        it.copy(
            expired = expired
        )
    }
}
