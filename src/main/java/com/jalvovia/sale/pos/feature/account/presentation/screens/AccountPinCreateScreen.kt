/*
 * Renders the screen where a user creates a PIN, in a compact or an expanded layout, and reacts to
 * the results the view model reports. The public composable collects AccountPinCreateVS from the
 * view model. It sends every keypad edit to model.changePin as a whole new PIN string. Two effects
 * watch the state: one navigates away once `created` turns true, and one shows a one-off snackbar
 * for `snackbarType` and then resets it to None. Both layouts draw the user's avatar, a title for
 * the current step, six indicator circles animated from the length of the entry being typed, and a
 * keypad that stops at six characters. Data moves one way: view state comes down into the layouts,
 * and new PIN strings go up through the callback.
 */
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
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.sale.pos.feature.account.R
import androidx.compose.ui.unit.dp

// Sample view state holding a placeholder user.
private val uiStateDataPinCreate = AccountPinCreateVS(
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
 * Public entry point. `compact` picks the layout, and `downloaded` picks where navigation goes
 * after the PIN is created. `blockingEnabled` goes to the Scaffold's `internet` parameter. If no
 * view model is passed, the Koin-provided AccountPinCreateViewModel is used.
 */
@Composable
fun AccountPinCreateScreen(
    blockingEnabled: Boolean,
    compact: Boolean,
    downloaded: Boolean,
    model: AccountPinCreateViewModel = koinViewModel(),
) {
    // collectAsState gives a State holder rather than a snapshot. The top-bar helpers take that
    // holder, so they always read the latest value when they recompose.
    val uiState = model.state.collectAsState()
    // Remembered across recompositions and handed only to the skip action in the top bar. Nothing
    // in this composable reads it, so its meaning is set by that action.
    val skipPressed = remember { mutableStateOf(false) }
    // Used to build the intents, to resolve snackbar strings and to find the hosting activity to
    // finish.
    val context = LocalContext.current
    // One remembered host is shared by the Scaffold, which displays snackbars, and the effect
    // below, which posts them. Recreating it on recomposition would detach the effect from what is
    // on screen.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on `created`, so the block runs on first composition and again only when the flag
    // changes value. Runs where the flag is not true fall to the `else` branch and do nothing.
    LaunchedEffect(key1 = uiState.value.created) {
        when (uiState.value.created) {
            true -> {
                // If `downloaded` is true, the user goes straight to MainActivity. Otherwise
                // DatabaseSyncActivity opens first. Both branches then finish the current
                // activity.
                if (downloaded) {
                    MainActivity.newInstance(context).apply {
                        // NEW_TASK together with CLEAR_TASK starts the destination in a fresh task
                        // and removes the existing one. Back from the destination therefore cannot
                        // return to this screen.
                        addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                    }.let { context.startActivity(it) }
                    // findActivity may return null, and then the call is skipped. CLEAR_TASK has
                    // already removed this screen's task either way.
                    context.findActivity()?.finish()
                } else {
                    DatabaseSyncActivity.newInstance(context).apply {
                        // Same flag pair as the main branch, so the sync screen also becomes the
                        // root of a new task.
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

    // Keyed on `snackbarType`, so each change to a non-None value shows exactly one snackbar. The
    // None branch exists so the restart caused by the reset below does nothing.
    LaunchedEffect(key1 = uiState.value.snackbarType) {
        when (uiState.value.snackbarType) {
            AccountPinCreateVS.SnackbarType.None -> Unit
            AccountPinCreateVS.SnackbarType.Network -> {
                // Dismisses any snackbar still showing. Without this, the new message would wait
                // in the host's queue behind the old one instead of replacing it.
                snackbarHostState.currentSnackbarData?.dismiss()
                // showSnackbar suspends until the snackbar is dismissed or its short duration runs
                // out. The reset on the following lines runs only after that. If the key changes
                // first, the effect is cancelled before the reset.
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        message = context.getString(AccountR.string.account_pin_create_snackbar_type_network_message),
                        colorStatusDefault = AccountPinCreateVS.SnackbarType.Network.colorStatusDefault,
                        duration = SnackbarDuration.Short
                    )
                )
                // The reset to None changes the effect key, which is why a later Network error
                // counts as a change and shows again. If the type stayed Network, a repeat error
                // would leave the key unchanged and show nothing.
                model.changeSnackbarType(AccountPinCreateVS.SnackbarType.None)
            }
            // Same dismiss, show and reset sequence as the Network branch, with the invalid-PIN
            // message and that type's status colour.
            AccountPinCreateVS.SnackbarType.Invalid -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        message = context.getString(AccountR.string.account_pin_create_snackbar_type_invalid_message),
                        colorStatusDefault = AccountPinCreateVS.SnackbarType.Invalid.colorStatusDefault,
                        duration = SnackbarDuration.Short
                    )
                )
                model.changeSnackbarType(AccountPinCreateVS.SnackbarType.None)
            }
        }
    }

    // The title is static text. The navigation icon and the actions get the live State, plus the
    // model or the skip flag, so they can act on the latest values. The content gets a plain
    // snapshot and a callback.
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
        internet = blockingEnabled,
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
    // The title is limited to one line and ends with an ellipsis when the app bar is too narrow.
    Text(
        text = LocalContext.current.getString(AccountR.string.account_pin_create_top_bar_title),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
private fun topBarNavigation(
    uiState: State<AccountPinCreateVS>,
    model: AccountPinCreateViewModel
) {
    // AccountPinCreateConfirmBackContent returns a composable lambda, and the trailing `()` calls
    // it here. The back behaviour it produces has access to both the state and the model.
    AccountPinCreateConfirmBackContent(uiState, model)()
}

@Composable
private fun RowScope.topBarActions(
    uiState: State<AccountPinCreateVS>,
    downloaded: Boolean,
    context: Context,
    skipPressed: MutableState<Boolean>
) {
    // The returned lambda takes a RowScope receiver. Passing `this` runs the action content inside
    // the app bar's actions row.
    AccountPinCreatePinSkipContent(uiState, downloaded, context, skipPressed)(this)
}

/**
 * Private overload with the same name. It takes a plain view-state snapshot and a callback rather
 * than the view model, so the layouts below never touch the model directly.
 */
@Composable
private fun AccountPinCreateScreen(
    compact: Boolean,
    vs: AccountPinCreateVS,
    onChangePin: (String) -> Unit
) {
    // SetPanel provides the padding values that are passed on as `contentPadding`. `withPadding =
    // false` is set on the panel itself.
    SetPanel(withPadding = false) { values ->
        when (compact) {
            // `compact` only chooses which layout draws. Both layouts take identical arguments, so
            // state and callbacks work the same either way.
            true -> AccountPinCreateCompact(
                contentPadding = values,
                uiState = vs,
                onChangePin = onChangePin
            )
            else -> AccountPinCreateExpanded(
                contentPadding = values,
                uiState = vs,
                onChangePin = onChangePin
            )
        }
    }
}

// Compact PIN creation layout: the user avatar, the title and subtitle, six pairs of
// animated indicator circles driven by one transition, and the keypad.
@Composable
private fun AccountPinCreateCompact(
    contentPadding: PaddingValues,
    uiState: AccountPinCreateVS,
    onChangePin: (String) -> Unit,
) {
    // verticalScroll lets the centred column scroll when it is taller than the screen. The content
    // padding comes after the scroll modifier, so it is part of the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(paddingValues = contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The avatar uses the user's names, colour and photo from the view state.
        Acronym(
            firstName = uiState.user.firstName,
            lastName = uiState.user.lastName,
            use = UiSizeEnum.Large,
            primaryColor = uiState.user.color,
            imageUrl = uiState.user.photo,
        )

        // The title text comes from the step: the Pin step gets its own title and every other step
        // gets the confirm title. trim() strips leading and trailing whitespace from the resource
        // text.
        Text(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            text = stringResource(
                id = if (uiState.step == AccountPinCreateVS.Step.Pin) {
                    R.string.account_pin_create_step_pin_title
                } else {
                    R.string.account_pin_create_step_pin_confirm_title
                },
            ).trim(),
            color = MaterialTheme.ariColorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )

        // The subtitle appears only while the first PIN is being entered and disappears in the
        // confirm step.
        if (uiState.step == AccountPinCreateVS.Step.Pin) {
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.one)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.account_pin_create_step_pin_sub_title),
                color = MaterialTheme.ariColorScheme.onBackgroundVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // The string currently being typed. In the Pin step it is `pin`, otherwise `pinConfirm`.
        // The indicators and the keypad both work on this value, so each step has its own entry.
        val pin = if (uiState.step == AccountPinCreateVS.Step.Pin) uiState.pin else uiState.pinConfirm

        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.six),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // One transition is keyed on the entry's length, so all twelve colours below start
            // animating together whenever a character is added or removed.
            val transition = updateTransition(targetState = pin.length, label = "pin_transition_indicator")

            // Circle n fills once the length is at least n. For length 3, circles one to three get
            // primary fill and border, and circles four to six keep surface fill with an outline
            // border.
            val pinOneColorBackground by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 1) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.surface
                    }
                },
                label = "pin_one_color_background"
            )

            // The border follows the same threshold as the fill: primary once a character is
            // present, the outline colour while empty.
            val pinOneColorBorder by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 1) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.outline
                    }
                },
                label = "pin_one_color_border"
            )

            // Threshold 2. Removing the second character drops the length from 2 to 1, which
            // springs this circle back to surface.
            val pinTwoColorBackground by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 2) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.surface
                    }
                },
                label = "pin_two_color_background"
            )

            val pinTwoColorBorder by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 2) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.outline
                    }
                },
                label = "pin_two_color_border"
            )

            // Threshold 3. Every indicator uses a spring spec, so quick repeated presses retarget
            // smoothly instead of restarting.
            val pinThreeColorBackground by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 3) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.surface
                    }
                },
                label = "pin_three_color_background"
            )

            val pinThreeColorBorder by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 3) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.outline
                    }
                },
                label = "pin_three_color_border"
            )

            // Threshold 4.
            val pinFourColorBackground by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 4) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.surface
                    }
                },
                label = "pin_four_color_background"
            )

            val pinFourColorBorder by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 4) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.outline
                    }
                },
                label = "pin_four_color_border"
            )

            // Threshold 5.
            val pinFiveColorBackground by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 5) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.surface
                    }
                },
                label = "pin_five_color_background"
            )

            val pinFiveColorBorder by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 5) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.outline
                    }
                },
                label = "pin_five_color_border"
            )

            // Threshold 6, the last circle. It fills only when the entry reaches the six-character
            // cap enforced by the keypad below.
            val pinSixColorBackground by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 6) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.surface
                    }
                },
                label = "pin_six_color_background"
            )

            val pinSixColorBorder by transition.animateColor(
                transitionSpec = {
                    spring()
                },
                targetValueByState = {
                    if (it >= 6) {
                        MaterialTheme.ariColorScheme.primary
                    } else {
                        MaterialTheme.ariColorScheme.outline
                    }
                },
                label = "pin_six_color_border"
            )

            // Each indicator is a 16 dp circle. Its fill and 1 dp border are read from the
            // animated colours, so it recomposes as the spring progresses.
            Box(
                modifier = Modifier
                    .size(size = Dp.sixteen)
                    .background(color = pinOneColorBackground, shape = CircleShape)
                    .border(width = Dp.one, color = pinOneColorBorder, shape = CircleShape),
            )

            Box(
                modifier = Modifier
                    .size(size = Dp.sixteen)
                    .background(color = pinTwoColorBackground, shape = CircleShape)
                    .border(width = Dp.one, color = pinTwoColorBorder, shape = CircleShape),
            )

            Box(
                modifier = Modifier
                    .size(size = Dp.sixteen)
                    .background(color = pinThreeColorBackground, shape = CircleShape)
                    .border(width = Dp.one, color = pinThreeColorBorder, shape = CircleShape),
            )

            Box(
                modifier = Modifier
                    .size(size = Dp.sixteen)
                    .background(color = pinFourColorBackground, shape = CircleShape)
                    .border(width = Dp.one, color = pinFourColorBorder, shape = CircleShape),
            )

            Box(
                modifier = Modifier
                    .size(size = Dp.sixteen)
                    .background(color = pinFiveColorBackground, shape = CircleShape)
                    .border(width = Dp.one, color = pinFiveColorBorder, shape = CircleShape),
            )

            Box(
                modifier = Modifier
                    .size(size = Dp.sixteen)
                    .background(color = pinSixColorBackground, shape = CircleShape)
                    .border(width = Dp.one, color = pinSixColorBorder, shape = CircleShape),
            )
        }

        // The keypad is always enabled here, while `loading` comes from the view state. Every
        // callback sends a full new string rather than a single digit.
        KeypadBackAndClear(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five),
            loading = uiState.loading,
            enabled = true,
            onValueClick = {
                if (pin.length < 6) {
                    // The key is appended only while fewer than six characters exist. "12345" plus
                    // "6" sends "123456", and any further key press is ignored.
                    onChangePin("${pin}${it}")
                }
            },
            onBackClick = {
                if (pin.length > 0) {
                    // Sends the entry without its last character, so "123" becomes "12". On an
                    // empty entry nothing is sent.
                    onChangePin(pin.take(n = pin.length - 1))
                }
            },
            onClearClick = {
                onChangePin(String.empty)
            },
        )
    }
}

