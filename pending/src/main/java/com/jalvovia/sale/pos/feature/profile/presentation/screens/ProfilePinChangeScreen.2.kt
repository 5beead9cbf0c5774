package com.jalvovia.sale.pos.feature.profile.presentation.screens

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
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
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePinChangeVS

// This part of the compact pin-change screen draws the row of pin indicator dots, each
// with an animated background and border colour driven by the entered pin length, and then
// the keypad below them.
@Composable
private fun ProfilePinChangeCompact(
    contentPadding: PaddingValues,
    uiState: ProfilePinChangeVS,
    onChangePin: (String) -> Unit,
) {
    // The padding comes after `verticalScroll`, so it is applied inside the scrolled content and
    // moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Acronym(
            firstName = uiState.user.firstName,
            lastName = uiState.user.lastName,
            size = UiSizeEnum.Large,
            color = uiState.user.color,
            uri = uiState.user.photo
        )

        // The content lambda uses `targetState`, not `uiState.step`, so the outgoing title keeps
        // its old text while it animates out.
        AnimatedContent(
            targetState = uiState.step,
            label = "pin_change_title"
        ) { targetState ->
            PinChangeTitle(step = targetState)
        }

        // The dots and the keypad both act on the pin field for the current step. Because `when`
        // must cover every step, a new step will not compile until it is mapped to a field here.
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

            // One transition keyed on the pin length drives all twelve colours, so every dot
            // animates in step when a digit is added or removed. Each dot is filled once the
            // length reaches its threshold: with "123" entered, the first three dots turn primary
            // and the rest stay surface with an outline border.
            val transition = updateTransition(targetState = pin.length, label = "pin_transition_indicator")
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

            // The boxes are laid out left to right in threshold order, so the dots fill from the
            // left as digits are typed.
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
        // The callback is keyed on `pin` so it always appends to the current value. Without that
        // key, it would keep the pin from its first composition and every press would build on
        // stale text. Presses are ignored once the length reaches Int.six, which matches the six
        // dots.
        val onInclude: (Int) -> Unit = remember(pin, onChangePin) {
            {
                if (pin.length.isLt(Int.six)) {
                    // Appending an Int to a String uses its decimal text, so pin "12" plus key 3
                    // becomes "123".
                    onChangePin(pin + it)
                }
            }
        }
        // Also keyed on `pin` for the same reason. The empty check matters because `take` throws
        // on a negative count; without it, backspace on an empty pin would crash.
        val onBackspace: () -> Unit = remember(pin, onChangePin) {
            {
                if (pin.length.isGtZero()) {
                    // This keeps every character except the last, so "123" becomes "12".
                    onChangePin(pin.take(pin.length - Int.one))
                }
            }
        }
        // Clearing never reads the pin, so only `onChangePin` is needed as a key and the lambda
        // survives each keystroke.
        val onClear: () -> Unit = remember(onChangePin) {
            {
                onChangePin(String.empty)
            }
        }

        KeypadBackAndClear(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            onInclude = onInclude,
            onBackspace = onBackspace,
            onClear = onClear,
            isPinTransitionEnabled = loading,
            isRequesting = true
        )
    }
}
