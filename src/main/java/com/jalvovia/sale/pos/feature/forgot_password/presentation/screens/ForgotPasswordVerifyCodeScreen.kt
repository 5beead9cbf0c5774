/*
 * Screen for entering a verification code during password recovery, made of a stateful entry point
 * and a stateless layout. The stateful function gets a ForgotPasswordVerifyCodeViewModel from
 * Koin, passes it the email and code through setParams, and collects its state. It watches
 * codeUser: once Int.six characters are typed, it either calls onCreatePasswordRequest or clears
 * the input and raises the WrongVerify snackbar. The stateless overload draws the title, the
 * email, six digit slots and a keypad, and turns key presses into new codeUser strings for the
 * view model. The snackbar type lives in the view model state and is reset to None after the
 * snackbar closes, so the slots stay in error colours only while the message is shown.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.fortyEight
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.twelve
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.forgot_password.R
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordVerifyCodeViewModel
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordVerifyCodeVS

import org.koin.androidx.compose.koinViewModel

/**
 * Sample state used only by the two previews below, with an empty codeUser so every slot draws its
 * placeholder bar.
 */
private val uiStateData = ForgotPasswordVerifyCodeVS(
    loading = false,
    email = "user@mail.example",
    code = "1234",
    codeUser = String.empty(),
)

/**
 * Stateful entry that wires the view model to the layout; email and code come from the caller, and
 * onCreatePasswordRequest receives the email and the matched code.
 */
@Composable
fun ForgotPasswordVerifyCodeScreen(
    internet: Boolean,
    compact: Boolean,
    email: String,
    code: String,
    onClickNavigation: () -> Unit,
    onCreatePasswordRequest: (String, String) -> Unit,
    forgotPasswordVerifyCodeViewModel: ForgotPasswordVerifyCodeViewModel = koinViewModel(),
) {
    // Collecting the StateFlow as Compose state makes every view model update recompose this
    // screen and restart any effect keyed on a field that changed.
    val uiState by forgotPasswordVerifyCodeViewModel.state.collectAsState()

    // Kept with remember, so it lasts across recompositions but starts again at false if the
    // composition is rebuilt, for example after a configuration change.
    val backPressed = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on both arguments, so setParams runs on first composition and again only when the
    // caller passes a different email or code.
    LaunchedEffect(key1 = email, key2 = code) {
        forgotPasswordVerifyCodeViewModel.setParams(email, code)
    }

    // Runs again on every change to codeUser and acts only when the input is full; shorter values,
    // including the empty string it sets itself on a mismatch, fall through and do nothing.
    LaunchedEffect(uiState.codeUser) {
        if (uiState.codeUser.length == Int.six) {
            // The check is made here against uiState.code, the value held in the view model state,
            // and that value, not the code argument, is what is passed on.
            if (uiState.codeUser == uiState.code)
                onCreatePasswordRequest(email, uiState.code)
            else {
                // Clearing the input before raising the snackbar lets the user retype at once,
                // while the slots turn to error colours.
                forgotPasswordVerifyCodeViewModel.changeCodeUser(String.empty())
                forgotPasswordVerifyCodeViewModel.changeSnackbarType(ForgotPasswordVerifyCodeVS.SnackbarType.WrongVerify)
            }
        }
    }

    // Restarts whenever snackbarType changes; if a new value arrives while a snackbar is showing,
    // the running effect is cancelled and the new branch runs.
    LaunchedEffect(key1 = uiState.snackbarType) {
        when (uiState.snackbarType) {
            ForgotPasswordVerifyCodeVS.SnackbarType.WrongVerify ->
                with(snackbarHostState) {
                    // Dismissing any visible snackbar first makes the new one replace it rather
                    // than wait in the host's queue.
                    currentSnackbarData?.dismiss()
                    // showSnackbar suspends until the snackbar is dismissed or its Short duration
                    // ends, so the reset below waits for it.
                    showSnackbar(
                        visuals = SnackbarVisualsImpl(
                            colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                            message = context.getString(R.string.forgot_password_verify_code_snackbar_type_wrong_verify_message),
                            duration = SnackbarDuration.Short
                        )
                    )
                    // Going back to None lets a later mismatch set WrongVerify again and restart
                    // this effect, which stays idle while its key is unchanged. It also ends the
                    // error colouring on the slots.
                    forgotPasswordVerifyCodeViewModel.changeSnackbarType(ForgotPasswordVerifyCodeVS.SnackbarType.None)
                }

            // Any snackbar still visible is closed when the type is None.
            ForgotPasswordVerifyCodeVS.SnackbarType.None ->
                snackbarHostState.currentSnackbarData?.dismiss()
        }
    }

    Scaffold(
        snackbarHostState = snackbarHostState,
        topBar = {
            TopAppBar(
                {},
                navigationIcon = {
                    NavigationBackIconButton(onClick = {
                        // Navigate back only on the first press
                        if (!backPressed.value) onClickNavigation()
                        backPressed.value = true
                    })
                }
            )
        },
        internet = internet
    ) {
        // Hands the layout plain values and view model method references, so the layout never
        // touches the view model itself.
        ForgotPasswordVerifyCodeScreen(
            compact = compact,
            uiState = uiState,
            onChangeCodeUser = forgotPasswordVerifyCodeViewModel::changeCodeUser,
            onCodeRequest = forgotPasswordVerifyCodeViewModel::codeRequest,
        )
    }
}

/**
 * Stateless layout that draws entirely from uiState and reports input only through the two
 * callbacks. The previews call it directly.
 */
