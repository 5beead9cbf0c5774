/*
 * Holds screen state as a data class in which every property has a default, so calling the
 * constructor with no arguments yields a complete starting state. The nested sealed types select
 * which bottom sheet, side sheet or snackbar variant applies, and each one defaults to None.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * Because it is a data class, copy can change individual fields while all the other values carry
 * over unchanged.
 */
data class PreparationOrderProductsAnnulVS(
    val loading: Boolean = false,
    val changed: Boolean = false,
    val actionEnabled: Boolean = false,
    val authorizeActionReasons: List<AuthorizeActionReasonVM> = emptyList(),
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val idPreparationOrder: String = String.empty,
    val preparationOrderXProducts: List<PreparationOrderXProductVM> = emptyList(),
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * None is the default value, and AuthorizeActionReason is the only other variant.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object AuthorizeActionReason : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * Each subtype fixes its optional status colour through this constructor argument. None passes
     * nothing, so its colour is null.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault? = null
    ) {
        data object None : SnackbarType()
    }
}
