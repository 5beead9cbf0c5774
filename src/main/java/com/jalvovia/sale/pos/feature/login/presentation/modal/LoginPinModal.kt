/*
 * Shows a modal that asks a given user for a six-digit PIN and calls onLoginRequest with the
 * user's id and the PIN as soon as six digits are entered. LoginPinModal owns the PIN as Compose
 * state and hands LoginPinModalContent both the state and a setter. LoginPinCompact and
 * LoginPinExpanded own no PIN: they draw it and report each new string through onChangePin, and
 * they change only when the owner writes that value back and recomposes them. In both layouts six
 * dots track pin.length through one animated transition, and the keypad handlers append, remove or
 * clear digits without going past six. Two previews render the whole modal with the sample user
 * and no-op callbacks.
 */
package com.jalvovia.sale.pos.feature.login.presentation.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.sale.pos.feature.login.R
import com.jalvovia.common.android.library.extensions_compose.one as dpOne
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape

// Sample user data.
internal val userData = UserVM(
    ObjectId().toHexString(),
    "Carlos Andr\u00e9s",
    "Vega Paredes",
    null,
    "carlos.vega@company.example",
    "#FFC65E".toColor(),
    RoleEnum.Administrator,
    GenderEnum.Male,
    PhoneVM("+51", "900000000"),
    DocumentIdentityVM(TypeDocumentIdentityEnum.Dni, "12345678")
)

/**
 * Holds the PIN for one user, sends a login request when it reaches six digits, and wraps the
 * entry UI in a Modal and Dialog that both report dismissal to onDismissRequest. The PIN is kept
 * in remember, so it lasts across recompositions but starts empty again each time the modal enters
 * composition.
 */
@Composable
fun LoginPinModal(
    onDismissRequest: () -> Unit,
    onLoginRequest: (userId: String, pin: String) -> Unit,
    user: UserVM
) {
    // The MutableState object itself is kept, and not only its value, so it can be passed down to
    // LoginPinModalContent while this function reads and writes the same state.
    val pinState = remember { mutableStateOf(String.empty) }
    // Reading and writing pin goes through pinState, so a write here or through pinState below
    // updates one value and recomposes every reader.
    var pin by pinState
    // Remembered with no keys, so the callback keeps the same identity across recompositions.
    // Because it assigns through the delegate, it always writes the live state and never a
    // captured copy.
    val onChangePin: (String) -> Unit = remember { { value -> pin = value } }

    // Request login once the PIN reaches six digits
    LaunchedEffect(pin) {
        // LaunchedEffect restarts on every distinct pin value, so this check runs once per change.
        // Typing the sixth digit ("12345" to "123456") fires once. Deleting one digit and typing
        // it again fires again, because the key changes twice.
        if (pin.length.equal(Int.six)) {
            // The PIN is left unchanged after this call; nothing here clears it, so the six dots
            // stay filled unless the caller changes the state.
            onLoginRequest(user.id, pin)
        }
    }

    // A tap outside does not close it; only the dialog's own dismiss action does.
    Modal(onDismissRequest = onDismissRequest, dismissOnClickOutside = false) {
        // Both the Modal and the Dialog get the same callback, so a dismissal from either layer
        // reaches one handler.
        Dialog(
            onDismissRequest = onDismissRequest
        ) {
            // Passes the shared state and the stable setter to LoginPinModalContent; the trailing
            // (this) invokes the value it returns with the Dialog content lambda's receiver.
            LoginPinModalContent(
                user = user,
                onChangePin = onChangePin,
                pinState = pinState
            )(this)
        }
    }
}


/**
 * Draws the PIN entry for compact screens as one centered column: acronym, title, subtitle, six
 * indicator dots and a small keypad. It only reads pin and proposes new values through
 * onChangePin; the display changes when the owner writes the value back.
 */