@Composable
internal fun ForgotPasswordVerifyCodeScreen(
    compact: Boolean,
    uiState: ForgotPasswordVerifyCodeVS,
    onChangeCodeUser: (String) -> Unit,
    onCodeRequest: () -> Unit
) {
    SetPanel() {
        Text(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            text = stringResource(id = R.string.forgot_password_verify_code_title),
            color = MaterialTheme.ariColorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.one)
                .fillMaxWidth(),
            text = uiState.email,
            color = MaterialTheme.ariColorScheme.onBackgroundVariant,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )

        Row(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
        ) {
            // Compact screens get narrower slots; every slot keeps the same height whatever the
            // width.
            val contentWidth = if (compact) Dp.twentyFour else Dp.fortyEight

            // Each slot shows the character of codeUser at its own index, Int.zero through
            // Int.five. getOrNull gives an empty string past the end of a short input, so unfilled
            // slots draw placeholders and never throw.
            CodeDigit(
                width = contentWidth,
                value = uiState.codeUser.getOrNull(Int.zero)
                    ?.toString() ?: String.empty(),
                error = uiState.snackbarType == ForgotPasswordVerifyCodeVS.SnackbarType.WrongVerify
            )
            CodeDigit(
                width = contentWidth,
                value = uiState.codeUser.getOrNull(Int.one)
                    ?.toString() ?: String.empty(),
                error = uiState.snackbarType == ForgotPasswordVerifyCodeVS.SnackbarType.WrongVerify
            )
            CodeDigit(
                width = contentWidth,
                value = uiState.codeUser.getOrNull(Int.two)
                    ?.toString() ?: String.empty(),
                error = uiState.snackbarType == ForgotPasswordVerifyCodeVS.SnackbarType.WrongVerify
            )
            CodeDigit(
                width = contentWidth,
                value = uiState.codeUser.getOrNull(Int.three)
                    ?.toString() ?: String.empty(),
                error = uiState.snackbarType == ForgotPasswordVerifyCodeVS.SnackbarType.WrongVerify
            )
            CodeDigit(
                width = contentWidth,
                value = uiState.codeUser.getOrNull(Int.four)
                    ?.toString() ?: String.empty(),
                error = uiState.snackbarType == ForgotPasswordVerifyCodeVS.SnackbarType.WrongVerify
            )
            CodeDigit(
                width = contentWidth,
                value = uiState.codeUser.getOrNull(Int.five)
                    ?.toString() ?: String.empty(),
                error = uiState.snackbarType == ForgotPasswordVerifyCodeVS.SnackbarType.WrongVerify
            )
        }

        // Appends the pressed digit's decimal text to the current input. The length guard ignores
        // presses once Int.six characters are entered, so codeUser never grows past the slot
        // count.
        val onDigit = { value: Int ->
            if (uiState.codeUser.length < Int.six) {
                onChangeCodeUser(uiState.codeUser + value)
            }
        }
        // Does nothing on empty input. Otherwise it keeps everything except the last character:
        // for a three-character input it keeps take(3 - Int.one) characters.
        val onBackspace = {
            if (uiState.codeUser.isNotEmpty()) {
                val characterToRemove = Int.one
                val lastIndexToKeep = uiState.codeUser.length - characterToRemove
                onChangeCodeUser(uiState.codeUser.take(lastIndexToKeep))
            }
        }
        // Clears every slot in one step by sending an empty string.
        val onClear = { onChangeCodeUser(String.empty()) }

        KeypadBackAndClear(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            onValueClick = onDigit,
            onBackClick = onBackspace,
            onClearClick = onClear,
        )

        // Asks the view model to send the code again; loading comes from the view state and shows
        // the button's busy state while a request runs.
        TextButton(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            text = stringResource(id = R.string.forgot_password_verify_code_resend_code),
            onClick = onCodeRequest,
            loading = uiState.loading
        )
    }
}

/**
 * One code slot in a fixed-size box, so switching between placeholder and digit never moves the
 * row. AnimatedContent animates between the old and new value each time the slot's value changes.
 */
@Composable
private fun CodeDigit(width: Dp, value: String, error: Boolean) {
    return Box(modifier = Modifier.size(width, Dp.fortyEight), contentAlignment = Alignment.Center) {
        AnimatedContent(
            targetState = value,
            label = "code_digit_content"
        ) { text ->
            if (text.isBlank()) {
                // A blank value draws a small rounded bar, in the error colour while a wrong code
                // is flagged and in the disabled colour otherwise.
                Box(
                    modifier = Modifier
                        .size(width = Dp.twelve, height = Dp.four)
                        .background(
                            color = if (error) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.disabled,
                            shape = CircleShape
                        )
                )
            } else {
                // A filled slot shows its character in the primary colour, or in the error colour
                // while the wrong-code snackbar is active.
                Text(
                    text = text,
                    color = if (error) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Renders the stateless layout inside the compact preview frame with the sample state and no-op
 * callbacks, so no view model or Koin setup is needed.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ForgotPasswordVerifyCodeScreen_Compact_Preview() {
    PreviewCompactScreen {
        ForgotPasswordVerifyCodeScreen(
            compact = false,
            uiState = uiStateData,
            onCodeRequest = {},
            onChangeCodeUser = {},
        )
    }
}

/**
 * Same layout and sample state as the compact preview, inside the expanded landscape frame.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ForgotPasswordVerifyCodeScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        ForgotPasswordVerifyCodeScreen(
            compact = false,
            uiState = uiStateData,
            onCodeRequest = {},
            onChangeCodeUser = {},
        )
    }
}
