/*
 * Holds the immutable profile screen state: the loading flag required by CoreUiState, plus the
 * user, the company and establishment texts, and the pending snackbar.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.viewstate.CoreUiState
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

/**
 * A default-built instance reports loading as true and both texts empty.
 */
data class ProfileVS(
    override val loading: Boolean = true,
    val user: UserVM = UserVM(),
    val company: String = String.empty,
    val establishment: String = String.empty,
    val snackbarType: SnackbarType = SnackbarType.None
) : CoreUiState {
    /**
     * None keeps the Neutral default color, while both change confirmations pass Success.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()
        data object PinChanged : SnackbarType(ColorStatusDefault.Success)
        data object PasswordChanged : SnackbarType(ColorStatusDefault.Success)
    }
}
