/*
 * Top-level suspend functions holding the splash view model's background work. Each takes the view
 * model for its interactors and either calls one interactor with Interactor.None or builds a
 * single-use SplashViewModel helper and invokes it at once, returning whatever that returns.
 */
package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core_model.device.DeviceEntity

/**
 * The splash steps' work, run by SplashViewModel inside withContext(Dispatchers.IO). Each one
 * lets the interactor's exception reach the step that called it.
 */

/**
 * Throws when no account is stored on this device.
 */
internal suspend fun verifyAccountOnIo(splashViewModel: SplashViewModel) {
    // The returned value is dropped, so only whether execute throws matters to the caller.
    splashViewModel.accountGetInteractor.execute(Interactor.None)
}

/**
 * A new helper is built on each call, so nothing carries over between runs.
 */
internal suspend fun refreshLinkingOnIo(splashViewModel: SplashViewModel) =
    SplashViewModelRefreshLinking(splashViewModel)()

internal suspend fun removeLinkOnIo(splashViewModel: SplashViewModel) =
    SplashViewModelRemoveLink(splashViewModel)()

internal suspend fun validateAccessConfigurationOnIo(splashViewModel: SplashViewModel) =
    SplashViewModelValidateAccessConfiguration(splashViewModel)()

/**
 * Returns the helper's answer unchanged.
 */
internal suspend fun hasCompaniesWithOwnerOrAdminPrivilegesOnIo(splashViewModel: SplashViewModel): Boolean =
    SplashViewModelHavePrivileges(splashViewModel)()

/**
 * Fetches the profile and saves it as the account, keeping the stored token.
 */
internal suspend fun getProfileOnIo(splashViewModel: SplashViewModel) =
    SplashViewModelGetProfileUpdate(splashViewModel)()

internal suspend fun loadSettingsOnIo(splashViewModel: SplashViewModel) =
    SplashViewModelLoadSettings(splashViewModel)()

/**
 * True when the company database of this device is already on it.
 */
internal suspend fun isDatabaseDownloadedOnIo(splashViewModel: SplashViewModel): Boolean =
    splashViewModel.isCompanyDatabaseDownloadInteractor.execute(Interactor.None)

/**
 * Returns the DeviceEntity the lookup helper produces, with no fallback here.
 */
internal suspend fun loadDeviceOnIo(splashViewModel: SplashViewModel): DeviceEntity =
    SplashViewModelDeviceLookup(splashViewModel)()

/**
 * Clears the shopping carts left without products before the main screen opens.
 */
internal suspend fun validateDatabaseOnIo(splashViewModel: SplashViewModel) =
    SplashViewModelValidatedDatabase(splashViewModel)()
