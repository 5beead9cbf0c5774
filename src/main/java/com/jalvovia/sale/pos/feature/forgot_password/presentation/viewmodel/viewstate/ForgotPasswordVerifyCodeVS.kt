/*
 * Immutable screen state for verifying a password-reset code, whose defaults give an idle, empty
 * form with its action disabled and no snackbar shown.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class ForgotPasswordVerifyCodeVS(
    val loading: Boolean = false,
    val email: String = String.empty,
    val code: String = String.empty,
    val codeUser: String = String.empty,
    val actionEnabled: Boolean = false,
    val snackbarType: SnackbarType = SnackbarType.None,
    val errorNetworkConnection: Boolean = false,
) {

    /**
     * Each snackbar kind carries its own status color: None falls back to the Neutral default,
     * while WrongVerify passes Error.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()

        data object WrongVerify : SnackbarType(ColorStatusDefault.Error)
    }
}
