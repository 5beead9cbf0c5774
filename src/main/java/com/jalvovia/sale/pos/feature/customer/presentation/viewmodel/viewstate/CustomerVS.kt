/*
 * Holds the immutable state of the screen for one customer's details: a loading flag, the
 * customer, its billing entries, the selected menu section and which bottom sheet, side sheet or
 * snackbar is open. By default nothing is loading, General Information is selected and no sheet or
 * snackbar is shown.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

data class CustomerVS(
    val loading: Boolean = false,
    val customer : CustomerVM = CustomerVM(),
    val billingInformations : List<CustomerXBillingInformationVM> = listOf(),
    val menu : Menu = Menu.GeneralInformation,
    val bottomSheetType : BottomSheetType = BottomSheetType.None,
    val sideSheetType : SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * None is listed beside the three sections, but the state defaults to GeneralInformation.
     */
    enum class Menu {
        None,
        GeneralInformation,
        BillingInformation,
        ShippingInformation
    }
    
    /**
     * None means no bottom sheet is shown.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object BillingInformationDelete : BottomSheetType
    }
    
    /**
     * New and Edit are separate values, so creating a billing entry can be told apart from editing
     * one.
     */
    sealed interface SideSheetType {
        data object None : SideSheetType
        data object BillingInformationNew : SideSheetType
        data object BillingInformationEdit : SideSheetType
    }
    
    /**
     * None is the only subtype and passes no argument, so its colorStatusDefault stays null.
     */
    sealed class SnackbarType(
        val colorStatusDefault : ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }
}
