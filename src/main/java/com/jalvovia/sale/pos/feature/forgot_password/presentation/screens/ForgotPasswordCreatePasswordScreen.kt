/*
 * Screen for choosing a new password during password recovery, split into a stateful entry point
 * and a stateless layout. The entry point gets a ForgotPasswordCreatePasswordViewModel, passes it
 * the email and code, and collects its state. It reacts to three things in that state: the
 * complete flag triggers onPasswordChanged, snackbarType shows a message and then clears itself,
 * and loading and actionEnabled drive the footer button. The stateless layout only renders the
 * state it is given and sends each keystroke back through callbacks, which the entry point wires
 * to the model. The previews reuse that layout with a default-built state.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSpacingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButtonDefaults
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButtonSize
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.SetPanelContentMaxWidth
import com.jalvovia.common.android.library.ui_compose.ui.Symbol
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import com.jalvovia.sale.pos.feature.forgot_password.R
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordCreatePasswordViewModel
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordCreatePasswordVS

import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point that turns view model state into UI and UI events into model calls. The
 * model comes from Koin unless a caller or test passes one in. Navigation away is left entirely to
 * onClickNavigation and onPasswordChanged.
 */
@Composable
fun ForgotPasswordCreatePasswordScreen(
    internet: Boolean,
    email: String,
    code: String,
    onClickNavigation: () -> Unit,
    onPasswordChanged: () -> Unit,
    model: ForgotPasswordCreatePasswordViewModel = koinViewModel(),
) {
    // Captured here because the snackbar effect below runs in a coroutine, where the composable
    // stringResource cannot be called, so strings are resolved through the Context instead.
    val context = LocalContext.current
    // After the first tap on navigation, this flag swaps the icon button for a spinner, so
    // onClickNavigation cannot fire twice while navigation is in progress. It uses plain remember,
    // so it resets if the composition is recreated.
    var backPressed by remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Each read of uiState.value below subscribes this composable to the model's state, so any
    // change to the state recomposes the screen.
    val uiState = model.state.collectAsState()

    // Keyed on email and code, so setParams runs on first composition and again only when either
    // argument changes, not on every recomposition.
    LaunchedEffect(email, code) {
        model.setParams(email, code)
    }

    // Also runs on first composition, when complete is normally false and nothing happens. When
    // complete turns true the callback fires once. Later recompositions with the same value do not
    // fire it again.
    LaunchedEffect(uiState.value.complete) {
        if (uiState.value.complete) onPasswordChanged()
    }

    // The effect restarts each time snackbarType changes. None exits at once, so the reset to None
    // at the end of a run restarts this effect harmlessly. Without that reset, the same type
    // raised twice in a row, for example two WrongCode results, would not change the key and the
    // second message would never show.
    LaunchedEffect(uiState.value.snackbarType) {
        val message: String = when (uiState.value.snackbarType) {
            ForgotPasswordCreatePasswordVS.SnackbarType.None -> return@LaunchedEffect
            ForgotPasswordCreatePasswordVS.SnackbarType.Error ->
                context.getString(R.string.forgot_password_create_password_snackbar_type_error_message)
            ForgotPasswordCreatePasswordVS.SnackbarType.WrongCode ->
                context.getString(R.string.forgot_password_create_password_snackbar_type_wrong_code_message)
            ForgotPasswordCreatePasswordVS.SnackbarType.Network ->
                context.getString(R.string.forgot_password_create_password_snackbar_type_network_message)
        }

        // Any snackbar already on screen is dismissed first, so a new message replaces it instead
        // of waiting in the host's queue.
        snackbarHostState.currentSnackbarData?.dismiss()

        // The colour comes from the snackbar type itself, so each of Error, WrongCode and Network
        // carries its own status colour next to the message chosen above.
        val snackbarVisuals: SnackbarVisuals = SnackbarVisualsImpl(
            colorStatusDefault = uiState.value.snackbarType.colorStatusDefault,
            message = message,
            duration = SnackbarDuration.Short,
        )
        // showSnackbar suspends until the snackbar is dismissed or its short duration ends, so the
        // reset below runs only after the message is gone. If the type changes while a message is
        // showing, this coroutine is cancelled and the reset is skipped, and the restarted effect
        // takes over.
        snackbarHostState.showSnackbar(snackbarVisuals)

        // Clear the type once the snackbar is gone
        model.changeSnackbarType(ForgotPasswordCreatePasswordVS.SnackbarType.None)
    }

    // The footer's accept button reflects the model's loading and actionEnabled flags and calls
    // createPassword directly. The internet flag is passed through to the scaffold unchanged.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Image(
                        modifier = Modifier
                            .padding(start = MaterialTheme.ariPaddingScheme.three)
                            .height(MaterialTheme.ariSpacingScheme.large),
                        painter = painterResource(R.drawable.logo_full_phone),
                        contentDescription = null
                    )
                },
                navigationIcon = {
                    if (backPressed) CircularProgressIndicator(modifier = Modifier.size(IconButtonDefaults.smallContainerSize()), color = MaterialTheme.ariColorScheme.onSurface)
                    else IconButton(
                        size = IconButtonSize.Small,
                        onClick = {
                            backPressed = true
                            onClickNavigation()
                        }
                    )
                },
            )
        },
        footer = {
            Footer(
                acceptButtonState = uiState.value.loading,
                acceptEnabled = uiState.value.actionEnabled,
                onAccept = model::createPassword
            )
        },
        internet = internet
    ) {
        // Calls the stateless overload below. Kotlin tells the two apart by their parameter lists,
        // so the name is shared on purpose.
        ForgotPasswordCreatePasswordScreen(
            uiState = uiState.value,
            onChangePassword = model::changePassword,
            onChangePasswordConfirm = model::changePasswordConfirm,
        )
    }
}

