/*
 * Holds the immutable screen state for reassigning a tip to another user, covering loading, step,
 * tip, users, search terms, the reassigned result and overlays. Every field has a default, so
 * TipReassignNewVS() starts on the List step with empty users and no sheet or snackbar.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

// #region ViewState
data class TipReassignNewVS(
    val loading: Boolean = false,
    val step: Step = Step.List,
    val tip: TipVM = TipVM(),
    val current: UserVM = UserVM(),
    val user: UserVM = UserVM(),
    val users: List<UserVM> = emptyList(),
    val terms: String = String.empty,
    val reasigned: Boolean = false,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * Two steps exist, List and Confirm; the default is List.
     */
    sealed interface Step {
        data object List : Step
        data object Confirm : Step
    }

    /**
     * BottomSheetType and SideSheetType each have only None.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
    }

    /**
     * None passes no color, so colorStatusDefault is null.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object None : SnackbarType()
    }
}
// #endregion
