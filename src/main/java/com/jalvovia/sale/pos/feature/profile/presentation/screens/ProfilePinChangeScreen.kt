/*
 * Renders the profile PIN change screen in Compose. The public entry composable collects the view
 * model's state, reacts to its changed flag and snackbar type, and hosts a scaffold whose body
 * picks a compact or an expanded layout. Both layouts take the PIN string of the current step
 * (old, new or confirm) and draw six circular indicator dots, animated from that string's length.
 * They send each keypad press back as a whole new string through onChangePin, which the entry
 * point wires to the view model's changePin. The remaining helpers are thin wrappers that read
 * State values or delegate to the two screen overloads.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.screens

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.profile.R
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePinChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePinChangeVS
import org.koin.androidx.compose.koinViewModel
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Entry point. The view model defaults to a Koin-provided instance, so callers may omit it, and
 * profilePinChangeScreenBlock passes one explicitly. internet and compact are only forwarded, to
 * the scaffold and to the layout switch.
 */
@Composable
fun ProfilePinChangeScreen(
    internet: Boolean,
    compact: Boolean,
    onClickNavigation: () -> Unit,
    onPinChanged: () -> Unit,
    viewModel: ProfilePinChangeViewModel = koinViewModel(),
) {
    // Remembered so the same MutableState instance lives across recompositions. It is handed to
    // the navigation icon rather than read here.
    val backPressedState = remember { mutableStateOf(false) }

    // Captured for getString inside the snackbar effect, because stringResource is composable and
    // cannot be called from the effect's coroutine.
    val context = LocalContext.current
    // Remembered so a showing or queued snackbar survives recomposition. The effect below and the
    // Scaffold share this one instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // Kept as a State rather than its value so it can be handed to the navigation icon. Reading
    // .value in this composable subscribes it to every emission.
    val uiState = viewModel.state.collectAsState()
    val changed = uiState.value.changed
    // Keyed on changed, so the effect restarts only when the flag flips. A flip from false to true
    // calls onPinChanged once; a later flip from true to false restarts the effect but calls
    // nothing.
    LaunchedEffect(changed) {
        if (uiState.value.changed)
            onPinChanged()
    }
    // Shows the snackbar for the current type, then resets the type to None.
    LaunchedEffect(uiState.value.snackbarType) {
        // The type is bound so each branch can pass its own colorStatusDefault as the snackbar
        // colour.
        when (val type = uiState.value.snackbarType) {
            ProfilePinChangeVS.SnackbarType.Invalid -> {
                // Dismissing any current snackbar first lets the new message appear at once
                // instead of waiting behind the one on screen.
                snackbarHostState.currentSnackbarData?.dismiss()
                // showSnackbar suspends until the snackbar is dismissed or its Short duration
                // ends, so the reset below runs only afterwards. If the type changes meanwhile,
                // the effect is cancelled and relaunched with the new key, and this reset is
                // skipped.
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = type.colorStatusDefault,
                        message = context.getString(R.string.profile_pin_change_snackbar_type_invalid_message),
                        duration = SnackbarDuration.Short
                    )
                )
                // Resetting to None lets the same error type trigger the effect again later, since
                // an unchanged key would not relaunch it.
                viewModel.changeSnackbarType(ProfilePinChangeVS.SnackbarType.None)
            }
            // Same dismiss, show and reset sequence as Invalid, with the network message.
            ProfilePinChangeVS.SnackbarType.Network -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = type.colorStatusDefault,
                        message = context.getString(R.string.profile_pin_change_snackbar_type_network_message),
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(ProfilePinChangeVS.SnackbarType.None)
            }
            // Same sequence again, with the wrong-PIN message.
            ProfilePinChangeVS.SnackbarType.WrongPin -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = type.colorStatusDefault,
                        message = context.getString(R.string.profile_pin_change_snackbar_type_wrong_pin_message),
                        duration = SnackbarDuration.Short
                    )
                )
                viewModel.changeSnackbarType(ProfilePinChangeVS.SnackbarType.None)
            }
            // None is the idle state the other branches return to, and it shows nothing.
            ProfilePinChangeVS.SnackbarType.None -> {}
        }
    }

    // The top bar receives the view model and the raw State, while the body receives only the
    // current value and changePin. As a result, the layouts never touch the view model directly.
    Scaffold(
        snackbarHostState = snackbarHostState,
        internet = internet,
        topBar = {
            TopAppBar(
                title = { profilePinChangeTopBarTitle() },
                navigationIcon = {
                    ProfilePinChangeNavigationBack(
                        onClickNavigation = onClickNavigation,
                        model = viewModel,
                        uiState = uiState,
                        backPressed = backPressedState
                    )()
                }
            )
        },
        content = {
            ProfilePinChangeScreen(
                compact = compact,
                uiState = uiState.value,
                onChangePin = viewModel::changePin
            )
        }
    )
}

