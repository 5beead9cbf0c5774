/*
 * Shows a password-change form and moves on to PIN creation once the view model reports success.
 * The public overload collects the view model's state, runs side effects for the created flag and
 * for snackbar requests, and wraps the form in a scaffold whose footer accept button calls
 * createPassword. The internal overload is stateless: it draws the old, new and confirm fields
 * plus five requirement rows from the view state, and sends edits back through callbacks. The two
 * previews render that overload with a default-constructed state, so they need no view model.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.icons_compose.symbols.ari
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.Symbol
import com.jalvovia.common.android.library.ui_compose.ui.setPanelContentMaxWidth
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import com.jalvovia.sale.pos.feature.account.R
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPasswordCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPasswordCreateVS
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point: downloaded is only forwarded to onPinCreateRequest, and enabled is only
 * passed to the scaffold as internet.
 */
@Composable
fun AccountCreatePasswordScreen(
    enabled: Boolean,
    downloaded: Boolean,
    onPinCreateRequest: (downloaded: Boolean) -> Unit,
    model: AccountPasswordCreateViewModel = koinViewModel(),
) {
    // Taken once during composition so the snackbar effect can resolve string resources inside its
    // coroutine, where stringResource cannot be called.
    val context = LocalContext.current
    // Remembered so the same host, and any snackbar it is showing, survives recompositions
    // triggered by every state change.
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState by model.state.collectAsState()
    // Keyed on created, so the effect restarts only when that flag flips; the body fires
    // navigation just for the true value, not on each keystroke that recomposes the screen.
    LaunchedEffect(uiState.created) {
        if (uiState.created) onPinCreateRequest(downloaded)
    }
    // Keyed on snackbarType; if the type changes while a snackbar is still suspended in
    // showSnackbar, this coroutine is cancelled and the reset below is skipped, and the effect
    // restarts with the new type.
    LaunchedEffect(uiState.snackbarType) {
        when (val snackbarType = uiState.snackbarType) {
            // None is the idle value that the other branches restore, so it needs no action.
            AccountPasswordCreateVS.SnackbarType.None -> Unit

            AccountPasswordCreateVS.SnackbarType.InvalidPassword -> {
                // Dismissing the visible snackbar first lets the new message show at once, since
                // SnackbarHostState shows one snackbar at a time and queues further calls.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.account_password_create_snackbar_type_invalid_password_message),
                        duration = SnackbarDuration.Short,
                    ),
                )
                // Runs after the short snackbar ends or is dismissed; resetting to None changes
                // the effect key, so a second InvalidPassword later is a real change and shows
                // again. Without it, a repeated error of the same type would leave the key
                // unchanged and show nothing.
                model.changeSnackbarType(AccountPasswordCreateVS.SnackbarType.None)
            }

            // Same show-then-reset sequence as the invalid-password branch, with the network
            // message.
            AccountPasswordCreateVS.SnackbarType.Network -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.account_password_create_snackbar_type_network_message),
                        duration = SnackbarDuration.Short,
                    ),
                )
                model.changeSnackbarType(AccountPasswordCreateVS.SnackbarType.None)
            }
        }
    }
    // The footer's accept enablement and button state come straight from actionEnabled and
    // loading, so the view model alone decides when submitting is allowed.
    Scaffold(
        footer = {
            Footer(
                acceptEnabled = uiState.actionEnabled,
                onAccept = model::createPassword,
                acceptButtonState = uiState.loading,
            )
        },
        snackbarHostState = snackbarHostState,
        internet = enabled,
    ) {
        // Hands rendering to the stateless overload, binding each field's edits to the matching
        // view model setter.
        AccountCreatePasswordScreen(
            uiState = uiState,
            onChangePasswordOld = model::changePasswordOld,
            onChangePasswordNew = model::changePasswordNew,
            onChangePasswordConfirm = model::changePasswordConfirm,
        )
    }
}

/**
 * Stateless form kept apart from the view model so previews can call it with a plain state and
 * no-op callbacks.
 */
