/*
 * Shows the settings screen by collecting the view model's state and redrawing from it, while user
 * actions from the top bar, sheets and screen are sent to view model methods. Those methods change
 * the state, and the state in turn decides which bottom sheet or side sheet is open, whether a
 * snackbar appears, and whether the refresh button does anything. The refresh flag controls the
 * ECR listener: a true value sets the listener and loads settings, and a false value removes the
 * listener.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.setting.R
import com.jalvovia.sale.pos.feature.setting.presentation.screens.SettingsScreen
import com.jalvovia.sale.pos.feature.setting.presentation.sheet.side.SettingsBankAccountSideSheet
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.SettingsViewModel
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

/**
 * The model defaults to one supplied by Koin, and enabled is handed to the Scaffold as its
 * internet flag.
 */
@Composable
fun SettingsRoute(
    enabled: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    refresh: Boolean,
    model: SettingsViewModel = koinViewModel(),
) {
    // Each new state emission recomposes the route, so sheets, snackbars and the screen all follow
    // the latest state.
    val uiState by model.state.collectAsState()
    // Remembered so the same host, along with any snackbar it is showing, survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Kept for the error effect, which resolves string resource ids inside a coroutine where the
    // composable stringResource cannot be called.
    val context = LocalContext.current

    // Logs on every recomposition, not only when refresh changes.
    Timber.tag("settingssvm").d("refresh -> $refresh")

    // Keyed on refresh, so it runs on first composition and then only when the flag changes; for
    // example, false then true then false calls unSetEcrListener, then setEcrListener followed by
    // getSettings, then unSetEcrListener again.
    LaunchedEffect(refresh) { if (refresh) { model.setEcrListener(); model.getSettings() } else model.unSetEcrListener() }

    // Re-runs whenever the error value changes, and a change while a snackbar is showing cancels
    // this run and starts a new one.
    LaunchedEffect(uiState.error) {
        val message = when (uiState.error) {
            // With no error the effect ends early, without a snackbar and without clearing.
            SettingsVS.ErrorEnum.None -> return@LaunchedEffect
            // Each error entry carries its own string resource id in message.
            SettingsVS.ErrorEnum.BankAccountDuplicated -> context.getString(SettingsVS.ErrorEnum.BankAccountDuplicated.message)
            SettingsVS.ErrorEnum.OnePaymentMethod -> context.getString(SettingsVS.ErrorEnum.OnePaymentMethod.message)
        }
        // showSnackbar suspends until the snackbar is dismissed or its short duration ends, so
        // clearing happens only after it is gone.
        snackbarHostState.showSnackbar(SnackbarVisualsImpl(message = message, duration = SnackbarDuration.Short))
        // Resetting the error lets the same error value start the effect again later.
        model.clearError()
    }

    // The refresh action calls getSettings only while nothing is loading, which keeps loads from
    // overlapping.
    Scaffold(
        internet = enabled,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings)) },
                navigationIcon = {
                    MenuAcronym(onClickOpenNavigationDrawer)
                },
                actions = {
                    TopAppBarIconButton(
                        onClick = { if (!uiState.loading) model.getSettings() },
                        icon = AriIcons.Icons.Outlined.Arrows.refresh
                    )
                },
            )
        },
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (val bottomSheetType = uiState.bottomSheetType) {
                // No sheet type means nothing is drawn in the bottom sheet slot.
                SettingsVS.BottomSheetType.None -> {}

                is SettingsVS.BottomSheetType.BankAccountRemove ->
                    ConfirmBottomSheet(
                        title = stringResource(R.string.settings_general_account_remove_title),
                        onDismissRequest = { model.changeBottomSheetType(SettingsVS.BottomSheetType.None) },
                        onActionRequest = { model.removeBankAccount(idBankAccount = bottomSheetType.bankAccount.id) },
                    )
            }
        },
        sideSheet = {
            when (val sideSheetType = uiState.sideSheetType) {
                // No side sheet type leaves the side sheet slot empty.
                SettingsVS.SideSheetType.None -> {}

                is SettingsVS.SideSheetType.BankAccountUpsert -> {
                    // Create passes the account's fields one by one while update passes the whole
                    // object, and uiState.loading is forwarded so the sheet can reflect a request
                    // in progress.
                    SettingsBankAccountSideSheet(
                        bankAccount = sideSheetType.bankAccount,
                        loading = uiState.loading,
                        onDismissRequest = { model.changeSideSheetType(SettingsVS.SideSheetType.None) },
                        createBankAccount = { bankAccount ->
                            model.createBankAccount(
                                bank = bankAccount.bank,
                                currency = bankAccount.currency,
                                bankAccountType = bankAccount.bankAccountType,
                                accountNumber = bankAccount.number,
                                accountNumberCCI = bankAccount.numberCci,
                                isActive = bankAccount.active,
                            )
                        },
                        updateBankAccount = { bankAccount -> model.updateBankAccount(bankAccount = bankAccount) },
                    )
                }
            }
        },
    ) { _ ->
        SettingsScreen(
            uiState = uiState,
            onMenuSelectClick = model::updateMenu,
            onKeypadSizeChange = model::updateKeypadSize,
            onPaymentMethodChangeEnabled = model::updatePaymentMethodEnabled,
            onPaymentMethodAcquirerChangeEnabled = model::updatePaymentMethodAcquirerEnabled,
            onPaymentMethodCardExternalChangeEnabled = model::updatePaymentMethodCardExternalEnabled,
            onBankAccountRemoveRequest = { bankAccount ->
                model.changeBottomSheetType(SettingsVS.BottomSheetType.BankAccountRemove(bankAccount = bankAccount))
            },
            onBankAccountUpsertRequest = { bankAccountVM ->
                model.changeSideSheetType(SettingsVS.SideSheetType.BankAccountUpsert(bankAccount = bankAccountVM))
            },
            pairBluetoothDevice = model::pairBluetoothDevice,
            connectBluetoothPairedDevice = model::connectBluetoothPairedDevice,
            removeBluetoothPairedDevice = model::removeBluetoothPairedDevice,
        )
    }
}
