/*
 * Builds the login screen in Jetpack Compose by turning LoginVS, collected from LoginViewModel as
 * state, into navigation, snackbars, a modal, a bottom sheet and the visible content. User actions
 * flow back to the view model as plain calls. Login picks the content: nothing while users load,
 * an email-and-password form when no saved users exist, or a two-page pager holding a grid of
 * saved users for PIN login and the same form. The pager measures its indicator and passes that
 * height down, so the form can offset for the keyboard together with its own footer height.
 * Preview functions render Login with the sample loginData.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import android.content.Intent
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui.CloseCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.City
import com.jalvovia.common.android.library.icons_compose.symbols.Ari
import com.jalvovia.common.android.library.icons_compose.symbols.User
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold as AriScaffold
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooter
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import com.jalvovia.core.android.library.core_compose.features.core.presentation.modal.ProgressModal
import com.jalvovia.sale.pos.feature.account.presentation.activities.AccountCreateCompanyActivity
import com.jalvovia.sale.pos.feature.account.presentation.activities.AccountCreateUserActivity
import com.jalvovia.sale.pos.feature.database_sync.presentation.activities.DatabaseSyncActivity
import com.jalvovia.sale.pos.feature.device_linking.presentation.activities.DeviceLinkingActivity
import com.jalvovia.sale.pos.feature.device_linking.presentation.activities.DeviceLinkingCodeActivity
import com.jalvovia.sale.pos.feature.login.R
import com.jalvovia.sale.pos.feature.login.presentation.modal.LoginPinModal
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel
import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.viewstate.LoginVS
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import timber.log.Timber

/**
 * Hosts the whole login flow. enabled goes to the scaffold as its internet flag. The three
 * callbacks hand PIN creation, personal-data updates and password recovery to the caller, while
 * the other steps launch activities directly from here. loginViewModel defaults to a Koin-provided
 * instance; the previews call Login instead, which needs no view model.
 */