/**
 * Chooses the layout by compact and forwards the padding that SetPanel supplies as it. With
 * withPadding = false, each layout applies that padding itself.
 */
@Composable
private fun ProfilePinChangeScreen(
    compact: Boolean,
    uiState: ProfilePinChangeVS,
    onChangePin: (String) -> Unit
) {
    SetPanel(
        withPadding = false
    ) {
        if (compact)
            ProfilePinChangeCompact(
                it,
                uiState,
                onChangePin
            )
        else
            ProfilePinChangeExpanded(
                it,
                uiState,
                onChangePin
            )
    }
}

// This part of the compact pin-change screen draws the row of pin indicator dots, each
// with an animated background and border colour driven by the entered pin length, and then
// the keypad below them.
@Composable
private fun ProfilePinChangeCompact(
    contentPadding: PaddingValues,
    uiState: ProfilePinChangeVS,
    onChangePin: (String) -> Unit,
) {
    // verticalScroll comes before padding in the chain, so the content padding scrolls with the
    // content. The scroll keeps the avatar, dots and keypad reachable when the height is short.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Avatar built from the user's names, colour and photo in the view state.
        Acronym(
            firstName = uiState.user.firstName,
            lastName = uiState.user.lastName,
            use = UiSizeEnum.Large,
            primaryColor = uiState.user.color,
            imageUrl = uiState.user.photo
        )

        // Swaps the title with an animation when step changes. The lambda gets the target step
        // rather than uiState.step, so the outgoing title keeps its own text during the
        // transition.
        AnimatedContent(
            targetState = uiState.step,
            label = "pin_change_title"
        ) { targetState ->
            PinChangeTitle(step = targetState)
        }

        // Picks the string being typed for the current step. For example, in Confirm the dots and
        // keypad act on pinConfirm, and pinOld and pinNew are not touched here.
        val pin = when (uiState.step) {
            ProfilePinChangeVS.Step.Old -> uiState.pinOld
            ProfilePinChangeVS.Step.Pin -> uiState.pinNew
            ProfilePinChangeVS.Step.Confirm -> uiState.pinConfirm
        }

        Row(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // One transition keyed on the pin length drives all twelve colours, so they animate
            // together. When the length goes from 2 to 3, every colour is retargeted, but only
            // dots whose isGte threshold is newly reached actually change.
            val transition = updateTransition(targetState = pin.length, label = "pin_transition_indicator")
            // A dot's fill is primary once the length meets its isGte threshold and surface before
            // that. The border uses outline instead of surface, so an empty dot stays visible.
            val pinBackgroundColorOne by transition.animateColor(label = "pin_one_color_background") { state ->
                if (state.isGte(Int.one)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }
            val pinBorderColorOne by transition.animateColor(label = "pin_one_color_border") { state ->
                if (state.isGte(Int.one)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }
            val pinBackgroundColorTwo by transition.animateColor(label = "pin_two_color_background") { state ->
                if (state.isGte(Int.two)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }
            val pinBorderColorTwo by transition.animateColor(label = "pin_two_color_border") { state ->
                if (state.isGte(Int.two)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }
            val pinBackgroundColorThree by transition.animateColor(label = "pin_three_color_background") { state ->
                if (state.isGte(Int.three)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }
            val pinBorderColorThree by transition.animateColor(label = "pin_three_color_border") { state ->
                if (state.isGte(Int.three)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }
            val pinBackgroundColorFour by transition.animateColor(label = "pin_four_color_background") { state ->
                if (state.isGte(Int.four)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }
            val pinBorderColorFour by transition.animateColor(label = "pin_four_color_border") { state ->
                if (state.isGte(Int.four)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }
            val pinBackgroundColorFive by transition.animateColor(label = "pin_five_color_background") { state ->
                if (state.isGte(Int.five)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }
            val pinBorderColorFive by transition.animateColor(label = "pin_five_color_border") { state ->
                if (state.isGte(Int.five)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }
            val pinBackgroundColorSix by transition.animateColor(label = "pin_six_color_background") { state ->
                if (state.isGte(Int.six)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
            }
            val pinBorderColorSix by transition.animateColor(label = "pin_six_color_border") { state ->
                if (state.isGte(Int.six)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
            }

            // The dots are laid out in threshold order, from Int.one to Int.six, so they fill left
            // to right as digits are added and empty right to left on backspace.
            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = pinBackgroundColorOne, shape = CircleShape)
                    .border(width = Dp.one, color = pinBorderColorOne, shape = CircleShape)
            )

            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = pinBackgroundColorTwo, shape = CircleShape)
                    .border(width = Dp.one, color = pinBorderColorTwo, shape = CircleShape)
            )

            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = pinBackgroundColorThree, shape = CircleShape)
                    .border(width = Dp.one, color = pinBorderColorThree, shape = CircleShape)
            )

            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = pinBackgroundColorFour, shape = CircleShape)
                    .border(width = Dp.one, color = pinBorderColorFour, shape = CircleShape)
            )

            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = pinBackgroundColorFive, shape = CircleShape)
                    .border(width = Dp.one, color = pinBorderColorFive, shape = CircleShape)
            )

            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = pinBackgroundColorSix, shape = CircleShape)
                    .border(width = Dp.one, color = pinBorderColorSix, shape = CircleShape)
            )
        }

        val loading = uiState.loading
        // Keyed on pin so the lambda is rebuilt with the current string. Without that key, it
        // would keep appending to the pin it first captured. Presses that fail the isLt(Int.six)
        // check are dropped silently.
        val onInclude: (Int) -> Unit = remember(pin, onChangePin) {
            {
                if (pin.length.isLt(Int.six)) {
                    // Sends the whole new string rather than the single key, with the Int digit
                    // appended through string concatenation.
                    onChangePin(pin + it)
                }
            }
        }
        // Also keyed on pin, for the same reason. On an empty pin the isGtZero check makes it a
        // no-op; otherwise it drops the last character, so "123" becomes "12".
        val onBackspace: () -> Unit = remember(pin, onChangePin) {
            {
                if (pin.length.isGtZero()) {
                    onChangePin(pin.take(pin.length - Int.one))
                }
            }
        }
        // Reads no pin, so onChangePin is its only key. It always sends String.empty, even when
        // the pin is already empty.
        val onClear: () -> Unit = remember(onChangePin) {
            {
                onChangePin(String.empty)
            }
        }

        // loading comes from the view state, so the keypad reflects whatever loading flag the view
        // model publishes.
        KeypadBackAndClear(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            onValueClick = onInclude,
            onBackClick = onBackspace,
            onClearClick = onClear,
            loading = loading,
            secure = true
        )
    }
}

