/*
 * Splash view state: the step of the start chain plus the one modal and one bottom sheet that may
 * show over it.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel.viewstate

/**
 * Immutable splash state. The first frame asks for the permissions; no modal and no sheet are
 * open.
 */
data class SplashVS(
    val step: Step = Step.VerifyPermissions,
    val modalType: ModalType = ModalType.None,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
) {
    /**
     * The start chain in order: permissions, update check, account, link refresh and access,
     * profile, settings; it ends in one of the screens that leave the splash (Login, device
     * activation, database download or Main).
     */
    enum class Step {
        VerifyPermissions,
        CheckAppUpdate,
        VerifyAccount,
        GetProfile,
        LoadingSettings,
        /**
         * From Login down to Main, every value makes SplashScreen open another activity and finish
         * the splash.
         */
        Login,
        ActivateDeviceAdmin,
        ActivateDeviceCode,
        DownloadDatabase,
        Main,
    }

    /**
     * Sealed with data objects, so a when over it is exhaustive without an else branch.
     */
    sealed interface ModalType {
        data object None : ModalType
        data object OnBoarding : ModalType
    }

    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object CreateCompany : BottomSheetType
    }
}
