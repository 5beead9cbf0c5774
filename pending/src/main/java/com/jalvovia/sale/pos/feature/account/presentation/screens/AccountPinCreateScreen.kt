package com.jalvovia.sale.pos.feature.account.presentation.screens

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow

import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.common.android.library.styles_compose.icons.AppIcons
import com.jalvovia.common.android.library.styles_compose.theme.ExtensionsMaterialTheme
import com.jalvovia.common.android.library.styles_compose.theme.color.AppColor
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.account.R as AccountR
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPinCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPinCreateVS
import com.jalvovia.sale.pos.feature.database_sync.presentation.activities.DatabaseSyncActivity
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

import org.koin.androidx.compose.koinViewModel

// Sample view state holding a placeholder user.
private val uiStateData = AccountPinCreateVS(
    user = UserVM(
        ObjectId().toHexString(),
        "Mario Esteban",
        "Vega Quintana",
        null,
        "mario.vega@mail.example",
        "#FFC65E".toColor(),
        RoleEnum.Administrator,
        GenderEnum.Male,
        PhoneVM("+51", "900000000"),
        DocumentIdentityVM(TypeDocumentIdentityEnum.Dni, "12345678"),
    )
)

/**
 * Entry screen for creating a PIN. It routes to MainActivity or DatabaseSyncActivity once the PIN
 * is created or skipped.
 */
@Composable
fun AccountPinCreateScreen(
    blockingEnabled: Boolean,
    compact: Boolean,
    downloaded: Boolean,
    model: AccountPinCreateViewModel = koinViewModel(),
) {
    val uiState = model.state.collectAsState()
    val skipPressed = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Runs again whenever created changes. Only true navigates, and the flags clear the back stack
    // so Back cannot return to PIN creation.
    LaunchedEffect(key1 = uiState.value.created) {
        when (uiState.value.created) {
            true -> {
                // A true downloaded flag goes straight to MainActivity; otherwise
                // DatabaseSyncActivity opens first.
                if (downloaded) {
                    MainActivity.newInstance(context).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    }.let { context.startActivity(it) }
                    // The hosting activity is finished as well; if no activity is found from the
                    // context, only the new activity is started.
                    context.findActivity()?.finish()
                } else {
                    DatabaseSyncActivity.newInstance(context).apply {
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    }.let { context.startActivity(it) }
                    context.findActivity()?.finish()
                }
            }
            else -> Unit
        }
    }

    // Keyed on snackbarType, so a message shows only when the type changes.
    LaunchedEffect(key1 = uiState.value.snackbarType) {
        when (uiState.value.snackbarType) {
            AccountPinCreateVS.SnackbarType.None -> Unit
            AccountPinCreateVS.SnackbarType.Network -> {
                // Any visible snackbar is dismissed first so the new one replaces it instead of
                // queueing behind it.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        message = context.getString(AccountR.string.account_pin_create_snackbar_type_network_message),
                        statusColor = AccountPinCreateVS.SnackbarType.Network.colorStatusDefault,
                        duration = SnackbarDuration.Short
                    )
                )
                // showSnackbar suspends until the snackbar closes, so this reset runs afterwards.
                // Returning to None lets the same error change the key again and show again.
                model.changeSnackbarType(AccountPinCreateVS.SnackbarType.None)
            }
            AccountPinCreateVS.SnackbarType.Invalid -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        message = context.getString(AccountR.string.account_pin_create_snackbar_type_invalid_message),
                        statusColor = AccountPinCreateVS.SnackbarType.Invalid.colorStatusDefault,
                        duration = SnackbarDuration.Short
                    )
                )
                // Reset to None so a repeated invalid result triggers the effect again.
                model.changeSnackbarType(AccountPinCreateVS.SnackbarType.None)
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    topBarTitle()
                },
                navigationIcon = {
                    topBarNavigation(uiState, model)
                },
                actions = {
                    topBarActions(uiState, downloaded, context, skipPressed)
                },
            )
        },
        snackbarHostState = snackbarHostState,
        blockingEnabled = blockingEnabled,
        content = {
            AccountPinCreateScreen(
                compact = compact,
                vs = uiState.value,
                onChangePin = {
                    model.changePin(it)
                }
            )
        },
    )
}

@Composable
private fun topBarTitle() {
    Text(
        text = LocalContext.current.getString(AccountR.string.account_pin_create_top_bar_title),
        color = AppColor.SecondaryText,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = ExtensionsMaterialTheme.typographyClick,
    )
}

@Composable
private fun topBarNavigation(
    uiState: State<AccountPinCreateVS>,
    model: AccountPinCreateViewModel
) {
    AppIcons.Common.ArrowBackward(tint = AppColor.Default) {
        // With a full-length PIN, Back clears the entry instead of leaving. With a shorter PIN it
        // finishes the flow.
        when (uiState.value.pin.length == AccountPinCreateVS.length) {
            true -> model.clear()
            else -> model.finish()
        }
    }
}

@Composable
private fun RowScope.topBarActions(
    uiState: State<AccountPinCreateVS>,
    downloaded: Boolean,
    context: Context,
    skipPressed: MutableState<Boolean>
) {
    AppIcons.Action.Skip(
        tint = when (skipPressed.value) {
            true -> AppColor.DisabledOnSurface
            else -> AppColor.Default
        },
        enabled = !skipPressed.value
    ) {
        // Disables the skip icon while the click is handled. It is re-enabled at the end of the
        // same handler.
        skipPressed.value = true
        // Skip only navigates while no digit has been typed. With a partial PIN the click does
        // nothing.
        when (uiState.value.pin.isEmpty()) {
            true -> {
                // Uses the same MainActivity or DatabaseSyncActivity choice and back-stack
                // clearing as after a successful create.
                if (downloaded) {
                    MainActivity.newInstance(context)
                } else {
                    DatabaseSyncActivity.newInstance(context)
                }.apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
                    .let { context.startActivity(it) }
                context.findActivity()?.finish()
            }
            else -> Unit
        }
        skipPressed.value = false
    }
}

@Composable
private fun AccountPinCreateScreen(
    compact: Boolean,
    vs: AccountPinCreateVS,
    onChangePin: (String) -> Unit
) {
    SetPanel(
        progress = false,
    ) { values ->
        when (compact) {
            // Compact picks the small-screen layout; any other value uses the expanded one. Both
            // receive the same state and callback.
            true -> AccountPinCreateCompact(
                values = values,
                vs = vs,
                onChangePin = onChangePin
            )
            else -> AccountPinCreateExpanded(
                values = values,
                vs = vs,
                onChangePin = onChangePin
            )
        }
    }
}
