/*
 * Renders a password change form in Compose and connects it to ProfilePasswordChangeViewModel. The
 * stateful entry point collects the view model's state. It calls onPasswordChanged when the
 * changed flag becomes true, and it shows a snackbar for each non-None snackbarType before
 * resetting that type to None. It also passes the footer's accept action to changePassword. The
 * stateless overload draws the form from a ProfilePasswordChangeVS value alone: three password
 * fields plus five rule rows. It sends every text edit back through its callbacks. Two previews
 * draw the stateless overload with a default state.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.screens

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
import com.jalvovia.common.android.library.extensions_base.ONE
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.icons_compose.symbols.Ari
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.Symbol
import com.jalvovia.common.android.library.ui_compose.ui.setPanelContentMaxWidth
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import com.jalvovia.sale.pos.feature.profile.R
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePasswordChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePasswordChangeVS
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePasswordChangeVS.SnackbarType
import org.koin.androidx.compose.koinViewModel

/**
 * A default-constructed view state shared by both previews, so they show whatever the constructor
 * defaults hold.
 */
private val uiStateData =  ProfilePasswordChangeVS()

/**
 * The stateful entry point. By default the model is resolved through Koin's koinViewModel, and
 * callers can pass one in directly, for example in tests. Navigation happens only through the two
 * lambdas, so the caller decides what going back or finishing means.
 */
@Composable
internal fun ProfilePasswordChangeScreen(
    internet: Boolean,
    onClickNavigation: () -> Unit,
    onPasswordChanged: () -> Unit,
    model: ProfilePasswordChangeViewModel = koinViewModel()
) {
    // Remembered across recompositions. Once set it stays true for the life of this composition,
    // so a second or third tap on the back icon cannot call onClickNavigation again while the
    // navigation is still in progress.
    var backPressed by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Remembered so the same host, and any snackbar it is showing, survives recomposition. It is
    // also handed to Scaffold, which displays whatever this host shows.
    val snackbarHostState = remember { SnackbarHostState() }
    // Every new value emitted by model.state recomposes the screen and restarts any effect whose
    // key changed.
    val uiState by model.state.collectAsState()
    // Keyed on the changed flag, so this effect runs again only when the flag flips. It calls
    // onPasswordChanged on a false-to-true change, or on the first composition if the flag is
    // already true. A flip back to false restarts the effect, which then does nothing.
    LaunchedEffect(uiState.changed) {
        if(uiState.changed) {
            onPasswordChanged()
        }
    }
    // Keyed on snackbarType. When the type changes from None to InvalidPassword, this effect picks
    // the matching string and shows it. It then sets the type back to None, so a later
    // InvalidPassword is a new key and shows again. If the type changes while a snackbar is up,
    // this effect is cancelled before its reset, and the effect for the new type takes over.
    LaunchedEffect(uiState.snackbarType) {
        uiState.snackbarType.let { snackbarType ->
            val message = when (snackbarType) {
                // None means there is nothing to show. Returning from let also skips the reset, so
                // setting None does not trigger another state update.
                SnackbarType.None -> return@let
                SnackbarType.InvalidPassword -> R.string.profile_password_change_snackbar_type_invalid_password_message
                SnackbarType.Network -> R.string.profile_password_change_snackbar_type_network_message
            }
            // Closes any snackbar still on screen so the new message appears at once instead of
            // waiting in the host's queue.
            snackbarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends until the snackbar is dismissed or its Short duration ends.
            // The reset below therefore runs only after the message has gone.
            snackbarHostState.showSnackbar(SnackbarVisualsImpl(snackbarType.colorStatusDefault, message = context.getString(message), duration = SnackbarDuration.Short))
            // Sets the type back to None, which makes this effect run again with the None key and
            // return early.
            model.changeSnackbarType(SnackbarType.None)
        }
    }
    // Scaffold places the top bar, footer and snackbar host around the form. It also receives the
    // caller's internet flag, whose handling happens inside Scaffold.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(stringResource(R.string.profile_password_change_title))
                },
                navigationIcon = {
                    NavigationBackIconButton(
                        {
                            // Only the first back click navigates
                            if(!backPressed) {
                                // Called at most once per composition because of backPressed.
                                onClickNavigation()
                            }
                            backPressed = true
                        }
                    )
                }
            )
        },
        footer = {
            Footer(
                acceptEnabled = uiState.actionEnabled,
                onAccept = model::changePassword,
                acceptButtonState = uiState.loading
            )
        },
        snackbarHostState = snackbarHostState,
        internet = internet
    ) {
        // Hands the current state and the model's three field handlers to the stateless overload,
        // so each keystroke goes straight to the view model.
        ProfilePasswordChangeScreen(
            uiState,
            model::changePasswordOld,
            model::changePasswordNew,
            model::changePasswordConfirm
        )
    }
}

