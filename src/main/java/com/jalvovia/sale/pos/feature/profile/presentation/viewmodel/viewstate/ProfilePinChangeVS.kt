/*
 * Holds the immutable state of a PIN change screen: a loading flag, the user, three PIN entries, a
 * changed flag, the current entry step and the snackbar to show.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

data class ProfilePinChangeVS(
    val loading: Boolean = false,
    val user: UserVM = UserVM(),
    val pinOld: String = String.empty,
    val pinNew: String = String.empty,
    val pinConfirm: String = String.empty,
    val changed: Boolean = false,
    val step: Step = Step.Old,
    val snackbarType: SnackbarType = SnackbarType.None
) {
    /**
     * Three entry stages, declared as Old, Pin and Confirm; a default-built state starts at Old
     * with all three PIN strings empty.
     */
    sealed interface Step {
        data object Old: Step
        data object Pin : Step
        data object Confirm : Step
    }

    /**
     * Each case carries its status color: None keeps the Neutral default, and the other three pass
     * Error.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()
        data object WrongPin : SnackbarType(ColorStatusDefault.Error)
        data object Network : SnackbarType(ColorStatusDefault.Error)
        data object Invalid : SnackbarType(ColorStatusDefault.Error)
    }
}
