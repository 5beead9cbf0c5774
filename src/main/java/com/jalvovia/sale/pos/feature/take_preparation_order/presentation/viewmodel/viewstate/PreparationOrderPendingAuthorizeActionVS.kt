/*
 * Immutable screen state for pending authorize actions, starting in loading with no actions and a
 * default user. Each overlay kind has its own sealed selector defaulting to None.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

data class PreparationOrderPendingAuthorizeActionVS(
    val loading: Boolean = true,
    val authorizeActions: List<AuthorizeActionVM> = emptyList(),
    val user: UserVM = UserVM(),
    val authorized: Boolean = false,
    val changed: Boolean = false,
    val modalType: ModalType = ModalType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * Authorize is the only variant that opens a modal.
     */
    sealed interface ModalType {
        data object None : ModalType
        data object Authorize : ModalType
    }
    /**
     * None is the only variant here, so this field can only hold None.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Snackbar variants may carry a status color; None passes null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