@Composable
fun LoginScreen(
    enabled: Boolean,
    onForgotPasswordRequest: () -> Unit,
    onPinCreateRequest: (downloaded: Boolean) -> Unit,
    onPersonalInformationUpdateRequest: (downloaded: Boolean) -> Unit,
    loginViewModel: LoginViewModel = koinViewModel(),
) {
    // The context starts activities and loads strings inside the effects below. stringResource
    // can't be used there because an effect's coroutine block is not composable.
    val context = LocalContext.current
    // Clearing focus before the email login means neither field still holds focus while the
    // request runs, so the fields' focus handlers see focus lost.
    val focusManager = LocalFocusManager.current

    // Remembered so the same host survives recomposition; the snackbar effect below and the
    // scaffold both use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Every new state from the view model recomposes the screen. The effects below key on single
    // fields, so only changes to those fields relaunch them.
    val uiState by loginViewModel.state.collectAsState()

    // Keyed on step, so navigation runs once per step change. Recompositions that leave step
    // unchanged, or setting the same step again, do not repeat it.
    LaunchedEffect(key1 = uiState.step) {
        when (val step = uiState.step) {
            is LoginVS.Step.PinCreate -> {
                // PIN creation is delegated to the caller, passing along the downloaded flag
                // carried by the step.
                onPinCreateRequest(step.downloaded)
            }

            // Login is the resting step: the screen stays as it is and nothing is launched.
            LoginVS.Step.Login -> Unit

            // Each activity step follows the same order. It builds the intent and adds NEW_TASK
            // with CLEAR_TASK, so the launched activity starts a fresh task and the old back
            // stack, this screen included, is removed. It then starts the activity and finishes
            // the hosting activity.
            LoginVS.Step.CreateCompany -> {
                AccountCreateCompanyActivity.newInstance(context).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.let(context::startActivity)
                // finish runs only after startActivity. If findActivity returns null, the safe
                // call skips it and only the new task is launched.
                context.findActivity()?.finish()
            }

            // Same launch-and-finish order, opening the device-linking activity.
            LoginVS.Step.ActivateDeviceAdmin -> {
                DeviceLinkingActivity.newInstance(context).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.let(context::startActivity)
                context.findActivity()?.finish()
            }

            // Same order again, for the device-linking-by-code activity.
            LoginVS.Step.ActivateDeviceCode -> {
                DeviceLinkingCodeActivity.newInstance(context).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.let(context::startActivity)
                context.findActivity()?.finish()
            }

            // Same order, opening database sync.
            LoginVS.Step.DownloadDatabase -> {
                DatabaseSyncActivity.newInstance(context).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.let(context::startActivity)
                context.findActivity()?.finish()
            }

            // Same order, opening the main activity.
            LoginVS.Step.Main -> {
                MainActivity.newInstance(context).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }.let(context::startActivity)
                context.findActivity()?.finish()
            }
            is LoginVS.Step.PersonalInformationUpdate -> {
                // Like PinCreate, this step goes to the caller with its downloaded flag instead of
                // launching an activity here.
                onPersonalInformationUpdateRequest(step.downloaded)
            }
        }
    }
    // Keyed on snackbarType. showSnackbar suspends until the snackbar is dismissed or times out,
    // so the reset to None at the end of this block runs only after the snackbar has gone.
    LaunchedEffect(key1 = uiState.snackbarType) {
        val snackbarType = uiState.snackbarType
        // Logs every type the effect sees, None included, under the login tag.
        Timber.tag("login").d("uiState.snackbarType: $snackbarType")
        when (snackbarType) {
            LoginVS.SnackbarType.None -> Unit
            // Every branch shows a short snackbar using the type's default status colour and the
            // user symbol; only the message differs between branches.
            LoginVS.SnackbarType.NotAccess -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        snackbarType.colorStatusDefault,
                        message = context.getString(R.string.login_snackbar_type_not_access),
                        leadingIcon = AriIcons.Symbols.User,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            is LoginVS.SnackbarType.Error -> {
                // Error may carry its own text. When isNull reports it missing, the generic
                // localized error string is used instead. Example: an Error holding a server
                // message shows that message, while an Error without one shows
                // login_snackbar_type_error.
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        snackbarType.colorStatusDefault,
                        message = snackbarType.message.let { message ->
                            if (message.isNull()) context.getString(R.string.login_snackbar_type_error)
                            else message
                        },
                        leadingIcon = AriIcons.Symbols.User,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            // Network problems get their own localized message.
            LoginVS.SnackbarType.Network -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        snackbarType.colorStatusDefault,
                        message = context.getString(R.string.login_snackbar_type_network),
                        leadingIcon = AriIcons.Symbols.User,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            LoginVS.SnackbarType.Pin -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        snackbarType.colorStatusDefault,
                        message = context.getString(R.string.login_snackbar_type_pin),
                        leadingIcon = AriIcons.Symbols.User,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            LoginVS.SnackbarType.UserAndPassword -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        snackbarType.colorStatusDefault,
                        message = context.getString(R.string.login_snackbar_type_user_and_password),
                        leadingIcon = AriIcons.Symbols.User,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            LoginVS.SnackbarType.NotLinked -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        snackbarType.colorStatusDefault,
                        message = context.getString(R.string.login_snackbar_type_not_linked),
                        leadingIcon = AriIcons.Symbols.User,
                        duration = SnackbarDuration.Short
                    )
                )
            }
        }
        // Writing None afterwards changes the key. Because of this, the same type set again later
        // relaunches the effect; without the reset, a repeated identical type would leave the key
        // unchanged and show nothing. The check skips the write when the effect ran for None
        // itself.
        if (snackbarType != LoginVS.SnackbarType.None) {
            loginViewModel.changeSnackbarType(LoginVS.SnackbarType.None)
        }
    }
    // The scaffold takes the modal, the bottom sheet and the snackbar host as slots. Each slot
    // picks its content from one state field, so the view model opens or closes them just by
    // changing that field.
    AriScaffold(
        modal = {
            when (val modalType = uiState.modalType) {
                // None draws nothing, which is how the modal is closed. The PIN modal's dismiss
                // callback sets exactly this value.
                LoginVS.ModalType.None -> Unit
                is LoginVS.ModalType.Pin -> LoginPinModal(
                    onDismissRequest = {
                        loginViewModel.changeModalType(LoginVS.ModalType.None)
                    },
                    onLoginRequest = { idUser, pin ->
                        loginViewModel.loginWithPin(idUser, pin)
                    },
                    user = modalType.user
                )

                // The text follows uiState.stage, so the view model advances the message by
                // updating stage while modalType stays Progress.
                LoginVS.ModalType.Progress -> {
                    // Used as an expression with no else branch, this when must cover every Stage
                    // value, so a new stage has to be mapped here before the code compiles.
                    val message = when (uiState.stage) {
                        LoginVS.Stage.Pending -> stringResource(id = R.string.login_stage_pending)
                        LoginVS.Stage.Authentication -> stringResource(id = R.string.login_stage_authentication)
                        LoginVS.Stage.CheckDatabase -> stringResource(id = R.string.login_stage_check_database)
                        LoginVS.Stage.Profile -> stringResource(id = R.string.login_stage_profile)
                        LoginVS.Stage.Settings -> stringResource(id = R.string.login_stage_settings)
                        LoginVS.Stage.Success -> stringResource(id = R.string.login_stage_success)
                    }
                    ProgressModal(message = message)
                }
            }
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // None leaves the sheet slot empty; the sheet's dismiss callback sets it.
                LoginVS.BottomSheetType.None -> Unit

                // Confirming sets the step to CreateCompany, which the step effect above turns
                // into launching the company-creation activity. Cancelling logs out, and
                // dismissing only clears the sheet. The title and message are fixed Spanish text
                // rather than string resources.
                LoginVS.BottomSheetType.CreateCompany -> {
                    ConfirmBottomSheet(
                        onDismissRequest = { loginViewModel.changeBottomSheetType(LoginVS.BottomSheetType.None) },
                        onActionRequest = { loginViewModel.changeStep(LoginVS.Step.CreateCompany) },
                        onCancelRequest = { loginViewModel.logOut() },
                        title = "¿Quieres crear una nueva empresa?",
                        message = "Hemos verificado que no tienes una empresa en Ari."
                    )
                }
            }
        },
        snackbarHostState = snackbarHostState,
        internet = enabled,
    ) {
        // Login receives only state and plain callbacks, so it has no view-model dependency, and
        // the previews can drive it with sample state. Tapping a user opens the PIN modal by
        // setting modalType; removing a user passes only its id.
        Login(
            uiState = uiState,
            onChangeEmail = loginViewModel::changeEmail,
            onChangePassword = loginViewModel::changePassword,
            onLoginEmailPasswordRequest = {
                focusManager.clearFocus()
                loginViewModel.loginWithEmailAndPassword()
            },
            onUserPinRequest = { user -> loginViewModel.changeModalType(LoginVS.ModalType.Pin(user)) },
            onUserRemoveRequest = { user -> loginViewModel.removeUser(user.id) },
            onCreateAccountRequest = {
                context.startActivity(
                    AccountCreateUserActivity.newInstance(
                        context
                    )
                )
            },
            onForgotPasswordRequest = onForgotPasswordRequest
        )
    }
}

