/*
 * Holds the immutable screen state for a multi-step account creation and login flow: entered form
 * values, password rule flags, the current step, and which bottom sheet or snackbar is shown. With
 * every default taken, an instance starts at the Email step with nothing loading and no sheet or
 * snackbar shown.
 */
package com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

data class AccountCreateUserVS(
    val loading: Boolean = false,
    val idRegistration: String = String.empty,
    val idVerification: String = String.empty,
    val idLoginCode: String = String.empty,
    val email: String = String.empty,
    val password: String = String.empty,
    val passwordConfirm: String = String.empty,
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val phone: PhoneVM = PhoneVM(),
    val minLength: Boolean = false,
    val lowerCase: Boolean = false,
    val upperCase: Boolean = false,
    val number: Boolean = false,
    val symbol: Boolean = false,
    val match: Boolean = false,
    val code: String = String.empty,
    val step: Step = Step.Email,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val created: Boolean = false,
    val invalidCode: Boolean = false
) {
    /**
     * Network carries the Error colour and None the Neutral colour; both pass a colour, so neither
     * uses the nullable default.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault? = null) {
        data object Network : SnackbarType(colorStatusDefault = ColorStatusDefault.Error)
        data object None : SnackbarType(colorStatusDefault = ColorStatusDefault.Neutral)
    }

    interface BottomSheetType {
        data object None : BottomSheetType
        data object Phone : BottomSheetType
    }

    interface Step {
        data object Email : Step
        data object Password : Step
        data object PersonalInformation : Step
        data object ValidateEmail : Step
        data object LoginCode : Step
        data object LoginPassword : Step
    }
}
