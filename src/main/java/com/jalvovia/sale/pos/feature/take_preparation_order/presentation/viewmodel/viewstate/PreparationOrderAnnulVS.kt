/*
 * Immutable screen state for annulling a preparation order behind an authorization step: loading,
 * authorized and action-enabled flags, the list of reasons with the chosen reason and its comment,
 * the requesting and responding users, and which bottom sheet, side sheet, snackbar or modal is
 * open. Each overlay field holds one variant of its sealed type, with None as the default meaning
 * nothing is shown, so a new state is made with copy() by swapping single fields.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

//------------------------------------------------------------------------------------------------//
data class PreparationOrderAnnulVS(
    val loading: Boolean = false,
    val authorized: Boolean = false,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = emptyList(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val userRequest: UserVM = UserVM(),
    val userResponse: UserVM = UserVM(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val modalType: ModalType = ModalType.None
) {
    //SnackbarType----------------------------------------------------------------------------------
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        /**
         * None passes no argument, so its colorStatusDefault stays null; only a variant that
         * supplies a color would give the snackbar a status color.
         */
        data object None : SnackbarType()
    }

    //BottomSheetType-------------------------------------------------------------------------------
    sealed interface BottomSheetType {
        data object None : BottomSheetType

        data object AuthorizeActionReason : BottomSheetType
    }

    //SideSheetType---------------------------------------------------------------------------------
    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    //ModalType-------------------------------------------------------------------------------------
    sealed interface ModalType {
        /**
         * None is the default, so a freshly built state shows no modal until the field is copied
         * to Authorize.
         */
        data object None : ModalType

        data object Authorize : ModalType
    }
}
//------------------------------------------------------------------------------------------------//
