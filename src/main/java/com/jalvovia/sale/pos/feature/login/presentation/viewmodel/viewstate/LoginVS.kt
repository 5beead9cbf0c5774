/*
 * Holds the immutable view state of the login screen as one data class. Its defaults describe the
 * first render: users still loading, empty email and password, action disabled, and no snackbar,
 * modal or bottom sheet open. Each nested sealed type lists mutually exclusive options for one
 * field, and a changed state can be built with copy.
 */
package com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

data class LoginVS(
    val loading: Boolean = false,
    val loadingUsers: Boolean = true,
    val users: List<UserVM> = listOf(),
    val email: String = String.empty,
    val password: String = String.empty,
    val actionEnabled: Boolean = false,
    val stage: Stage = Stage.Pending,
    val notLinked: Boolean = false,
    val snackbarType: SnackbarType = SnackbarType.None,
    val modalType: ModalType = ModalType.None,
    val step: Step = Step.Login,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
) {
    /**
     * Each snackbar case fixes its status colour through the constructor: None keeps the Neutral
     * default, and every other case passes Error.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()
        data object Network : SnackbarType(ColorStatusDefault.Error)
        data class Error(val message: String? = null) : SnackbarType(ColorStatusDefault.Error)
        data object UserAndPassword : SnackbarType(ColorStatusDefault.Error)
        data object Pin : SnackbarType(ColorStatusDefault.Error)
        data object NotLinked : SnackbarType(ColorStatusDefault.Error)
        data object NotAccess : SnackbarType(ColorStatusDefault.Error)
    }

    sealed interface ModalType {
        data object None : ModalType
        /**
         * Pin carries the UserVM it concerns, so two Pin modals for different users are unequal.
         */
        data class Pin(val user: UserVM) : ModalType
        data object Progress : ModalType
    }

    sealed interface Step {
        data object Login : Step
        data object ActivateDeviceAdmin : Step
        data object DownloadDatabase : Step
        data object ActivateDeviceCode : Step
        /**
         * PinCreate and PersonalInformationUpdate hold a downloaded flag, so the same step with a
         * different flag compares unequal.
         */
        data class PinCreate(val downloaded: Boolean) : Step
        data object CreateCompany : Step
        data class PersonalInformationUpdate(val downloaded: Boolean) : Step
        data object Main : Step
    }

    /**
     * A fresh state starts at Pending, the default of the stage field.
     */
    sealed interface Stage {
        data object Pending : Stage
        data object CheckDatabase : Stage
        data object Profile : Stage
        data object Settings : Stage
        data object Authentication : Stage
        data object Success : Stage
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        /**
         * None is the default, meaning no sheet is shown.
         */
        data object CreateCompany : BottomSheetType
    }
}
