/*
 * Holds the immutable screen state for annulling a preparation order. It carries the loading and
 * annulled flags, the chosen reason and comment, the order's products, courses, fires and
 * authorize actions, and the user. It also records which modal, bottom sheet, side sheet or
 * snackbar is open. Every field has a default, so a no-argument instance is an empty, idle state.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

data class TakePreparationOrderAnnulVS(
    val loading: Boolean = false,
    val annulled: Boolean = false,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = emptyList(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val products: List<PreparationOrderXProductVM> = emptyList(),
    val courses: List<PreparationOrderXProductVM> = emptyList(),
    val fires: List<PreparationOrderXProductVM> = emptyList(),
    val authorizeActions: List<AuthorizeActionVM> = emptyList(),
    val idPreparationOrder: String = String.empty,
    val user: UserVM = UserVM(),
    val modalType: ModalType = ModalType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * The color is null unless a subtype passes one, so None carries no color.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }

    sealed interface ModalType {
        data object None : ModalType
        /**
         * Authorize is the only modal besides None.
         */
        data object Authorize : ModalType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        /**
         * This is the only sheet besides None, used to pick an annul reason.
         */
        data object AuthorizeActionReason : BottomSheetType
    }

    sealed interface SideSheetType {
        /**
         * None is the only case, so no side sheet can be shown.
         */
        data object None : SideSheetType
    }
}