// Expanded layout: avatar and step title on the left, PIN indicator dots and keypad on the right.
@Composable
private fun ProfilePinChangeExpanded(
    contentPadding: PaddingValues,
    uiState: ProfilePinChangeVS,
    onChangePin: (String) -> Unit
) {
    // Splits the width by weight: the avatar and title column gets the Float.one share and the PIN
    // column the Float.two share, with the ariPaddingScheme.seven gap between them.
    Row(
        Modifier
            .fillMaxSize()
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven)
    ) {
        Column(
            Modifier.weight(Float.one),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Acronym(
                firstName = uiState.user.firstName,
                lastName = uiState.user.lastName,
                use = UiSizeEnum.Large,
                primaryColor = uiState.user.color,
                imageUrl = uiState.user.photo
            )
            
            // Uses the same title texts as PinChangeTitle, written inline here, so a text change
            // must be made in both places.
            AnimatedContent(
                targetState = uiState.step,
                label = "pin_change_title"
            ) {
                Text(
                    text = when (it) {
                        ProfilePinChangeVS.Step.Old -> stringResource(R.string.profile_pin_change_step_pin_old_title)
                        ProfilePinChangeVS.Step.Pin -> stringResource(R.string.profile_pin_change_step_pin_new_title)
                        ProfilePinChangeVS.Step.Confirm -> stringResource(R.string.profile_pin_change_step_pin_confirm_title)
                    },
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
        
        Column(
            Modifier.weight(Float.two),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Same step-to-string choice as the compact layout.
            val pin = when (uiState.step) {
                ProfilePinChangeVS.Step.Old -> uiState.pinOld
                ProfilePinChangeVS.Step.Pin -> uiState.pinNew
                ProfilePinChangeVS.Step.Confirm -> uiState.pinConfirm
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same length-keyed transition and thresholds as the compact layout. Unlike the
                // compact layout, this dot row has no top padding.
                val transition = updateTransition(pin.length, label = "pin_transition_indicator")
                val onecolorBackground by transition.animateColor(
                    label = "pin_one_color_background"
                ) {
                    if (it.isGte(Int.one)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                }
                val onecolorBorder by transition.animateColor(
                    label = "pin_one_color_border"
                ) {
                    if (it.isGte(Int.one)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                }
                val twocolorBackground by transition.animateColor(
                    label = "pin_two_color_background"
                ) {
                    if (it.isGte(Int.two)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                }
                val twocolorBorder by transition.animateColor(
                    label = "pin_two_color_border"
                ) {
                    if (it.isGte(Int.two)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                }
                val threecolorbackground by transition.animateColor(
                    label = "pin_three_color_background"
                ) {
                    if (it.isGte(Int.three)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                }
                val threecolorborder by transition.animateColor(
                    label = "pin_three_color_border"
                ) {
                    if (it.isGte(Int.three)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                }
                val fourcolorbackground by transition.animateColor(
                    label = "pin_four_color_background"
                ) {
                    if (it.isGte(Int.four)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                }
                val fourcolorborder by transition.animateColor(
                    label = "pin_four_color_border"
                ) {
                    if (it.isGte(Int.four)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                }
                val fivecolorbackground by transition.animateColor(
                    label = "pin_five_color_background"
                ) {
                    if (it.isGte(Int.five)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                }
                val fivecolorborder by transition.animateColor(
                    label = "pin_five_color_border"
                ) {
                    if (it.isGte(Int.five)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                }
                val sixcolorbackground by transition.animateColor(
                    label = "pin_six_color_background"
                ) {
                    if (it.isGte(Int.six)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surface
                }
                val sixcolorborder by transition.animateColor(
                    label = "pin_six_color_border"
                ) {
                    if (it.isGte(Int.six)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.outline
                }
                Box(
                    modifier = Modifier
                        .size(Dp.sixteen)
                        .background(color = onecolorBackground, shape = CircleShape)
                        .border(Dp.one, color = onecolorBorder, shape = CircleShape)
                )
                Box(
                    modifier = Modifier
                        .size(Dp.sixteen)
                        .background(color = twocolorBackground, shape = CircleShape)
                        .border(Dp.one, color = twocolorBorder, shape = CircleShape)
                )
                Box(
                    modifier = Modifier
                        .size(Dp.sixteen)
                        .background(color = threecolorbackground, shape = CircleShape)
                        .border(Dp.one, color = threecolorborder, shape = CircleShape)
                )
                Box(
                    modifier = Modifier
                        .size(Dp.sixteen)
                        .background(color = fourcolorbackground, shape = CircleShape)
                        .border(Dp.one, color = fourcolorborder, shape = CircleShape)
                )
                Box(
                    modifier = Modifier
                        .size(Dp.sixteen)
                        .background(color = fivecolorbackground, shape = CircleShape)
                        .border(Dp.one, color = fivecolorborder, shape = CircleShape)
                )
                Box(
                    modifier = Modifier
                        .size(Dp.sixteen)
                        .background(color = sixcolorbackground, shape = CircleShape)
                        .border(Dp.one, color = sixcolorborder, shape = CircleShape)
                )
            }
            // Unlike the compact layout, these lambdas are not remembered. They are recreated on
            // each recomposition and so always read the current pin.
            KeypadBackAndClear(
                onValueClick = { key ->
                    if (pin.length.isLt(Int.six)) {
                        // Same isLt(Int.six) cap and whole-string update as the compact onInclude.
                        onChangePin(pin + key)
                    }
                },
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                onBackClick = {
                    if (pin.length.isGtZero()) {
                        // Drops the last character, so "1234" becomes "123". On an empty pin, the
                        // isGtZero check skips the call.
                        onChangePin(pin.take(pin.length - Int.one))
                    }
                },
                onClearClick = {
                    onChangePin(String.empty)
                },
                loading = uiState.loading,
                secure = true
            )
        }
    }
}

/**
 * Returns the State's current value. When called from a composable, that read subscribes the
 * caller to later changes.
 */
internal fun uiStateOf(state: State<ProfilePinChangeVS>): ProfilePinChangeVS {
    return state.value
}

// Readers for the animated colour states of the compact layout.
private fun readCompactColor1(state: State<Color>): Color = state.value

/**
 * Like readCompactColor1, it returns the colour State's current value; the number only tells the
 * twelve readers apart.
 */
private fun readCompactColor2(state: State<Color>): Color = state.value

private fun readCompactColor3(state: State<Color>): Color = state.value

private fun readCompactColor4(state: State<Color>): Color = state.value

private fun readCompactColor5(state: State<Color>): Color = state.value

private fun readCompactColor6(state: State<Color>): Color = state.value

private fun readCompactColor7(state: State<Color>): Color = state.value

private fun readCompactColor8(state: State<Color>): Color = state.value

private fun readCompactColor9(state: State<Color>): Color = state.value

private fun readCompactColor10(state: State<Color>): Color = state.value

private fun readCompactColor11(state: State<Color>): Color = state.value

private fun readCompactColor12(state: State<Color>): Color = state.value

// Readers for the animated colour states of the expanded layout.
private fun readExpandedColor1(state: State<Color>): Color = state.value

/**
 * Same single read of state.value as readExpandedColor1.
 */
private fun readExpandedColor2(state: State<Color>): Color = state.value

private fun readExpandedColor3(state: State<Color>): Color = state.value

private fun readExpandedColor4(state: State<Color>): Color = state.value

private fun readExpandedColor5(state: State<Color>): Color = state.value

private fun readExpandedColor6(state: State<Color>): Color = state.value

private fun readExpandedColor7(state: State<Color>): Color = state.value

private fun readExpandedColor8(state: State<Color>): Color = state.value

private fun readExpandedColor9(state: State<Color>): Color = state.value

private fun readExpandedColor10(state: State<Color>): Color = state.value

private fun readExpandedColor11(state: State<Color>): Color = state.value

private fun readExpandedColor12(state: State<Color>): Color = state.value

/**
 * Passes model through as viewModel, so the given instance drives the screen instead of the Koin
 * default.
 */
@Composable
private fun profilePinChangeScreenBlock(
    internet: Boolean,
    compact: Boolean,
    onClickNavigation: () -> Unit,
    onPinChanged: () -> Unit,
    model: ProfilePinChangeViewModel,
) {
    // Resolves to the public overload, because the arguments include internet, onClickNavigation
    // and viewModel.
    ProfilePinChangeScreen(
        internet = internet,
        compact = compact,
        onClickNavigation = onClickNavigation,
        onPinChanged = onPinChanged,
        viewModel = model,
    )
}

/**
 * Renders only the layout switch from a supplied state and callback, with no view model, scaffold
 * or effects involved.
 */
@Composable
private fun profilePinChangeUiBlock(
    compact: Boolean,
    uiState: ProfilePinChangeVS,
    onChangePin: (String) -> Unit,
) {
    // Resolves to the private overload through its compact, uiState and onChangePin parameters.
    ProfilePinChangeScreen(
        compact = compact,
        uiState = uiState,
        onChangePin = onChangePin,
    )
}

/**
 * Title of the current step of the PIN change, with the same texts as the expanded layout.
 */
@Composable
private fun PinChangeTitle(step: ProfilePinChangeVS.Step) {
    // Used by the compact layout inside AnimatedContent. Each step maps to its own string
    // resource, drawn in titleLarge style.
    Text(
        text = when (step) {
            ProfilePinChangeVS.Step.Old -> stringResource(R.string.profile_pin_change_step_pin_old_title)
            ProfilePinChangeVS.Step.Pin -> stringResource(R.string.profile_pin_change_step_pin_new_title)
            ProfilePinChangeVS.Step.Confirm -> stringResource(R.string.profile_pin_change_step_pin_confirm_title)
        },
        style = MaterialTheme.typography.titleLarge
    )
}

/**
 * Fills the TopAppBar's title slot with the PIN change string resource in the default text style.
 */
@Composable
private fun profilePinChangeTopBarTitle() {
    Text(stringResource(R.string.profile_change_pin))
}
