/*
 * Holds a password-creation form's state in read-only properties: the three entered passwords, one
 * flag per password rule, loading, action and result flags, and the snackbar to show. The defaults
 * give an empty, idle form.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class AccountPasswordCreateVS(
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
    val created: Boolean = false,

    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * Each variant fixes its status color: None uses Neutral, while Network and InvalidPassword
     * share Error.
     */
    sealed class SnackbarType(
        val colorStatusDefault: ColorStatusDefault
    ) {
        data object None : SnackbarType(ColorStatusDefault.Neutral)
        data object Network : SnackbarType(ColorStatusDefault.Error)
        data object InvalidPassword : SnackbarType(ColorStatusDefault.Error)
    }
}