@Composable
internal fun LoginPinCompact(
    user: UserVM,
    pin: String,
    onChangePin: (String) -> Unit,
) {
    // Arrangement.Top stacks every item from the top, and the top paddings below set the gaps
    // between them.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // UiSizeEnum.Small keeps the avatar smaller than in the expanded layout, which uses
        // UiSizeEnum.Large.
        Acronym(
            firstName = user.firstName,
            lastName = user.lastName,
            use = UiSizeEnum.Small,
            primaryColor = user.color,
            imageUrl = user.photo
        )

        // The title resource is formatted with first and last name. trim removes whitespace at
        // both ends of the result, so padding in the resource or the names does not shift the
        // centered text.
        val title = stringResource(
            R.string.login_pin_modal_title,
            user.firstName,
            user.lastName
        ).trim()
        Text(
            text = title,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )

        // The subtitle has no format arguments and sits one padding step below the title.
        val subTitle = stringResource(R.string.login_pin_modal_sub_title)
        Text(
            text = subTitle,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.one)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        // One dot per pin digit, filled once the pin reaches that length
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All twelve dot colors animate off this one transition keyed by pin.length, so a
            // change in length moves every dot toward its new target together. When length goes
            // from 2 to 3, only dot three's targets differ, so only that dot visibly animates.
            val transition = updateTransition(
                targetState = pin.length,
                label = "pin_transition_indicator"
            )
            // Dot one is filled once length is at least one. At length 0 its fill is surface with
            // an outline border. From length 1 up, fill and border are both primary, so the dot
            // reads as a solid circle.
            val onePinBackgroundColor by transition.animateColor(
                label = "pin_one_color_background"
            ) { length ->
                if (length.isGte(Int.one)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.surface
            }
            // The border uses outline rather than surface while empty, so an unfilled dot still
            // shows as a ring against the surface background.
            val onePinBorderColor by transition.animateColor(
                label = "pin_one_color_border"
            ) { length ->
                if (length.isGte(Int.one)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.outline
            }
            val twoPinBackgroundColor by transition.animateColor(
                label = "pin_two_color_background"
            ) { length ->
                if (length.isGte(Int.two)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.surface
            }
            val twoPinBorderColor by transition.animateColor(
                label = "pin_two_color_border"
            ) { length ->
                if (length.isGte(Int.two)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.outline
            }
            val threePinBackgroundColor by transition.animateColor(
                label = "pin_three_color_background"
            ) { length ->
                if (length.isGte(Int.three)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.surface
            }
            val threePinBorderColor by transition.animateColor(
                label = "pin_three_color_border"
            ) { length ->
                if (length.isGte(Int.three)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.outline
            }
            val fourPinBackgroundColor by transition.animateColor(
                label = "pin_four_color_background"
            ) { length ->
                if (length.isGte(Int.four)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.surface
            }
            val fourPinBorderColor by transition.animateColor(
                label = "pin_four_color_border"
            ) { length ->
                if (length.isGte(Int.four)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.outline
            }
            val fivePinBackgroundColor by transition.animateColor(
                label = "pin_five_color_background"
            ) { length ->
                if (length.isGte(Int.five)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.surface
            }
            val fivePinBorderColor by transition.animateColor(
                label = "pin_five_color_border"
            ) { length ->
                if (length.isGte(Int.five)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.outline
            }
            // Dot six turns primary only at the full length, which is the same length that
            // triggers the login request in LoginPinModal.
            val sixPinBackgroundColor by transition.animateColor(
                label = "pin_six_color_background"
            ) { length ->
                if (length.isGte(Int.six)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.surface
            }
            val sixPinBorderColor by transition.animateColor(
                label = "pin_six_color_border"
            ) { length ->
                if (length.isGte(Int.six)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.outline
            }
            // The background and the border both use CircleShape, so the dot is round. The border
            // is drawn on top of the fill, which is why both switch to primary together.
            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = onePinBackgroundColor, shape = CircleShape)
                    .border(width = Dp.one, color = onePinBorderColor, shape = CircleShape)
            )
            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = twoPinBackgroundColor, shape = CircleShape)
                    .border(width = Dp.one, color = twoPinBorderColor, shape = CircleShape)
            )
            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = threePinBackgroundColor, shape = CircleShape)
                    .border(width = Dp.one, color = threePinBorderColor, shape = CircleShape)
            )
            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = fourPinBackgroundColor, shape = CircleShape)
                    .border(width = Dp.one, color = fourPinBorderColor, shape = CircleShape)
            )
            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = fivePinBackgroundColor, shape = CircleShape)
                    .border(width = Dp.one, color = fivePinBorderColor, shape = CircleShape)
            )
            Box(
                modifier = Modifier
                    .size(Dp.sixteen)
                    .background(color = sixPinBackgroundColor, shape = CircleShape)
                    .border(width = Dp.one, color = sixPinBorderColor, shape = CircleShape)
            )
        }

        // Keyed on pin so the lambda captures the current string. Without the key it would keep
        // the first pin, and each tap would append to that stale value. Example: pin "12", tap 3,
        // onChangePin("123"). Once six digits are present, taps are ignored.
        val onDigit = remember(pin, onChangePin) {
            { digit: Int ->
                if (pin.length.isLt(Int.six)) {
                    // The Int digit is appended through string concatenation, so 3 becomes the
                    // character "3".
                    onChangePin(pin + digit)
                }
            }
        }

        // Keyed on pin for the same stale-capture reason as onDigit.
        val onBackspace = remember(pin, onChangePin) {
            {
                // The guard avoids take with a negative count, which throws
                // IllegalArgumentException; on an empty pin, backspace does nothing.
                if (pin.length.isGtZero()) {
                    // Drops the last character: "123" becomes "12".
                    onChangePin(pin.take(pin.length - Int.one))
                }
            }
        }

        // Does not read pin, so it is keyed only on the callback and keeps its identity while
        // digits are typed.
        val onClear = remember(onChangePin) { { onChangePin(String.empty) } }

        // small = true selects the compact keypad; the expanded layout passes false.
        KeypadBackAndClear(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five),
            onValueClick = onDigit,
            onBackClick = onBackspace,
            onClearClick = onClear,
            small = true
        )
    }
}


