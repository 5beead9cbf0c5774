/*
 * Immutable state for a screen that lists authorize actions for a user. Its defaults give an idle
 * state with nothing shown. Each overlay kind is a sealed type whose None object means hidden.
 * Being a data class, a changed state is built with copy.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

data class TakePreparationOrderAuthorizeActionVS(
    val loading: Boolean = false,
    val step: Step = Step.None,
    val authorizeActions: List<AuthorizeActionVM> = emptyList(),
    val user: UserVM = UserVM(),
    val actionEnabled: Boolean = false,
    val modalType: ModalType = ModalType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * Progress marker: None by default, with Changed and Authorized as its only other values.
     */
    sealed interface Step {
        data object None : Step
        data object Changed : Step
        data object Authorized : Step
    }

    sealed interface ModalType {
        data object None : ModalType
        data object Authorize : ModalType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Unlike the other overlay types, this one carries an optional color, which None leaves null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
