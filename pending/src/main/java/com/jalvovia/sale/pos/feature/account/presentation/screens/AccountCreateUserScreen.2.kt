/*
 * Runs a multi-step account creation flow in Compose. AccountCreateUser collects the view model's
 * state, shows the UI for the current destinationStep, and routes each step's input and button
 * callbacks to view model methods. The view model moves the flow forward by updating its state,
 * and the screen follows it. Once operation turns Completed, the screen renders nothing more and
 * calls onCompleted. The extension properties at the end work out, from the state alone, which
 * step an email lookup leads to, whether the User step still lacks data, and whether Next is
 * allowed on each step.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Letter
import com.jalvovia.common.android.library.icons_compose.symbols.Ari
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS
import kotlin.text.isNotBlank
import org.koin.compose.koinInject

/**
 * The public entry with no arguments. The explicit type argument selects the reified overload
 * below with both arguments null, so the instance is a HiltAccountCreateUserVM obtained through
 * koinInject under a null tag.
 */
@Composable
fun accountCreateUserViewModel(): AccountCreateUserVM = accountCreateUserViewModel<HiltAccountCreateUserVM>()

/**
 * A supplied viewModel takes precedence; otherwise a plain AccountCreateUserVM is built. The
 * username is passed as the remember tag.
 */
@Composable
internal fun accountCreateUserViewModel(
    viewModel: AccountCreateUserVM?,
    username: String?
): AccountCreateUserVM {
    return rememberScreenModel(tag = username) {
        viewModel ?: AccountCreateUserVM()
    }
}

@Composable
private inline fun <reified T> accountCreateUserViewModel(
    viewModel: T? = null,
    username: String? = null
): T where T : Any, T : AccountCreateUserVM {
    // Same as above, but the fallback is resolved from Koin for the reified type T.
    return rememberScreenModel(tag = username) {
        viewModel ?: koinInject()
    }
}

/**
 * The default argument is evaluated only when the caller omits viewModel; passing one skips the
 * Koin lookup entirely.
 */
@Composable
fun AccountCreateUser(
    onCompleted: () -> Unit,
    contentPadding: Dp,
    viewModel: AccountCreateUserVM = accountCreateUserViewModel(),
) {
    // Each new state emission recomposes this function, which runs the step selection again and
    // checks the effect keys below against the new values.
    val viewState by viewModel.state.collectAsState()

    // Returns before any other composable or effect runs, so a completed flow renders nothing
    // further.
    if (viewState.operation == AccountCreateUserVS.Operation.Completed) {
        LaunchedEffect(viewState.operation) {
            onCompleted()
        }
        return
    }

    LaunchedEffect(
        key1 = viewState.operation
    ) {}

    val errors = viewState.errors

    var apiError by remember { mutableStateOf<String?>(null) }

    // Runs again whenever the errors object changes. apiError is only ever overwritten here, never
    // reset to null, so an earlier message stays until a new API error arrives.
    LaunchedEffect(errors) {
        errors.api?.let { exception ->
            apiError = exception.message(NJson)
        }
    }

    val focusManager = LocalFocusManager.current

    // Clears focus each time the step changes, so focus and the keyboard do not carry over into
    // the next step's fields.
    LaunchedEffect(
        key1 = viewState.destinationStep,
        block = {
            focusManager.clearFocus()
        },
    )

    // Read on every composition, but only the User step receives it.
    val windowSize = MaterialTheme.windowSize
    when (viewState.destinationStep) {
        AccountCreateUserVS.Step.Email -> {
            AccountCreateUserStepEmail(
                vs = viewState,
                contentPadding = contentPadding,
                onEmailChange = viewModel::updateEmail,
                onNextClick = {
                    if (viewState.isReadyToNext) {
                        // The press is ignored until the email is non-blank.
                        viewModel.askEmail()
                    }
                },
            )
        }

        // Unlike the Password and Verification steps, this step gets its callbacks as direct
        // method references, not wrapped in remember.
        AccountCreateUserVS.Step.User -> {
            AccountCreateUserStepUser(
                vs = viewState,
                contentPadding = contentPadding,
                windowSize = windowSize,
                onUserRequest = viewModel::createUser,
                onErrorsClearRequest = viewModel::clearErrors,
                onEmailVerificationRequest = viewModel::emailVerification,
                onBackRequest = viewModel::back,
            )
        }

        AccountCreateUserVS.Step.Password -> {
            // Callbacks are remembered per viewModel, so recompositions pass the same lambda
            // instances to the step.
            val onPasswordChange by remember(viewModel) {
                mutableStateOf(viewModel::updatePassword)
            }
            // Also keyed on isReadyToNext, so the lambda is rebuilt when readiness flips. The
            // guard inside then checks the current state again before requesting the code.
            val onNextClick by remember(
                viewModel,
                key2 = viewState.isReadyToNext,
            ) {
                mutableStateOf(
                    {
                        if (viewState.isReadyToNext) {
                            viewModel.emailVerificationCode()
                        }
                    }
                )
            }
            val onChangeStepRequest by remember(viewModel) {
                mutableStateOf(viewModel::step)
            }
            AccountCreateUserStepLoginPassword(
                vs = viewState,
                contentPadding = contentPadding,
                onPasswordChange = onPasswordChange,
                onNextClick = onNextClick,
                onChangeStepRequest = onChangeStepRequest,
            )
        }

        // No isReadyToNext guard is applied on this step. verifyEmailWithCode runs whenever the
        // step invokes onValidPinEntered.
        AccountCreateUserVS.Step.Verification -> {
            val onCodeChange by remember(viewModel) {
                mutableStateOf(viewModel::updateVerificationCode)
            }
            val onValidPinEntered by remember(viewModel) {
                mutableStateOf(viewModel::verifyEmailWithCode)
            }

            AccountCreateUserStepVerification(
                vs = viewState,
                contentPadding = contentPadding,
                onCodeChange = onCodeChange,
                onValidPinEntered = onValidPinEntered,
                onBackRequest = viewModel::back,
            )
        }
    }

    // System back is routed to the view model instead of leaving the screen directly.
    BackHandler {
        // Registered only while the flow is not Completed, because the early return above skips
        // it. After completion, this screen no longer intercepts system back.
        viewModel.back()
    }
}

