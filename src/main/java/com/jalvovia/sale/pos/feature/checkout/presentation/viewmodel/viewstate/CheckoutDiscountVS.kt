/*
 * Holds the view state of a checkout discount screen as one immutable value: coupon code,
 * customer, currency and flags, plus which bottom sheet, side sheet or snackbar is shown, each
 * starting at None.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class CheckoutDiscountVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val idCustomer: String? = null,
    val couponCode: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val actionEnabled: Boolean = false,
    val updated: Boolean = false,
    val allowCoupon: Boolean = false,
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

    /**
     * Each snackbar variant may carry a color status for styling; None passes the default null, so
     * it has no color.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
