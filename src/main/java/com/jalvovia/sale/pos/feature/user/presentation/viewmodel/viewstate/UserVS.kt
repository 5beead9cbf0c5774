/*
 * Holds the immutable state of the screen for one existing user. It starts with an empty id, the
 * Cashier role, active and updated false, and no sheet or snackbar. The sealed types choose what
 * overlay shows, and None means none.
 */
package com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class UserVS(
    val loading: Boolean = false,
    val id: String = String.empty,
    val role: RoleEnum = RoleEnum.Cashier,
    val active: Boolean = false,
    val updated: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object Role : BottomSheetType
    }
    /**
     * Its only subtype, None, leaves colorStatusDefault null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }
}