/**
 * Chooses what the login area shows from uiState and wires the matching callbacks into it.
 */
@Composable
internal fun Login(
    uiState: LoginVS,
    onChangeEmail: (email: String) -> Unit,
    onChangePassword: (password: String) -> Unit,
    onForgotPasswordRequest: () -> Unit,
    onLoginEmailPasswordRequest: () -> Unit,
    onUserPinRequest: (UserVM) -> Unit,
    onUserRemoveRequest: (UserVM) -> Unit,
    onCreateAccountRequest: () -> Unit
) {
    // While users are loading, neither layout is drawn. Once loading ends, the list decides which
    // layout appears.
    if (uiState.loadingUsers.not()) {
        // The target state is whether the list is empty, so the content animates only when that
        // changes. For example, removing the last saved user swaps the pager for the email form
        // alone.
        AnimatedContent(
            targetState = uiState.users.isEmpty(),
            label = "login_animate_contet"
        ) { isUsersEmpty ->
            if (isUsersEmpty) {
                // Without saved users there is no pager indicator under the form, so the height
                // passed for keyboard padding is 0.
                LoginEmailAndPassword(
                    uiState = uiState,
                    onChangeEmail = onChangeEmail,
                    onChangePassword = onChangePassword,
                    onForgotPasswordRequest = onForgotPasswordRequest,
                    onLoginEmailPasswordRequest = onLoginEmailPasswordRequest,
                    onCreateAccountRequest = onCreateAccountRequest,
                    pagerHeight = 0
                )
            } else {
                // There are two pages: page 0 is the saved-user grid and page 1 the email form.
                // The pager always opens on the grid.
                val pagerState = rememberPagerState(initialPage = 0, pageCount = { 2 })
                // Holds the indicator's measured height in pixels. It starts at 0 and is filled in
                // after the first layout, which recomposes the email page with the real value.
                val pagerHeight = remember { mutableIntStateOf(0) }
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // beyondViewportPageCount = 1 keeps the neighbouring page composed. With only
                    // two pages, both stay composed, so state remembered inside the email page,
                    // such as its error flags, survives swiping back and forth.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        beyondViewportPageCount = 1
                    ) { page ->
                        when (page) {
                            // Page 0 maps to the grid; any other page, which with two pages is
                            // page 1, reaches the else branch with the form.
                            0 -> LoginPin(
                                uiState = uiState,
                                onUserPinRequest = onUserPinRequest,
                                onUserRemoveRequest = onUserRemoveRequest
                            )

                            else -> LoginEmailAndPassword(
                                uiState = uiState,
                                pagerHeight = pagerHeight.intValue,
                                onChangeEmail = onChangeEmail,
                                onChangePassword = onChangePassword,
                                onForgotPasswordRequest = onForgotPasswordRequest,
                                onLoginEmailPasswordRequest = onLoginEmailPasswordRequest,
                                onCreateAccountRequest = onCreateAccountRequest
                            )
                        }
                    }
                    // The indicator sits below the pager, outside its weighted area. Its height is
                    // therefore extra space under the email page that the form must also account
                    // for when the keyboard opens.
                    PagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier
                            .onGloballyPositioned {
                                // Only attached coordinates are read. The reported height is in
                                // pixels and includes both vertical paddings, because they come
                                // after this modifier in the chain.
                                if (it.isAttached) {
                                    pagerHeight.intValue = it.size.height
                                }
                            }
                            .fillMaxWidth()
                            .background(MaterialTheme.ariColorScheme.surface)
                            .padding(vertical = MaterialTheme.ariPaddingScheme.three)
                            .padding(vertical = MaterialTheme.ariPaddingScheme.two)
                    )
                }
            }
        }
    }
}