/**
 * Picks the step from the email lookup. A missing email always means the Email step. An existing
 * email goes to Verification when a code is present, and to Password otherwise.
 */
internal val AccountCreateUserVS.emailActualDestinationStep: AccountCreateUserVS.Step
    get() = when {
        !emailExists -> AccountCreateUserVS.Step.Email
        // For example, emailExists true with code "12" gives Verification. With a code of a single
        // space the blank check fails, and the result is Password.
        code.isNotBlank() -> AccountCreateUserVS.Step.Verification
        else -> AccountCreateUserVS.Step.Password
    }

/**
 * True while the User step still lacks data. The checks run in order: a password reset needs only
 * a password, an existing email needs nothing more, and a verified email needs only the device
 * identifier. Any other case needs every field, plus a matching password confirmation.
 */
internal val AccountCreateUserVS.requiredUser: Boolean
    get() = when {
        // Uses isEmpty, not isBlank, so a password of three spaces satisfies this check, while the
        // Password step's isReadyToNext uses isNotBlank and rejects it. Because resetPassword is
        // tested first, it decides the result even when emailExists is also true.
        resetPassword -> password.isEmpty()
        emailExists -> false
        emailVerified -> deviceIdentifier.isBlank()
        else -> {
            // For example, if every field is filled and the confirmation matches but phone is
            // empty, the result is true and Next stays unavailable.
            username.isBlank()
            || firstName.isBlank()
            || lastName.isBlank()
            || deviceIdentifier.isBlank()
            || phone.isBlank()
            || password.isEmpty()
            || !passwordConfirmationMatch
        }
    }

/**
 * Gates the Next action for each step. For example, the Verification step is ready only when the
 * code is completed and its length is exactly 6.
 */
val AccountCreateUserVS.isReadyToNext: Boolean
    get() = when (destinationStep) {
        // An email made only of whitespace is not ready.
        AccountCreateUserVS.Step.Email -> email.isNotBlank()
        AccountCreateUserVS.Step.User -> !requiredUser
        AccountCreateUserVS.Step.Password -> password.isNotBlank()
        // verificationCode must be non-null whenever the step is Verification, because !! throws
        // otherwise. A completed code of 5 characters is still not ready, since the length must be
        // exactly 6.
        AccountCreateUserVS.Step.Verification -> verificationCode!!.isCompleted() && verificationCode.length == 6
    }
