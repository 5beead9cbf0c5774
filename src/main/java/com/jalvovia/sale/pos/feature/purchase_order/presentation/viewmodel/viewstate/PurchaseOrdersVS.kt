/*
 * Holds immutable state for a purchase-orders screen: loading flag, loaded orders, search and
 * display modes, search terms, filter values and which sheet or snackbar is selected. Updates are
 * made by copying.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.addDays
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.purchase_order.presentation.model.PurchaseOrdersVM
import java.util.Calendar
import java.util.Date

data class PurchaseOrdersVS(
    val loading: Boolean = false,

    val purchaseOrders: List<PurchaseOrdersVM> = listOf(),
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.Grid,

    // terms
    val terms: String = String.empty,

    // filters
    val dateRangeType: DateRangeTypeEnum = DateRangeTypeEnum.Day,
    val startDate: Date = Calendar.getInstance().apply {
        /**
         * This default is evaluated each time a state is built without a start date, whereas
         * copy() keeps the existing value.
         */
        toStartOfDay()
    }.time,
    val endDate: Date = Calendar.getInstance().apply {
        // Truncating to start of day before addDays makes the end bound derive from the same
        // midnight as the start date rather than from the current time.
        toStartOfDay()
        addDays()
    }.time,
    val purchaseOrderStatus: PurchaseOrderStatusEnum? = null,
    val wayToPay: WayToPayEnum? = null,
    val expired: Boolean? = null,

    // dialogs
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    // Sealed, so the set of bottom sheet kinds is fixed, and each kind is a stateless singleton.
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object DateRange : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
        data object Filters : SideSheetType
    }

    // Each snackbar kind may carry a status colour, and None leaves it null.
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }

}