/**
 * The stateless form, which depends only on its arguments. This lets the previews draw it without
 * a view model. Whether a rule is met and whether the passwords match are read from uiState and
 * never computed here.
 */
@Composable
internal fun ProfilePasswordChangeScreen(
    uiState: ProfilePasswordChangeVS,
    onChangePasswordOld: (String) -> Unit,
    onChangePasswordNew: (String) -> Unit,
    onChangePasswordConfirm: (String) -> Unit
) {
    SetPanel {
        // Focus flags local to the form. While the new or confirm field has focus, its red error
        // state is held back so the user is not flagged in the middle of typing.
        var passwordNewFocused by remember { mutableStateOf(false) }
        var passwordConfirmFocused by remember { mutableStateOf(false) }
        Symbol(
            symbol = AriIcons.Symbols.Ari,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            MaterialTheme.ariColorScheme.primary,
            size = MaterialTheme.ariSymbolSize.medium
        )
        Text(
            text = stringResource(R.string.profile_password_change_title),
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )
        // The old password field has no error or focus handling, since none of the state's check
        // flags are tied to it.
        OutlinedTextFieldPassword(
            uiState.passwordOld,
            onChangePasswordOld,
            Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.seven)
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            label = stringResource(R.string.profile_password_change_old)
        )
        // Turns red only when it is unfocused, match is false and the confirmation is not blank.
        // For example, with new "Abc1!" and confirm "Abc", both fields turn red once neither has
        // focus, but an empty confirmation never marks a mismatch.
        OutlinedTextFieldPassword(
            uiState.passwordNew,
            onChangePasswordNew,
            Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            label = stringResource(R.string.profile_password_change_new),
            isError = !passwordNewFocused && !uiState.match && uiState.passwordConfirm.isNotBlank(),
            onFocusChanged = { passwordNewFocused = it }
        )
        // Shares the mismatch rule with the new password field but uses its own focus flag.
        OutlinedTextFieldPassword(
            uiState.passwordConfirm,
            onChangePasswordConfirm,
            Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            label = stringResource(R.string.profile_password_change_confirm),
            supportingText = if(uiState.match || uiState.passwordConfirm.isBlank()) null else stringResource(R.string.profile_password_change_match),
            isError = !passwordConfirmFocused && !uiState.match && uiState.passwordConfirm.isNotBlank(),
            onFocusChanged = { passwordConfirmFocused = it }
        )
        // The first of five rule rows, and the only one with top padding, which separates the
        // group from the fields. Each row colors its icon and label with success when its view
        // state flag is true and with disabled otherwise, so the user sees which rules are met as
        // they type.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.six)
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if(uiState.minLength) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled
            )
            Text(
                text = stringResource(R.string.profile_password_change_min_length),
                modifier = Modifier.fillMaxWidth(),
                color = if(uiState.minLength) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.ONE,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Same layout as the row above, keyed on upperCase.
        Row(
            modifier = Modifier
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if(uiState.upperCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled
            )
            Text(
                text = stringResource(R.string.profile_password_change_upper_case),
                modifier = Modifier.fillMaxWidth(),
                color = if(uiState.upperCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.ONE,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Same layout, keyed on lowerCase.
        Row(
            modifier = Modifier
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if(uiState.lowerCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled
            )
            Text(
                text = stringResource(R.string.profile_password_change_lower_case),
                modifier = Modifier.fillMaxWidth(),
                color = if(uiState.lowerCase) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.ONE,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Same layout, keyed on number.
        Row(
            modifier = Modifier
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if(uiState.number) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled
            )
            Text(
                text = stringResource(R.string.profile_password_change_number),
                modifier = Modifier.fillMaxWidth(),
                color = if(uiState.number) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.ONE,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Same layout, keyed on symbol.
        Row(
            modifier = Modifier
                .widthIn(max = setPanelContentMaxWidth)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = if(uiState.symbol) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled
            )
            Text(
                text = stringResource(R.string.profile_password_change_symbol),
                modifier = Modifier.fillMaxWidth(),
                color = if(uiState.symbol) MaterialTheme.ariColorScheme.success else MaterialTheme.ariColorScheme.disabled,
                maxLines = Int.ONE,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * A compact portrait preview of the stateless form. Its no-op callbacks mean typing in the preview
 * changes nothing.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProfilePasswordChangeScreen_Compact_Preview() {
    PreviewCompactScreen {
        ProfilePasswordChangeScreen(
            uiStateData,
            {},
            {},
            {}
        )
    }
}

/**
 * An expanded landscape preview with the same default state, used to check the panel's width limit
 * on wide screens.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProfilePasswordChangeScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        ProfilePasswordChangeScreen(
            uiStateData,
            {},
            {},
            {}
        )
    }
}
