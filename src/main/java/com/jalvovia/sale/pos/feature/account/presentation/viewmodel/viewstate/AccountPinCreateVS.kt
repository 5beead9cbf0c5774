/*
 * Immutable view state for creating an account PIN in two steps, holding the entered and confirmed
 * PINs, loading and created flags, the user and the snackbar to show.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

data class AccountPinCreateVS(
    val loading: Boolean = false,
    val user: UserVM = UserVM(),
    val pin: String = String.empty,
    val pinConfirm: String = String.empty,
    val created: Boolean = false,
    val step: Step = Step.Pin,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * The screen starts on Pin by default and moves to Confirm for the second entry.
     */
    sealed interface Step {
        data object Pin : Step
        data object Confirm : Step
    }

    /**
     * Each snackbar type carries its status color: Invalid and Network use Error, while None keeps
     * the Neutral default.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object Invalid : SnackbarType(ColorStatusDefault.Error)
        data object Network : SnackbarType(ColorStatusDefault.Error)
        data object None : SnackbarType()
    }
}
