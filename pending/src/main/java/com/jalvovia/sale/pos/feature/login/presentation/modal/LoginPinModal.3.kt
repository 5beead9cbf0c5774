package com.jalvovia.sale.pos.feature.login.presentation.modal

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.sale.pos.feature.login.R
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import com.jalvovia.common.android.library.extensions_compose.one as dpOne

// Shows the expanded PIN entry of the login modal: the user's acronym and title,
// six indicators that fill as digits are typed, and the keypad.
@Composable
private fun LoginPinExpanded(user: UserVM, pin: String, onChangePin: (String) -> Unit) {
    val colors = MaterialTheme.ariColorScheme
    val paddings = MaterialTheme.ariPaddingScheme

    // The transition is keyed on the PIN length, not the PIN text. Each indicator fills once the
    // length reaches its 1-based position, so a length of 3 fills indicators one to three.
    // Deleting a digit animates the last filled one back to empty.
    val transition = updateTransition(targetState = pin.length, label = "pin_transition_indicator")
    // The background and border of each indicator use the same threshold, so a filled dot is
    // primary in both. An empty dot keeps a surface fill with an outline ring.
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

    // This is keyed on pin so the lambda appends to the current value. Without that key it would
    // keep the pin from its first composition and drop earlier digits. A seventh digit is ignored,
    // so the PIN never exceeds six characters. For example, "12345" plus 7 gives "123457", and
    // then further presses do nothing.
    val changeNumberPin = remember(pin, onChangePin) {
        { newNumber: Int ->
            if (pin.length.isLt(Int.six)) {
                onChangePin(pin + newNumber)
            }
        }
    }

    // This drops only the last digit, so "1234" becomes "123". On an empty PIN the guard skips the
    // callback entirely, so no redundant empty change is sent.
    val removeNumberPin = remember(pin, onChangePin) {
        {
            if (pin.length.isGtZero()) {
                onChangePin(pin.take(pin.length - Int.one))
            }
        }
    }

    // This is keyed only on onChangePin because clearing never reads the current pin. It always
    // sends an empty string, even when the PIN is already empty.
    val clearPin = remember(onChangePin) {
        {
            onChangePin(String.empty)
        }
    }

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(paddings.seven),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 1 and 2 give the user details one third of the row's free width and the
        // keypad side two thirds.
        Column(
            modifier = Modifier.weight(weight = Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Acronym(
                firstname = user.firstName,
                lastname = user.lastName,
                size = UiSizeEnum.Large,
                color = user.color,
                pictureUrl = user.photo,
            )
            // The formatted title is trimmed so whitespace at either end of the result is not
            // shown.
            Text(
                text = stringResource(R.string.login_pin_modal_title, user.firstName, user.lastName).trim(),
                modifier = Modifier
                    .padding(top = paddings.six)
                    .fillMaxWidth(),
                color = colors.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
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
        // The indicators and keypad share this column, so the keypad sits below the dots and is
        // centred with them.
        Column(
            modifier = Modifier.weight(weight = Float.two),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // There are exactly six indicators, matching the six-digit cap in changeNumberPin.
            // Changing one without the other leaves dots that never fill or digits that show no
            // dot.
            Row(
                horizontalArrangement = Arrangement.spacedBy(paddings.six),
                verticalAlignment = Alignment.CenterVertically
            ) {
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
            KeypadBackAndClear(
                action = changeNumberPin,
                modifier = Modifier.padding(top = paddings.five),
                seeBarcode = false,
                back = removeNumberPin,
                clear = clearPin,
                isOutlined = true
            )
        }
    }
}
