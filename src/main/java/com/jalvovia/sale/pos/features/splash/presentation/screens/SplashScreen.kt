/*
 * Runs the launcher screen from two state flows: SplashViewModel's step decides what work starts
 * or which activity opens, and UpdaterViewModel's update state decides which update modal shows
 * and when the session check may begin. Control moves in a fixed order: the permission result
 * calls checkAppUpdate, the update check (skipped offline) ends in verifyAccount, and the view
 * model's later steps end in an activity launch that finishes the splash. Permission state lives
 * only in this composable and drives the retry button. The visible content is the app symbol, an
 * animated view of the current step and, after a refusal, that button.
 */
package com.jalvovia.sale.pos.features.splash.presentation.screens

import android.Manifest
import android.content.Intent
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.preference.PreferenceManager
import com.jalvovia.aristore.core.core.platform.SettingsAppStore
import com.jalvovia.aristore.updater.features.updater.presentation.modal.UpdaterDownloadModal
import com.jalvovia.aristore.updater.features.updater.presentation.modal.UpdaterNewVersionModal
import com.jalvovia.aristore.updater.features.updater.presentation.viewmodel.UpdaterViewModel
import com.jalvovia.aristore.updater.features.updater.presentation.viewmodel.viewstate.UpdaterVS
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.Ari
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold as AriScaffold
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.R
import com.jalvovia.sale.pos.feature.account.presentation.activities.AccountCreateCompanyActivity
import com.jalvovia.sale.pos.feature.database_sync.presentation.activities.DatabaseSyncActivity
import com.jalvovia.sale.pos.feature.device_linking.presentation.activities.DeviceLinkingActivity
import com.jalvovia.sale.pos.feature.device_linking.presentation.activities.DeviceLinkingCodeActivity
import com.jalvovia.sale.pos.feature.login.presentation.activities.LoginActivity
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.feature.on_boarding.presentation.modal.OnBoardingModal
import com.jalvovia.sale.pos.features.splash.presentation.viewmodel.SplashViewModel
import com.jalvovia.sale.pos.features.splash.presentation.viewmodel.viewstate.SplashVS
import org.koin.androidx.compose.koinViewModel

/**
 * Module name under which the app store knows this app.
 */
private const val APP_STORE_MODULE = "app"

/**
 * Launcher screen. It asks for the runtime permissions, checks the app store for a newer version,
 * then lets SplashViewModel restore the session; each final step opens its screen in a fresh task
 * and finishes the splash.
 */