/**
 * Stateless layout: a logo symbol, a title, two password fields and five requirement rows. All
 * values come from uiState, and the only outputs are the two text callbacks, which lets the
 * previews render it without a view model.
 */
@Composable
internal fun ForgotPasswordCreatePasswordScreen(
    uiState: ForgotPasswordCreatePasswordVS,
    onChangePassword: (String) -> Unit,
    onChangePasswordConfirm: (String) -> Unit,
) {
    SetPanel { innerPadding ->
        var passwordFocused by remember { mutableStateOf(false) }
        // Each field's focus is tracked on its own so that its error outline is held back while
        // the user is typing in that field. These flags are local UI state and never reach the
        // model.
        var passwordConfirmFocused by remember { mutableStateOf(false) }

        Symbol(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            symbol = AriIcons.Symbols.ari,
            tint = MaterialTheme.ariColorScheme.primary,
            size = MaterialTheme.ariSymbolSize.medium,
        )

        Text(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .fillMaxWidth(),
            text = stringResource(R.string.forgot_password_create_password_title),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.ariColorScheme.onBackground,
            textAlign = TextAlign.Center,
        )

        // The outline turns red only when this field is unfocused, match is false and the
        // confirmation is not blank. For example, with password "Abcd1!" and confirmation "Abc",
        // typing in the confirmation leaves that field plain while this unfocused field shows red.
        OutlinedTextFieldPassword(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .widthIn(max = SetPanelContentMaxWidth)
                .fillMaxWidth(),
            value = uiState.password,
            onValueChange = onChangePassword,
            label = stringResource(R.string.forgot_password_create_password_new),
            isError = !passwordFocused && !uiState.match && uiState.passwordConfirm.isNotBlank(),
            onFocusChanged = {
                passwordFocused = it
            },
        )

        // The supporting hint depends only on match and a non-blank confirmation, not on focus, so
        // the mismatch text stays visible even while the outline is held back during typing.
        OutlinedTextFieldPassword(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .widthIn(max = SetPanelContentMaxWidth)
                .fillMaxWidth(),
            value = uiState.passwordConfirm,
            onValueChange = onChangePasswordConfirm,
            label = stringResource(R.string.forgot_password_create_password_confirm),
            isError = !passwordConfirmFocused && !uiState.match && uiState.passwordConfirm.isNotBlank(),
            supportingText = if (!uiState.match && uiState.passwordConfirm.isNotBlank()) stringResource(R.string.forgot_password_create_password_match) else null,
            onFocusChanged = {
                passwordConfirmFocused = it
            },
        )

        // First of five requirement rows. Each pairs an icon and a label that turn to the success
        // colour when the matching state flag is true, otherwise onSurface for the icon and
        // disabled for the text. The flags come already computed in the state. Only this row has
        // top padding, which separates the checklist from the fields.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .widthIn(max = SetPanelContentMaxWidth)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.minLength) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.onSurface,
            )

            // A single line keeps each requirement to one row. The label width is bounded by
            // SetPanelContentMaxWidth through the row.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.forgot_password_create_password_min_length),
                style = MaterialTheme.typography.bodySmall,
                color = if (uiState.minLength) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
            )
        }

        // Row for the upperCase flag, with the same layout and colour rule as the first row.
        Row(
            modifier = Modifier
                .widthIn(max = SetPanelContentMaxWidth)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.upperCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.onSurface,
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.forgot_password_create_password_upper_case),
                style = MaterialTheme.typography.bodySmall,
                color = if (uiState.upperCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
            )
        }

        // Row for the lowerCase flag, with the same layout and colour rule.
        Row(
            modifier = Modifier
                .widthIn(max = SetPanelContentMaxWidth)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.lowerCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.onSurface,
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.forgot_password_create_password_lower_case),
                style = MaterialTheme.typography.bodySmall,
                color = if (uiState.lowerCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
            )
        }

        // Row for the number flag, with the same layout and colour rule.
        Row(
            modifier = Modifier
                .widthIn(max = SetPanelContentMaxWidth)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.number) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.onSurface,
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.forgot_password_create_password_number),
                style = MaterialTheme.typography.bodySmall,
                color = if (uiState.number) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
            )
        }

        // Row for the symbol flag, the last item in the checklist.
        Row(
            modifier = Modifier
                .widthIn(max = SetPanelContentMaxWidth)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.symbol) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.onSurface,
            )

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.forgot_password_create_password_symbol),
                style = MaterialTheme.typography.bodySmall,
                color = if (uiState.symbol) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
            )
        }
    }
}

/**
 * Compact portrait preview of the stateless layout, with no-op callbacks so typing has no effect.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ForgotPasswordCreatePasswordScreen_Compact_Preview() {
    PreviewCompactScreen {
        ForgotPasswordCreatePasswordScreen(
            uiState = uiStateData,
            onChangePassword = {},
            onChangePasswordConfirm = {},
        )
    }
}

/**
 * Expanded landscape preview of the same layout and state, used to check the width cap from
 * SetPanelContentMaxWidth.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ForgotPasswordCreatePasswordScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        ForgotPasswordCreatePasswordScreen(
            uiState = uiStateData,
            onChangePassword = {},
            onChangePasswordConfirm = {},
        )
    }
}

/**
 * Built with the constructor's defaults, so both previews show whatever initial values
 * ForgotPasswordCreatePasswordVS declares for the passwords and requirement flags.
 */
private val uiStateData: ForgotPasswordCreatePasswordVS = ForgotPasswordCreatePasswordVS()
