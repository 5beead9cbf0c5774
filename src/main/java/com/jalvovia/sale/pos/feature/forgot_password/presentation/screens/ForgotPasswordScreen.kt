/*
 * Builds the forgot-password screen in Compose. A stateful entry point gets a Koin-provided view
 * model, collects its state and places a scaffold with a back button, a send footer and a snackbar
 * host; a stateless overload draws the panel with logo, titles and email field. Email edits go to
 * changeEmail and the footer's accept action calls requestCode. Two effects react to state: a
 * non-blank code hands email and code to the caller, and a snackbar type other than None shows a
 * message, then resets the type to None. Previews render the stateless overload with sample state
 * in compact and expanded layouts.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.Symbol
import com.jalvovia.common.android.library.ui_compose.ui.setPanelContentMaxWidth
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.sale.pos.feature.forgot_password.R
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordViewModel
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordVS
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

@Composable
fun ForgotPasswordScreen(
    internet: Boolean,
    compact: Boolean,
    onClickNavigation: () -> Unit,
    onVerifyCodeRequest: (email: String, code: String) -> Unit,
    model: ForgotPasswordViewModel = koinViewModel()
) {
    val context = LocalContext.current
    // Set to true after the first back tap, so onClickNavigation runs at most once while this
    // remembered value lives; no shown code sets it back to false.
    var doubleClickLock by remember { mutableStateOf(false) }
    // Remembered so the same host survives recomposition; the Scaffold displays it and the
    // snackbar effect below drives it.
    val snackbarHostState = remember { SnackbarHostState() }

    // Each new state emitted by the view model recomposes this function and may restart the keyed
    // effects below.
    val uiState by model.state.collectAsState()

    // These reads and the log call sit outside any effect, so the insets are logged on every
    // recomposition under the tag "wi".
    val systemBars = WindowInsets.systemBars
    val displayCutout = WindowInsets.displayCutout
    Timber.tag("wi").d(
        "WindowInsets.systemBars: $systemBars - ${systemBars.asPaddingValues()}\n" +
                "WindowInsets.displayCutout: $displayCutout - ${displayCutout.asPaddingValues()}"
    )

    // Keyed on the code, the effect runs only when the code value changes. For example, going from
    // blank to "1234" calls onVerifyCodeRequest once with the current email; later recompositions
    // with "1234" unchanged do not call it again.
    LaunchedEffect(uiState.code) {
        if (uiState.code.isNotBlank()) {
            onVerifyCodeRequest(uiState.email, uiState.code)
        }
    }

    // Keyed on the type. The effect shows a message, suspends in showSnackbar until the snackbar
    // ends, then resets the type to None. The reset lets the same type, such as EmailNotFound
    // twice in a row, change the key again and show a second time. If the type changes while a
    // snackbar is shown, the effect restarts.
    LaunchedEffect(uiState.snackbarType) {
        if (uiState.snackbarType != ForgotPasswordVS.SnackbarType.None) {

            val text = when (uiState.snackbarType) {
                // context.getString is used because stringResource is composable and cannot be
                // called inside the effect's coroutine.
                ForgotPasswordVS.SnackbarType.EmailNotFound -> context.getString(R.string.forgot_password_snackbar_type_email_not_found_message)
                ForgotPasswordVS.SnackbarType.Network -> context.getString(R.string.forgot_password_snackbar_type_network_message)
                // This branch cannot be reached because of the None check above; it is there only
                // so the when covers every type.
                ForgotPasswordVS.SnackbarType.None -> throw IllegalStateException("Snack Type None")
            }

            // Dismiss the current showing snackbar (if exists) before showing another one.
            snackbarHostState.currentSnackbarData?.dismiss()

            // Show the snack bar.
            snackbarHostState.showSnackbar(
                SnackbarVisualsImpl(
                    message = text,
                    duration = SnackbarDuration.Short,
                    colorStatusDefault = uiState.snackbarType.colorStatusDefault
                )
            )

            // Clear snack bar type state.
            model.changeSnackbarType(ForgotPasswordVS.SnackbarType.None)
        }
    }

    // The inner content ignores contentPadding and gets only compact, the state and the email
    // callback.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.forgot_password_top_app_bar_title)) },
                navigationIcon = {
                    NavigationBackIconButton(onClick = {
                        if (!doubleClickLock) {
                            // The lock is set even when this call is skipped, so fast repeated
                            // taps navigate back only once.
                            onClickNavigation()
                        }
                        doubleClickLock = true
                    })
                }
            )
        },
        footer = {
            Footer(
                acceptButtonState = uiState.loading,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.send),
                acceptEnabled = uiState.actionEnabled,
                onAccept = model::requestCode
            )
        },
        snackbarHostState = snackbarHostState,
        internet = internet
    ) { contentPadding ->
        ForgotPasswordScreen(
            compact = compact,
            uiState = uiState,
            onChangeEmail = model::changeEmail
        )
    }
}

///////////////////////////////////////////////////////////////////////////
// Screen ( Main Composables )
///////////////////////////////////////////////////////////////////////////

@Composable
internal fun ForgotPasswordScreen(
    compact: Boolean,
    uiState: ForgotPasswordVS,
    onChangeEmail: (String) -> Unit
) {
    // Stateless content: it reads uiState and reports edits only through onChangeEmail, which is
    // why the previews can render it without a view model.
    SetPanel {

        Symbol(
            symbol = AriIcons.Symbols.ari,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            tint = MaterialTheme.ariColorScheme.primary,
            size = MaterialTheme.ariSymbolSize.medium,
        )

        Text(
            stringResource(R.string.forgot_password_title),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.ariColorScheme.onBackground,
        )

        Text(
            stringResource(R.string.forgot_password_sub_title),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.one)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.ariColorScheme.onBackgroundVariant,
        )

        // Remembered here, not taken from uiState, so the error is local UI state. It changes only
        // when focus changes, so typing alone neither sets nor clears it.
        var isError by remember { mutableStateOf(false) }

        // widthIn caps the width at setPanelContentMaxWidth and fillMaxWidth then uses all the
        // width allowed, up to that cap.
        OutlinedTextFieldEmail(
            value = uiState.email,
            onValueChange = onChangeEmail,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .align(alignment = Alignment.CenterHorizontally)
                .widthIn(max = setPanelContentMaxWidth) // Adaptative width
                .fillMaxWidth(),         // Width max with constraint
            label = stringResource(R.string.forgot_password_email_label),
            isError = isError,
            supportingText = if (isError) stringResource(R.string.forgot_password_email_error) else null,
            onFocusChanged = { focused ->
                isError = !focused && uiState.email.isNotBlank() && !uiState.email.isValidEmail()
            }
        )
    }
}

///////////////////////////////////////////////////////////////////////////
// Preview
///////////////////////////////////////////////////////////////////////////

private val uiStateData = ForgotPasswordVS(
    email = "jane.doe@store.example",
    actionEnabled = true,
)

/**
 * Compact portrait preview of the stateless overload with the shared sample state and a no-op
 * email callback.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ForgotPasswordScreen_Compact_Preview() {
    PreviewCompactScreen {
        ForgotPasswordScreen(
            compact = true,
            uiState = uiStateData,
            onChangeEmail = {}
        )
    }
}

/**
 * Expanded landscape preview using the same sample state as the compact one; only compact and the
 * preview wrapper differ.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ForgotPasswordScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        ForgotPasswordScreen(
            compact = false,
            uiState = uiStateData,
            onChangeEmail = {}
        )
    }
}