/**
 * Draws the saved-user card: a heading and a grid of user tiles, where each tile either requests
 * the PIN modal or removes the user through the callbacks.
 */
@Composable
private fun LoginPin(
    uiState: LoginVS,
    onUserPinRequest: (UserVM) -> Unit,
    onUserRemoveRequest: (UserVM) -> Unit
) {
    // Top padding taken from the display cutout keeps the card clear of a notch. The box centres
    // the card within the space that remains.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()),
        contentAlignment = Alignment.Center
    ) {
        // Logs the window size class each time this page composes.
        Timber.tag("windowSize").d("windowSize: ${MaterialTheme.windowSize}")
        // The card is sized by window class. Compact only pads. Medium also caps the width at
        // 520dp, and Expanded or any other class caps it at 640dp. The padding sits outside the
        // cap, and requiredWidthIn sets the cap regardless of the constraints coming from the
        // parent.
        val sizeModifier: Modifier = when (MaterialTheme.windowSize) {
            WindowSizeEnum.Compact -> {
                Modifier.padding(MaterialTheme.ariPaddingScheme.three)
            }

            WindowSizeEnum.Medium -> {
                Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 520.dp)
            }

            else -> {
                Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 640.dp)
            }
        }
        // fillMaxSize comes after sizeModifier, so the card fills the space left inside the
        // padding and up to the width cap, and the box centres it.
        OutlinedCard(
            modifier = Modifier
                .then(sizeModifier)
                .fillMaxSize(),
            shape = MaterialTheme.shapes.extraLarge
        ) {
            // Horizontal padding grows on non-Compact windows, because horizontal padding five is
            // added on top of the card padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .then(
                        when (MaterialTheme.windowSize) {
                            WindowSizeEnum.Compact -> Modifier
                            else -> Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    imageVector = AriIcons.Symbols.Ari,
                    tint = MaterialTheme.ariColorScheme.primary,
                    size = MaterialTheme.ariSymbolSize.medium
                )
                // The heading is hard-coded text across three rows; its last word sits on a
                // circular radial-gradient background.
                Text(
                    text = "Inicia",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.displaySmall
                )
                Text(
                    text = "sesión con",
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.displaySmall
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "tu",
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.displaySmall
                    )
                    Text(
                        text = "pin",
                        modifier = Modifier
                            .background(
                                Brush.radialGradient(
                                    colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                                ), shape = CircleShape
                            )
                            .padding(
                                horizontal = MaterialTheme.ariPaddingScheme.four,
                                vertical = MaterialTheme.ariPaddingScheme.two
                            ),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.displaySmall
                    )
                }
                // Minimum tile width for the adaptive grid: 132dp on Expanded windows and 96dp
                // otherwise.
                val adaptive = when (MaterialTheme.windowSize) {
                    WindowSizeEnum.Expanded -> 132.dp
                    else -> 96.dp
                }
                // GridCells.Adaptive fits as many columns as the minimum width and spacing allow,
                // then shares the leftover width among them. For example, ignoring spacing, 400dp
                // at a 96dp minimum gives 4 columns of 100dp. The grid scrolls on its own inside
                // the card.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(adaptive),
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.seven)
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = MaterialTheme.ariPaddingScheme.three),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
                ) {
                    // Tiles are keyed by user id, so ids must be unique within the list. The keys
                    // let the grid keep each tile's identity when another user is removed.
                    items(
                        items = uiState.users,
                        key = { value -> value.id }
                    ) { user ->
                        LoginPinItem(
                            user = user,
                            onPinRequest = { onUserPinRequest(user) },
                            onRemoveRequest = { onUserRemoveRequest(user) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * One saved-user tile: an avatar with a remove button at its top corner, and the full name below.
 */
@Composable
internal fun LoginPinItem(
    user: UserVM,
    onPinRequest: () -> Unit,
    onRemoveRequest: () -> Unit
) {
    // clip comes before clickable, so the press feedback is cut to the medium shape. The whole
    // tile, not just the avatar, requests the PIN.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onPinRequest),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // Two references let the remove button be positioned relative to the avatar rather
                // than only to the tile.
                val (avatar, close) = createRefs()
                // Linking start and end to the parent centres the avatar horizontally. It receives
                // the name parts, the user's colour and the photo URL, which may be null.
                Acronym(
                    firstName = user.firstName,
                    lastName = user.lastName,
                    modifier = Modifier.constrainAs(avatar) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    use = UiSizeEnum.Large,
                    primaryColor = user.color,
                    imageUrl = user.photo
                )
                // Read once here, so the constraint block below only checks a captured value.
                val windowSize = MaterialTheme.windowSize
                IconButton(
                    onClick = onRemoveRequest,
                    icon = AriIcons.Icons.Filled.EssentionalUI.CloseCircle,
                    modifier = Modifier.constrainAs(close) {
                        // The remove button shares the avatar's top. On Compact its end meets the
                        // tile's end; on wider windows it meets the avatar's end, placing it over
                        // the avatar's corner.
                        top.linkTo(avatar.top)
                        when (windowSize) {
                            WindowSizeEnum.Compact -> end.linkTo(parent.end)
                            else -> end.linkTo(avatar.end)
                        }
                    },
                    tint = MaterialTheme.ariColorScheme.primary
                )
            }
            // Setting both minLines and maxLines to 2 gives every tile the same text height, so a
            // one-line name lines up with two-line names across a row.
            Text(
                text = user.fullName,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
                textAlign = TextAlign.Center,
                maxLines = 2,
                minLines = 2,
            )
        }
    }
}

/**
 * Email-and-password form card with an optional footer. pagerHeight is the pixel height of any
 * pager indicator below the card, and 0 when there is none.
 */
@Composable
internal fun LoginEmailAndPassword(
    uiState: LoginVS,
    pagerHeight: Int,
    onChangeEmail: (email: String) -> Unit,
    onChangePassword: (password: String) -> Unit,
    onForgotPasswordRequest: () -> Unit,
    onLoginEmailPasswordRequest: () -> Unit,
    onCreateAccountRequest: () -> Unit
) {
    // The error flags live in this composable, not in the view model. They are recomputed only
    // when a field's focus changes, so typing alone never sets or clears them.
    var emailError by remember { mutableStateOf(false) }
    var passwordError by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()),
        contentAlignment = Alignment.Center
    ) {
        // Same sizing rules as the saved-user card, so both pager pages line up at equal width.
        val sizeModifier: Modifier = when (MaterialTheme.windowSize) {
            WindowSizeEnum.Compact -> {
                Modifier.padding(MaterialTheme.ariPaddingScheme.three)
            }

            WindowSizeEnum.Medium -> {
                Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 520.dp)
            }

            else -> {
                Modifier
                    .padding(MaterialTheme.ariPaddingScheme.five)
                    .requiredWidthIn(max = 640.dp)
            }
        }
        OutlinedCard(
            modifier = Modifier
                .then(sizeModifier)
                .fillMaxSize(),
            shape = MaterialTheme.shapes.extraLarge
        ) {
            val cardModifier = Modifier.fillMaxSize()
            Column(modifier = cardModifier) {
                // Footer height in pixels. It stays 0 until the footer is first measured.
                var cardFooterHeight by remember { mutableIntStateOf(0) }
                // Shared by the scrolling column and the footer; the footer reads from it whether
                // more content lies below.
                val cardScrollState = rememberScrollState()
                // Logs the values fed to imePadding below, including the extra padding chosen by
                // window size.
                Timber.tag("login").d(
                    "imePadding-> cardFooterHeight: $cardFooterHeight, pagerHeight: $pagerHeight, extraPadding: ${
                        when (MaterialTheme.windowSize) {
                            WindowSizeEnum.Compact -> MaterialTheme.ariPaddingScheme.three
                            else -> MaterialTheme.ariPaddingScheme.five
                        }
                    }"
                )
                // Modifier order matters here. weight takes the height left after the footer.
                // imePadding then gets the combined pixel heights of the footer and the pager
                // indicator below this column, plus an extra padding chosen by window size. The
                // card padding follows, and verticalScroll comes last, so the padding stays fixed
                // while only the content scrolls. Arrangement.Bottom keeps the fields next to the
                // footer when everything fits.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .imePadding(
                            cardFooterHeight + pagerHeight,
                            when (MaterialTheme.windowSize) {
                                WindowSizeEnum.Compact -> MaterialTheme.ariPaddingScheme.three
                                else -> MaterialTheme.ariPaddingScheme.five
                            }
                        )
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .then(
                            when (MaterialTheme.windowSize) {
                                WindowSizeEnum.Compact -> Modifier
                                else -> Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                            }
                        )
                        .verticalScroll(cardScrollState),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    Icon(
                        imageVector = AriIcons.Symbols.Ari,
                        tint = MaterialTheme.ariColorScheme.primary,
                        size = MaterialTheme.ariSymbolSize.medium
                    )
                    // Same three-row heading layout as the saved-user card, with different fixed
                    // words.
                    Text(
                        text = "Ari,",
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.displaySmall
                    )
                    Text(
                        text = "negocios",
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.displaySmall
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "más",
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.displaySmall
                        )
                        Text(
                            text = "simples",
                            modifier = Modifier
                                .background(
                                    Brush.radialGradient(
                                        colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                                    ), shape = CircleShape
                                )
                                .padding(
                                    horizontal = MaterialTheme.ariPaddingScheme.four,
                                    vertical = MaterialTheme.ariPaddingScheme.two
                                ),
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.displaySmall
                        )
                    }
                    // Example of the email rule: leaving the field holding "abc" sets the error,
                    // while leaving it blank or with a valid address clears it. Focusing the field
                    // always resets the flag to false.
                    OutlinedTextFieldEmail(
                        value = uiState.email,
                        onValueChange = onChangeEmail,
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.seven)
                            .fillMaxWidth(),
                        label = stringResource(id = R.string.login_email_email_label),
                        isError = emailError,
                        supportingText = if (emailError)
                            stringResource(id = R.string.login_email_email_error) else null,
                        onFocusChanged = { focusState ->
                            emailError = focusState.not()
                                    && uiState.email.isBlank().not()
                                    && uiState.email.isValidEmail().not()
                        }
                    )
                    // The password follows the same rule. On losing focus, a non-blank password
                    // whose length fails isGte(Int.eight) is flagged, and a blank one never is.
                    OutlinedTextFieldPassword(
                        value = uiState.password,
                        onValueChange = onChangePassword,
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.six)
                            .fillMaxWidth(),
                        label = stringResource(id = R.string.login_email_password_label),
                        isError = passwordError,
                        supportingText = if (passwordError)
                            stringResource(id = R.string.login_email_password_error) else null,
                        onFocusChanged = { focusState ->
                            passwordError = focusState.not()
                                    && uiState.password.isBlank().not()
                                    && uiState.password.length.isGte(Int.eight)
                                .not()
                        }
                    )
                    // Password recovery is handled entirely by the caller's callback.
                    TextButton(
                        text = stringResource(id = R.string.login_email_forgot_password),
                        onClick = onForgotPasswordRequest,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    // Enabled state comes only from uiState.actionEnabled; the local error flags
                    // do not disable the button.
                    Button(
                        text = stringResource(id = R.string.login_email_action),
                        onClick = onLoginEmailPasswordRequest,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = MaterialTheme.ariPaddingScheme.four),
                        enabled = uiState.actionEnabled
                    )
                }
                // The footer is drawn only when notLinked is true. It records its pixel height so
                // the column above can include it in the keyboard padding, and its divider shows
                // only while the column can still scroll forward.
                if (uiState.notLinked)
                    CardFooter(
                        onClick = onCreateAccountRequest,
                        label = "Crea tu negocio con Ari",
                        modifier = Modifier
                            .onGloballyPositioned { layoutCoordinates ->
                                if (layoutCoordinates.isAttached) {
                                    cardFooterHeight = layoutCoordinates.size.height
                                }
                            },
                        icon = AriIcons.Icons.Outlined.BuildingInfrastructure.City,
                        showDivider = cardScrollState.canScrollForward
                    )
            }
        }
    }
}

