/*
 * Immutable screen state for the amount-to-pay step of an accounts-payable schedule: amounts, a
 * loading flag, whether the action is enabled, and which bottom sheet, side sheet or snackbar is
 * shown. Each overlay is a sealed type whose None variant means nothing is shown.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class AccountsPayableScheduleAmountToPayVS(
    val loading: Boolean = false,
    val pendingToPay: Double = Double.zero,
    val amountToPay: Double = Double.zero,
    val amountExcessType: AmountExcessTypeEnum? = null,
    val actionEnabled: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * Only None exists here, and it passes no color, so its colorStatusDefault stays null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object AmountToPay : BottomSheetType
        data object AmountExcessType : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }
}
