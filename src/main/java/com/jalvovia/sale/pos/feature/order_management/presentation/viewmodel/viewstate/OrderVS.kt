/*
 * Holds the order screen's immutable view state: a loading flag, the selected menu section, and
 * which bottom sheet, side sheet and snackbar are shown. By default nothing is loading, General
 * Information is selected and no overlay is open.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class OrderVS(
    val loading: Boolean = false,
    val menu: MenuEnum = MenuEnum.GeneralInformation,

    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    enum class MenuEnum {
        None,
        GeneralInformation,
        ShippingInformation,
        SaleInformation
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Subtypes may pass a status color for the snackbar; None passes nothing, so its color stays
     * null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }
}