/**
 * Compact preview with the 30 sample users, so it shows the pager with the saved-user grid on page
 * 0.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun Login_Compact_Preview() {
    PreviewCompactScreen {
        Login(
            uiState = loginData,
            onChangeEmail = { },
            onChangePassword = { },
            onForgotPasswordRequest = { },
            onLoginEmailPasswordRequest = { },
            onUserPinRequest = { },
            onUserRemoveRequest = { },
            onCreateAccountRequest = { }
        )
    }
}

/**
 * An empty user list with notLinked set forces the email-only layout with the footer, on a compact
 * screen.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun Login_Email_Compact_Preview() {
    PreviewCompactScreen {
        Login(
            uiState = loginData.copy(users = emptyList(), notLinked = true),
            onChangeEmail = { },
            onChangePassword = { },
            onForgotPasswordRequest = { },
            onLoginEmailPasswordRequest = { },
            onUserPinRequest = { },
            onUserRemoveRequest = { },
            onCreateAccountRequest = { }
        )
    }
}

/**
 * Expanded version of the email-only preview, showing the 640dp width cap and the wider inner
 * padding.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun Login_Email_Expanded_Preview() {
    PreviewExpandedScreen {
        Login(
            uiState = loginData.copy(users = emptyList(), notLinked = true),
            onChangeEmail = { },
            onChangePassword = { },
            onForgotPasswordRequest = { },
            onLoginEmailPasswordRequest = { },
            onUserPinRequest = { },
            onUserRemoveRequest = { },
            onCreateAccountRequest = { }
        )
    }
}

/**
 * Expanded pager preview, where the grid tiles use the 132dp minimum width.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun Login_Expanded_Preview() {
    PreviewExpandedScreen {
        Login(
            uiState = loginData,
            onChangeEmail = { },
            onChangePassword = { },
            onForgotPasswordRequest = { },
            onLoginEmailPasswordRequest = { },
            onUserPinRequest = { },
            onUserRemoveRequest = { },
            onCreateAccountRequest = { }
        )
    }
}

/**
 * Sample state used by every preview. Loading is finished and the list holds 30 users built with
 * List(size = 30), all with identical fields.
 */
internal val loginData = LoginVS(
    loadingUsers = false,
    users = List(size = 30) {
        // Each sample user has no photo, so Acronym receives a null image URL, and its colour is
        // parsed from a hex string with toColor.
        UserVM(
            firstName = "Juan Carlos",
            lastName = "Pérez Gómez",
            photo = null,
            email = "juan.perez@mail.example",
            color = "#2CB9C5".toColor(),
            role = RoleEnum.Administrator,
            gender = GenderEnum.Male,
            phone = PhoneVM(prefix = "+51", number = "900000000"),
            documentIdentity = DocumentIdentityVM(type = TypeDocumentIdentityEnum.Dni, number = "00000000"),
            birthDate = "01/01/1990"
        )
    }
)