// Shows the expanded PIN entry of the login modal: the user's acronym and title,
// six indicators that fill as digits are typed, and the keypad.
@Composable
internal fun LoginPinExpanded(user: UserVM, pin: String, onChangePin: (String) -> Unit) {
    // The theme's color and padding schemes are read into locals once, and the animation lambdas
    // and layout below reuse them.
    val colors = MaterialTheme.ariColorScheme
    val paddings = MaterialTheme.ariPaddingScheme

    // Uses the same labels and the same length-to-color rule as LoginPinCompact: dot n turns
    // primary once pin.length is at least n, and otherwise shows a surface fill with an outline
    // border.
    val transition = updateTransition(targetState = pin.length, label = "pin_transition_indicator")
    // At length 4, dots one to four map to primary, while dots five and six map to surface fill
    // and outline border.
    val colorPinOneBackground by transition.animateColor(label = "pin_one_color_background") { pinState -> if (pinState.isGte(Int.one)) colors.primary else colors.surface }
    val colorPinOneBorder by transition.animateColor(label = "pin_one_color_border") { pinState -> if (pinState.isGte(Int.one)) colors.primary else colors.outline }
    val colorPinTwoBackground by transition.animateColor(label = "pin_two_color_background") { pinState -> if (pinState.isGte(Int.two)) colors.primary else colors.surface }
    val colorPinTwoBorder by transition.animateColor(label = "pin_two_color_border") { pinState -> if (pinState.isGte(Int.two)) colors.primary else colors.outline }
    val colorPinThreeBackground by transition.animateColor(label = "pin_three_color_background") { pinState -> if (pinState.isGte(Int.three)) colors.primary else colors.surface }
    val colorPinThreeBorder by transition.animateColor(label = "pin_three_color_border") { pinState -> if (pinState.isGte(Int.three)) colors.primary else colors.outline }
    val colorPinFourBackground by transition.animateColor(label = "pin_four_color_background") { pinState -> if (pinState.isGte(Int.four)) colors.primary else colors.surface }
    val colorPinFourBorder by transition.animateColor(label = "pin_four_color_border") { pinState -> if (pinState.isGte(Int.four)) colors.primary else colors.outline }
    val colorPinFiveBackground by transition.animateColor(label = "pin_five_color_background") { pinState -> if (pinState.isGte(Int.five)) colors.primary else colors.surface }
    val colorPinFiveBorder by transition.animateColor(label = "pin_five_color_border") { pinState -> if (pinState.isGte(Int.five)) colors.primary else colors.outline }
    val colorPinSixBackground by transition.animateColor(label = "pin_six_color_background") { pinState -> if (pinState.isGte(Int.six)) colors.primary else colors.surface }
    val colorPinSixBorder by transition.animateColor(label = "pin_six_color_border") { pinState -> if (pinState.isGte(Int.six)) colors.primary else colors.outline }

    // Appends a digit while fewer than six are present. Keyed on pin so it never appends to an
    // outdated string.
    val changeNumberPin = remember(pin, onChangePin) {
        { newNumber: Int ->
            if (pin.length.isLt(Int.six)) {
                // Concatenating the Int adds its decimal text, so "45" plus 6 gives "456".
                onChangePin(pin + newNumber)
            }
        }
    }

    // Removes the last digit. Keyed on pin for the same stale-capture reason.
    val removeNumberPin = remember(pin, onChangePin) {
        {
            // The guard keeps take from getting a negative count on an empty pin, which would
            // throw.
            if (pin.length.isGtZero()) {
                // take keeps all but the last character: "4567" becomes "456".
                onChangePin(pin.take(pin.length - Int.one))
            }
        }
    }

    // Resets to an empty string whatever the current length. No pin key is needed because it never
    // reads pin.
    val clearPin = remember(onChangePin) {
        {
            onChangePin(String.empty)
        }
    }

    // Splits the screen into a text column and an input column placed side by side, with
    // paddings.seven between them.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(paddings.seven),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two weights divide the row's width between this column and the keypad column in the
        // ratio of Float.one to Float.two.
        Column(
            modifier = Modifier.weight(weight = Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // UiSizeEnum.Large, where the compact layout uses Small.
            Acronym(
                firstName = user.firstName,
                lastName = user.lastName,
                use = UiSizeEnum.Large,
                primaryColor = user.color,
                imageUrl = user.photo,
            )
            // The same formatted and trimmed title as the compact layout, set in titleLarge
            // instead of headlineMedium.
            Text(
                text = stringResource(R.string.login_pin_modal_title, user.firstName, user.lastName).trim(),
                modifier = Modifier
                    .padding(top = paddings.six)
                    .fillMaxWidth(),
                color = colors.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            // Subtitle one padding step below the title, as in the compact layout.
            Text(
                text = stringResource(R.string.login_pin_modal_sub_title),
                modifier = Modifier
                    .padding(top = paddings.one)
                    .fillMaxWidth(),
                color = colors.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Holds the dots and the keypad. Arrangement.Top keeps the keypad right below the dots
        // instead of spreading them over the height.
        Column(
            modifier = Modifier.weight(weight = Float.two),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dots row has no top padding here because it is the first item in its column.
            Row(
                horizontalArrangement = Arrangement.spacedBy(paddings.six),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each dot is a circle of the same size, filled and ringed with its animated
                // colors; the border is drawn over the fill.
                Box(
                    Modifier
                        .size(Dp.sixteen)
                        .background(colorPinOneBackground, CircleShape)
                        .border(Dp.dpOne, colorPinOneBorder, CircleShape)
                )
                Box(
                    Modifier
                        .size(Dp.sixteen)
                        .background(colorPinTwoBackground, CircleShape)
                        .border(Dp.dpOne, colorPinTwoBorder, CircleShape)
                )
                Box(
                    Modifier
                        .size(Dp.sixteen)
                        .background(colorPinThreeBackground, CircleShape)
                        .border(Dp.dpOne, colorPinThreeBorder, CircleShape)
                )
                Box(
                    Modifier
                        .size(Dp.sixteen)
                        .background(colorPinFourBackground, CircleShape)
                        .border(Dp.dpOne, colorPinFourBorder, CircleShape)
                )
                Box(
                    Modifier
                        .size(Dp.sixteen)
                        .background(colorPinFiveBackground, CircleShape)
                        .border(Dp.dpOne, colorPinFiveBorder, CircleShape)
                )
                Box(
                    Modifier
                        .size(Dp.sixteen)
                        .background(colorPinSixBackground, CircleShape)
                        .border(Dp.dpOne, colorPinSixBorder, CircleShape)
                )
            }
            // small = false selects the full-size keypad. The three handlers are the remembered
            // lambdas above, so their identities change only when pin or onChangePin changes.
            KeypadBackAndClear(
                onValueClick = changeNumberPin,
                modifier = Modifier.padding(top = paddings.five),
                onBackClick = removeNumberPin,
                onClearClick = clearPin,
                small = false
            )
        }
    }
}


// Previews of the login PIN modal in the compact and expanded screen layouts.

@PreviewNoUiCompactLightPortrait
@Composable
private fun LoginPinModal_Compact_Preview() {
  // Renders the full modal inside the compact preview frame with no-op callbacks, so reaching six
  // digits calls an empty lambda.
  PreviewCompactScreen {
    // Arguments are positional: dismiss callback, login callback, then the sample user.
    LoginPinModal({}, { _, _ -> }, userData)
  }
}

/**
 * Same modal and callbacks inside the expanded landscape preview frame.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun LoginPinModal_Expanded_Preview() {
  // PreviewExpandedScreen supplies the expanded screen frame that the modal is drawn in.
  PreviewExpandedScreen {
    // Reuses userData, so both previews show the same user.
    LoginPinModal({}, { _, _ -> }, userData)
  }
}