// Expanded layout: user badge and titles on the left, PIN indicators and keypad on the right.
@Composable
private fun AccountPinCreateExpanded(
    contentPadding: PaddingValues,
    uiState: AccountPinCreateVS,
    onChangePin: (String) -> Unit,
) {
    // Side-by-side layout without scrolling: the identity column and the PIN column are vertically
    // centred next to each other.
    Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weights 1 and 2, this column takes one third of the remaining width and the PIN
        // column takes two thirds.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Acronym(
                firstName = uiState.user.firstName,
                lastName = uiState.user.lastName,
                use = UiSizeEnum.Large,
                primaryColor = uiState.user.color,
                imageUrl = uiState.user.photo,
            )

            // Same step-based title as the compact layout, with larger top spacing.
            Text(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                text = stringResource(
                    if (uiState.step == AccountPinCreateVS.Step.Pin) {
                        R.string.account_pin_create_step_pin_title
                    } else {
                        R.string.account_pin_create_step_pin_confirm_title
                    }
                ).trim(),
                color = MaterialTheme.ariColorScheme.onBackground,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )

            // As in the compact layout, the subtitle shows only in the Pin step.
            if (uiState.step == AccountPinCreateVS.Step.Pin) {
                Text(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.one)
                        .fillMaxWidth(),
                    text = stringResource(R.string.account_pin_create_step_pin_sub_title),
                    color = MaterialTheme.ariColorScheme.onBackgroundVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

        }
        Column(
            modifier = Modifier.weight(2f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Picks the string being typed for the current step, the same way as the compact
            // layout.
            val pin =
                if (uiState.step == AccountPinCreateVS.Step.Pin) uiState.pin else uiState.pinConfirm

            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A single transition on the entry length drives all twelve indicator colours, as
                // in the compact layout.
                val transition = updateTransition(
                    targetState = pin.length,
                    label = "pin_transition_indicator"
                )

                // With no transitionSpec given, animateColor uses the library's default spring.
                // The motion therefore matches the explicit spring() calls in the compact layout.
                val pinOneBackgroundColor = transition.animateColor(
                    label = "pin_one_color_background",
                    targetValueByState = {
                        if (it >= 1) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                    },
                )

                val pinOneBorderColor = transition.animateColor(
                    label = "pin_one_color_border",
                    targetValueByState = {
                        if (it >= 1) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                    },
                )

                val pinTwoBackgroundColor = transition.animateColor(
                    label = "pin_two_color_background",
                    targetValueByState = {
                        if (it >= 2) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                    },
                )

                val pinTwoBorderColor = transition.animateColor(
                    label = "pin_two_color_border",
                    targetValueByState = {
                        if (it >= 2) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                    },
                )

                val pinThreeBackgroundColor = transition.animateColor(
                    label = "pin_three_color_background",
                    targetValueByState = {
                        if (it >= 3) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                    },
                )

                val pinThreeBorderColor = transition.animateColor(
                    label = "pin_three_color_border",
                    targetValueByState = {
                        if (it >= 3) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                    },
                )

                val pinFourBackgroundColor = transition.animateColor(
                    label = "pin_four_color_background",
                    targetValueByState = {
                        if (it >= 4) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                    },
                )

                val pinFourBorderColor = transition.animateColor(
                    label = "pin_four_color_border",
                    targetValueByState = {
                        if (it >= 4) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                    },
                )

                val pinFiveBackgroundColor = transition.animateColor(
                    label = "pin_five_color_background",
                    targetValueByState = {
                        if (it >= 5) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                    },
                )

                val pinFiveBorderColor = transition.animateColor(
                    label = "pin_five_color_border",
                    targetValueByState = {
                        if (it >= 5) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                    },
                )

                val pinSixBackgroundColor = transition.animateColor(
                    label = "pin_six_color_background",
                    targetValueByState = {
                        if (it >= 6) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                    },
                )

                val pinSixBorderColor = transition.animateColor(
                    label = "pin_six_color_border",
                    targetValueByState = {
                        if (it >= 6) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                    },
                )

                // The colours are read through `.value` instead of a delegate. Reading them during
                // composition still makes these boxes recompose on each animation frame.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(pinOneBackgroundColor.value, CircleShape)
                        .border(1.dp, pinOneBorderColor.value, CircleShape)
                )

                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(pinTwoBackgroundColor.value, CircleShape)
                        .border(1.dp, pinTwoBorderColor.value, CircleShape)
                )

                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(pinThreeBackgroundColor.value, CircleShape)
                        .border(1.dp, pinThreeBorderColor.value, CircleShape)
                )

                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(pinFourBackgroundColor.value, CircleShape)
                        .border(1.dp, pinFourBorderColor.value, CircleShape)
                )

                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(pinFiveBackgroundColor.value, CircleShape)
                        .border(1.dp, pinFiveBorderColor.value, CircleShape)
                )

                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(pinSixBackgroundColor.value, CircleShape)
                        .border(1.dp, pinSixBorderColor.value, CircleShape)
                )
            }


            // The callbacks are remembered with `pin` as a key. A new value rebuilds them so they
            // use the current entry. If `pin` were not a key, the cached lambda would keep
            // appending to the first entry it saw.
            KeypadBackAndClear(
                onValueClick = remember(pin, onChangePin) {
                    {
                        // Same six-character cap as the compact layout: "123456" stays unchanged
                        // no matter which key is pressed.
                        if (pin.length < 6) {
                            onChangePin(pin + it)
                        }
                    }
                },
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                onBackClick = remember(pin, onChangePin) {
                    {
                        if (pin.isNotEmpty()) {
                            // Drops the last character, the same result as take(length - 1). The
                            // isNotEmpty guard keeps substring from being called with an end index
                            // of -1.
                            onChangePin(pin.substring(0, pin.length - 1))
                        }
                    }
                },
                onClearClick = remember(onChangePin) { { onChangePin(String.empty) } },
                loading = uiState.loading,
            )
        }
    }
}
