/*
 * Holds one immutable snapshot of a users screen: loading flag, user list, search and display
 * modes, search terms, an actives flag, and which snackbar, bottom sheet or side sheet is shown.
 * Each overlay is a sealed choice whose None variant means nothing is shown.
 */
package com.jalvovia.sale.pos.feature.user.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

/**
 * Defaults describe a screen still loading, with no users, no search, grid display and no overlay.
 */
data class UsersVS(
    val loading: Boolean = true,
    val users: List<UserVM> = emptyList(),
    val searchMode: SearchModeEnum = SearchModeEnum.None,
    val displayMode: DisplayModeEnum = DisplayModeEnum.Grid,
    val terms: String = String.empty,
    val actives: Boolean = false,
    val snackbarType: SnackbarType = SnackbarType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val sideSheetType: SideSheetType = SideSheetType.None
) {
    /**
     * Color defaults to Neutral, which None keeps; Network and UserExists use Error, and UserAdded
     * uses Success.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()
        data object Network : SnackbarType(colorStatusDefault = ColorStatusDefault.Error)
        data class UserExists(val email: String) :
            SnackbarType(colorStatusDefault = ColorStatusDefault.Error)

        data class UserAdded(val name: String) :
            SnackbarType(colorStatusDefault = ColorStatusDefault.Success)
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
        data object New : SideSheetType
        /**
         * Edit carries the user being edited, while New carries none.
         */
        data class Edit(val user: UserVM) : SideSheetType
    }
}