@Composable
fun SplashScreen(
    internet: Boolean,
    splashViewModel: SplashViewModel = koinViewModel(),
    updaterViewModel: UpdaterViewModel = koinViewModel(),
) {
    // Used both to start the next activity and, through findActivity, to finish the activity
    // hosting the splash.
    val context = LocalContext.current
    // Every new state recomposes the screen; the two LaunchedEffect blocks below react only when
    // their key, the step or the update state, changes.
    val uiState by splashViewModel.state.collectAsState()
    val updaterState by updaterViewModel.state.collectAsState()

    // Pending until the system answers. All granted goes on to the update check; any refusal
    // keeps the splash here with a button that asks again.
    var permissionState: PermissionState by remember { mutableStateOf(PermissionState.Pending) }
    // Registered during composition so that both the effect and the retry button can launch it. An
    // empty result map counts as granted, since all on an empty collection is true; {CAMERA=true,
    // BLUETOOTH_SCAN=false} gives Required.
    val permissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        permissionState = if (results.values.all { it }) PermissionState.Granted else PermissionState.Required
        // On Required nothing else happens, and the splash stays on VerifyPermissions until the
        // button asks again.
        if (permissionState == PermissionState.Granted) splashViewModel.checkAppUpdate()
    }

    // Keyed on the step, so each step's work runs once when the step is entered and not on every
    // recomposition.
    LaunchedEffect(key1 = uiState.step) {
        // Each step that leaves the splash clears the task, so back never returns here.
        fun open(intent: Intent) {
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so
            // both are set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            // The ?. call skips finish when the context does not resolve to an activity.
            context.findActivity()?.finish()
        }
        // Step is an enum, so this when must cover every value; a new step will not compile until
        // it gets a branch here.
        when (uiState.step) {
            // The array is rebuilt on each launch, so it matches the running Android version.
            SplashVS.Step.VerifyPermissions -> permissionsLauncher.launch(splashPermissions())

            SplashVS.Step.CheckAppUpdate -> {
                // Offline there is nothing to ask the store, so the session check starts at once.
                if (internet) {
                    // The store check reads its app id, environment and channel from the default
                    // shared preferences.
                    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
                    // A version code that does not parse as an Int, such as "abc", is sent as
                    // build 0.
                    updaterViewModel.check(
                        identifier = context.packageName,
                        idApp = SettingsCore.getApp(sharedPreferences).id,
                        build = SettingsCore.getAppVersionCode(sharedPreferences).toIntOrNull() ?: 0,
                        module = APP_STORE_MODULE,
                        appEnvironment = SettingsAppStore.getAppStoreAppEnvironment(sharedPreferences),
                        appUpdateChannel = SettingsCore.getAppUpdateChannel(sharedPreferences),
                    )
                } else {
                    splashViewModel.verifyAccount()
                }
            }

            // These five steps leave the splash for good through open, each in a fresh task.
            SplashVS.Step.Login -> open(LoginActivity.newInstance(context))
            SplashVS.Step.ActivateDeviceAdmin -> open(DeviceLinkingActivity.newInstance(context))
            SplashVS.Step.ActivateDeviceCode -> open(DeviceLinkingCodeActivity.newInstance(context))
            SplashVS.Step.DownloadDatabase -> open(DatabaseSyncActivity.newInstance(context))
            SplashVS.Step.Main -> open(MainActivity.newInstance(context))

            // Nothing is started here for these steps; the screen only shows them through
            // AnimatedContent below.
            SplashVS.Step.VerifyAccount,
            SplashVS.Step.GetProfile,
            SplashVS.Step.LoadingSettings -> Unit
        }
    }

    // No update (or the user let it pass) continues with the session check.
    LaunchedEffect(key1 = updaterState.updateState) {
        // Checking the step as well keeps a NoUpdate that arrives after the splash has moved on
        // from CheckAppUpdate from calling verifyAccount a second time.
        if (uiState.step == SplashVS.Step.CheckAppUpdate && updaterState.updateState == UpdaterVS.UpdateState.NoUpdate) {
            splashViewModel.verifyAccount()
        }
    }

    AriScaffold(
        modal = {
            when (uiState.modalType) {
                SplashVS.ModalType.None -> Unit
                // Dismissing the onboarding modal reports it to splashViewModel.updateOnBoarding.
                SplashVS.ModalType.OnBoarding -> OnBoardingModal(
                    onDismissRequest = splashViewModel::updateOnBoarding
                )
            }
            if (uiState.step == SplashVS.Step.CheckAppUpdate) {
                // Update modals show only while the splash is on CheckAppUpdate; any update state
                // is ignored on the other steps.
                when (updaterState.updateState) {
                    // Cancel goes to cancelUpdate and accept goes to downloadUpdate; the modal
                    // shows the store's app data from updaterState.app.
                    UpdaterVS.UpdateState.HasUpdate -> UpdaterNewVersionModal(
                        appName = R.string.app_name,
                        onDismissRequest = updaterViewModel::cancelUpdate,
                        onUpdateRequest = updaterViewModel::downloadUpdate,
                        app = updaterState.app,
                    )

                    // Shows the download of updaterState.total with the current progress. It has
                    // no dismiss callback, so it stays until the update state changes.
                    UpdaterVS.UpdateState.Download -> UpdaterDownloadModal(
                        appName = R.string.app_name,
                        size = updaterState.total,
                        progress = updaterState.progress,
                    )

                    else -> Unit
                }
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                SplashVS.BottomSheetType.None -> Unit
                // Confirming opens the company registration; declining ends the session.
                SplashVS.BottomSheetType.CreateCompany -> ConfirmBottomSheet(
                    onDismissRequest = { splashViewModel.changeBottomSheetType(SplashVS.BottomSheetType.None) },
                    onActionRequest = {
                        AccountCreateCompanyActivity.newInstance(context).apply {
                            // The same flags as open, set again here because open is local to the
                            // LaunchedEffect block.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }.let(context::startActivity)
                        context.findActivity()?.finish()
                    },
                    onCancelRequest = { splashViewModel.logOut() },
                    title = "¿Quieres crear una nueva empresa?",
                    message = "Hemos verificado que no tienes una empresa en Ari.",
                )
            }
        },
        internet = internet,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = AriIcons.Symbols.Ari,
                tint = MaterialTheme.ariColorScheme.primary,
                size = MaterialTheme.ariSymbolSize.large,
            )
            // Animates each change of step, drawing every step through splashStepContent.
            AnimatedContent(
                targetState = uiState.step,
                label = "splash_step",
                content = splashStepContent,
            )
            // Shown only after a refusal. Setting Pending before launching hides the button while
            // the system dialog is up.
            if (permissionState == PermissionState.Required) {
                Button(
                    text = "Conceder permisos",
                    onClick = {
                        permissionState = PermissionState.Pending
                        permissionsLauncher.launch(splashPermissions())
                    },
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                )
            }
        }
    }
}

/**
 * Location (receipts, Bluetooth discovery), camera (barcodes), Bluetooth (IziPay terminal) and
 * notifications (IoT service), as far as the running Android version knows them.
 */
private fun splashPermissions(): Array<String> = buildList {
    add(Manifest.permission.ACCESS_FINE_LOCATION)
    add(Manifest.permission.ACCESS_COARSE_LOCATION)
    add(Manifest.permission.CAMERA)
    // The two Bluetooth permissions exist from API 31 (S) on and POST_NOTIFICATIONS from API 33
    // (TIRAMISU), so API 30 asks for 3 permissions, API 31 for 5 and API 33 for 6.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        add(Manifest.permission.BLUETOOTH_SCAN)
        add(Manifest.permission.BLUETOOTH_CONNECT)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        add(Manifest.permission.POST_NOTIFICATIONS)
    }
}.toTypedArray()
