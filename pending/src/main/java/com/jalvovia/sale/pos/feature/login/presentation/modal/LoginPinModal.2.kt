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
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.sale.pos.feature.login.R
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

/**
 * Stateless PIN entry. The caller owns the pin and receives each new full value through
 * onChangePin. This composable never checks the pin or submits it.
 */
@Composable
private fun LoginPinCompact(
    user: UserVM,
    pin: String,
    onChangePin: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Acronym(
            name = user.firstName,
            surname = user.lastName,
            sizeEnum = UiSizeEnum.Small,
            color = user.color,
            imageUrl = user.photo
        )

        // The trim removes whitespace left around the formatted title, for example when the first
        // or last name is blank.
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
            // One transition on the pin length drives all twelve colors, so every dot animates
            // together when a digit is added or removed. Dot n fills once the length reaches n.
            // For example, a length of 3 fills dots one to three and leaves four to six outlined.
            // A pin longer than six, set by the caller, shows all six filled.
            val transition = updateTransition(
                targetState = pin.length,
                label = "pin_transition_indicator"
            )
            // Each color below differs only in its threshold (1 to 6) and label. The labels are
            // kept distinct so each animation can be told apart in tooling.
            val onePinBackgroundColor by transition.animateColor(
                label = "pin_one_color_background"
            ) { length ->
                if (length.isGte(Int.one)) MaterialTheme.ariColorScheme.primary
                else MaterialTheme.ariColorScheme.surface
            }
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
            // The boxes must stay in the same order as the thresholds, from one to six. Modifier
            // order draws the border over the filled background.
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

        // Keyed on pin so the lambda always appends to the current value; keyed only on
        // onChangePin, it would keep appending to the pin from its first composition. Taps are
        // ignored once the pin has six characters, so the keypad never makes it longer than the
        // six dots shown. For example, "123" and a tap on 4 gives "1234", while at "123456"
        // nothing is sent.
        val onDigit = remember(pin, onChangePin) {
            { digit: Int ->
                if (pin.length.isLt(Int.six)) {
                    // The Int is turned into its decimal text by string concatenation, so a tap on
                    // 7 adds the character "7".
                    onChangePin(pin + digit)
                }
            }
        }

        // Also keyed on pin, for the same reason as onDigit. On an empty pin this does nothing, so
        // onChangePin is never called with the same empty value.
        val onBackspace = remember(pin, onChangePin) {
            {
                if (pin.length.isGtZero) {
                    // Drops only the last character, for example "1234" becomes "123".
                    onChangePin(pin.take(pin.length - Int.one))
                }
            }
        }

        // Keyed only on onChangePin because clearing never reads the current pin.
        val onClear = remember(onChangePin) { { onChangePin(String.empty) } }

        // The keypad only reports taps. The length limit and the edits live in the three callbacks
        // above.
        KeypadBackAndClear(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five),
            onDigit = onDigit,
            onBackspace = onBackspace,
            onClear = onClear,
            isCompact = true
        )
    }
}
