/*
 * Immutable screen state for filtering accounts payable: which filter is active, the chosen
 * payment state and currency, and which bottom sheet, side sheet or snackbar is open; every field
 * has a default, so a bare constructor gives a usable starting state.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class AccountsPayableFilterVS(
    val loading: Boolean = false,
    val filterType: FilterType = FilterType.None,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        
        data object None : SnackbarType()
    }
    
    interface SideSheetType {
        
        data object None : SideSheetType
    }
    
    /**
     * Apart from None, each object shares its name with one of the filter value fields above.
     */
    interface FilterType {
        
        data object None : FilterType
        
        data object PaymentState : FilterType
        
        data object Currency : FilterType
    }
    
    interface BottomSheetType {
        
        data object None : BottomSheetType
    }
}
