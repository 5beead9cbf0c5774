/*
 * Immutable view state for the accounts-receivable screen, where each sheet and snackbar kind is a
 * sealed type whose None object is the default, so a new instance shows nothing.
 */
package com.jalvovia.sale.pos.feature.account_receivable.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class AccountsReceivableVS(
    val loading: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {

    /**
     * Each snackbar kind may carry a status color, and None leaves it null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }
}
