/*
 * Holds the immutable state of the add-user screen as one data class. Its defaults describe the
 * first frame: the Search step, empty names and email, the Cashier role, both actions disabled,
 * and no sheet or snackbar. The nested sealed types name which step, bottom sheet, side sheet or
 * snackbar is current, and None means nothing is open.
 */
package com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class UserNewVS(
    val loading: Boolean = false,
    val step: Step = Step.Search,
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val role: RoleEnum = RoleEnum.Cashier,
    val email: String = String.empty,
    val searchActionEnabled: Boolean = false,
    val userActionEnabled: Boolean = false,
    val created: Boolean = false,
    val exists: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    sealed interface Step {
        data object Search : Step
        data object User : Step
    }
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object Role : BottomSheetType
    }
    sealed interface SideSheetType {
        data object None : SideSheetType
    }
    /**
     * Every subtype shown here passes no color, so colorStatusDefault stays null for all of them.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
        data object Network : SnackbarType()
        data object ExistsInYourCompany : SnackbarType()
    }
}
