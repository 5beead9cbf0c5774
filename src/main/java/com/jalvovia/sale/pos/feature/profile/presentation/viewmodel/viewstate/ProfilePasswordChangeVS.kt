/*
 * Immutable view state for a password-change screen. It holds the old, new and confirmation
 * inputs, one flag per password rule plus a match flag, whether the action is enabled, whether the
 * change finished, and the snackbar to show.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class ProfilePasswordChangeVS(
    val loading: Boolean = false,

    val passwordOld: String = String.empty,
    val passwordNew: String = String.empty,
    val passwordConfirm: String = String.empty,

    val minLength: Boolean = false,
    val lowerCase: Boolean = false,
    val upperCase: Boolean = false,
    val number: Boolean = false,
    val symbol: Boolean = false,
    val match: Boolean = false,

    val actionEnabled: Boolean = false,
    val changed: Boolean = false,

    val snackbarType: SnackbarType = SnackbarType.None,
) {
    /**
     * Each snackbar type carries a status color: None keeps the Neutral default, while Network and
     * InvalidPassword use Error.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()
        data object Network : SnackbarType(ColorStatusDefault.Error)
        data object InvalidPassword : SnackbarType(ColorStatusDefault.Error)
    }
}
