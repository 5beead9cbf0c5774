/*
 * Immutable UI state for a purchase-order filter screen: which filter kind is active, the status,
 * payment-method or expiry value picked, and which bottom sheet, side sheet or snackbar is shown,
 * with every field defaulting to an empty or "None" value.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class PurchaseOrdersFilterVS(
    val loading: Boolean = false,
    val filterType: FilterType = FilterType.None,
    val purchaseOrderStatus: PurchaseOrderStatusEnum? = null,
    val wayToPay: WayToPayEnum? = null,
    val expired: Boolean? = null,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    sealed interface FilterType {
        data object Expired : FilterType
        data object WayToPay : FilterType
        data object PurchaseOrderStatus : FilterType
        data object None : FilterType
    }

    /**
     * Each snackbar case can carry a color; None passes nothing, so its color stays null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