@Composable
internal fun AccountCreatePasswordScreen(
    uiState: AccountPasswordCreateVS,
    onChangePasswordOld: (String) -> Unit,
    onChangePasswordNew: (String) -> Unit,
    onChangePasswordConfirm: (String) -> Unit,
) {
    SetPanel(
        withPadding = false,
    ) {
        // Focus flags live inside the panel content and are fed by each field's onFocusChanged;
        // they only hide error styling while the user is typing in that field.
        var passwordNewFocused by remember { mutableStateOf(false) }
        var passwordConfirmFocused by remember { mutableStateOf(false) }
        Symbol(
            AriIcons.Symbols.ari,
            size = MaterialTheme.ariSymbolSize.medium,
            tint = MaterialTheme.ariColorScheme.primary,
        )
        Text(
            text = stringResource(id = R.string.account_password_create_title),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
        // The old password field has no error or supporting text; its value is checked only by the
        // view model.
        OutlinedTextFieldPassword(
            value = uiState.passwordOld,
            onValueChange = onChangePasswordOld,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            label = stringResource(id = R.string.account_password_create_old),
        )
        // Flagged as an error only when it is not focused, the passwords differ, and confirm is
        // not blank. Example: new "Abc1!" and confirm "Abc" give match false, so this field turns
        // red once focus leaves it; with confirm empty nothing is flagged.
        OutlinedTextFieldPassword(
            value = uiState.passwordNew,
            onValueChange = onChangePasswordNew,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            label = stringResource(id = R.string.account_password_create_new),
            isError = !passwordNewFocused && !uiState.match && uiState.passwordConfirm.isNotBlank(),
            onFocusChanged = { passwordNewFocused = it },
        )
        // The mismatch hint text appears whenever match is false and confirm is not blank, even
        // while focused, whereas the red error state waits until this field loses focus.
        OutlinedTextFieldPassword(
            value = uiState.passwordConfirm,
            onValueChange = onChangePasswordConfirm,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            label = stringResource(id = R.string.account_password_create_confirm),
            supportingText = if (!uiState.match && uiState.passwordConfirm.isNotBlank()) stringResource(
                id = R.string.account_password_create_match,
            ) else null,
            isError = !passwordConfirmFocused && !uiState.match && uiState.passwordConfirm.isNotBlank(),
            onFocusChanged = { passwordConfirmFocused = it },
        )
        // First of five requirement rows; only this one has top padding, so the rest stack
        // directly beneath it. In each row the icon and text share one flag: success color when
        // met, disabled color when not.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.minLength) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
            )
            Text(
                text = stringResource(R.string.account_password_create_min_length),
                modifier = Modifier.fillMaxWidth(),
                color = if (uiState.minLength) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Requirement row driven by upperCase.
        Row(
            modifier = Modifier
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.upperCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
            )
            Text(
                text = stringResource(R.string.account_password_create_upper_case),
                modifier = Modifier.fillMaxWidth(),
                color = if (uiState.upperCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Requirement row driven by lowerCase.
        Row(
            modifier = Modifier
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.lowerCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
            )
            Text(
                text = stringResource(R.string.account_password_create_lower_case),
                modifier = Modifier.fillMaxWidth(),
                color = if (uiState.lowerCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Requirement row driven by number.
        Row(
            modifier = Modifier
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.number) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
            )
            Text(
                text = stringResource(R.string.account_password_create_number),
                modifier = Modifier.fillMaxWidth(),
                color = if (uiState.number) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Requirement row driven by symbol.
        Row(
            modifier = Modifier
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if (uiState.symbol) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
            )
            Text(
                text = stringResource(R.string.account_password_create_symbol),
                modifier = Modifier.fillMaxWidth(),
                color = if (uiState.symbol) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Renders the stateless form on a compact portrait preview with the default state and no-op
 * callbacks.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountCreatePasswordScreen_Compact_Preview() {
    PreviewCompactScreen {
        AccountCreatePasswordScreen(
            uiState = uiStateData,
            onChangePasswordOld = {},
            onChangePasswordNew = {},
            onChangePasswordConfirm = {},
        )
    }
}

/**
 * Same form and state on an expanded landscape preview, to check the width limits of
 * setPanelContentMaxWidth.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountCreatePasswordScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        AccountCreatePasswordScreen(
            uiState = uiStateData,
            onChangePasswordOld = {},
            onChangePasswordNew = {},
            onChangePasswordConfirm = {},
        )
    }
}

/**
 * Default-constructed view state shared by both previews; it is internal, so code elsewhere in the
 * module can reuse it too.
 */
internal val uiStateData = AccountPasswordCreateVS()
