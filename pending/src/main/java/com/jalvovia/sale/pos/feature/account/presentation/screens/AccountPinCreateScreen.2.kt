package com.jalvovia.sale.pos.feature.account.presentation.screens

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPinCreateVS

// Compact PIN creation layout: the user avatar, the title and subtitle, six pairs of
// animated indicator circles driven by one transition, and the keypad.
@Composable
private fun AccountPinCreateCompact(
    contentPadding: PaddingValues,
    uiState: AccountPinCreateVS,
    onChangePin: (String) -> Unit,
) {
    // The padding comes after verticalScroll, so it belongs to the scrolled content and moves with
    // it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState())
            .padding(paddingValues = contentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The avatar is built from the user's names, color and photo held in view state.
        Acronym(
            firstName = uiState.user.firstName,
            lastName = uiState.user.lastName,
            size = UiSizeEnum.Large,
            color = uiState.user.color,
            photo = uiState.user.photo,
        )

        // The title depends on the step and is trimmed, so stray whitespace in the string resource
        // does not affect centering.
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

        // The subtitle appears only on the Pin step. On the Confirm step the indicators sit
        // directly under the title.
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

        // The indicators and keypad both work on this value, so the Confirm step starts from its
        // own pinConfirm and never edits the first entry.
        val pin = if (uiState.step == AccountPinCreateVS.Step.Pin) uiState.pin else uiState.pinConfirm

        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.six),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The transition state is the entered length, 0 to 6. Indicator n is filled when the
            // length is at least n, so with length 3 the first three circles are primary and the
            // last three stay empty. All twelve colors follow this one state, so adding or
            // removing a digit animates every affected circle together.
            val transition = updateTransition(targetState = pin.length, label = "pin_transition_indicator")

            // Each slot's background and border use separate animations with the same threshold.
            // When changing a threshold, update both values for that slot.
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

            // When a slot is filled, its border uses the same primary color as the fill, so the
            // circle looks solid. When the slot is empty, the outline color draws a hollow ring on
            // the surface background.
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

            // The boxes must stay in slot order, from one to six, to match the thresholds above.
            // Each is a 16 dp circle with a 1 dp border.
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

        // The keypad is always enabled, and only the loading flag comes from state. The callbacks
        // build on the pin read in this composition, so each press extends the value currently
        // shown.
        KeypadBackAndClear(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five),
            loading = uiState.loading,
            enabled = true,
            onDigit = {
                if (pin.length < 6) {
                    // Digits are appended only while the length is below 6, so a seventh press
                    // never reaches onChangePin. For example, "12345" plus 6 gives "123456", and
                    // any further digit is ignored.
                    onChangePin("${pin}${it}")
                }
            },
            onBackspace = {
                if (pin.length > 0) {
                    // Backspace on an empty pin sends nothing. Otherwise it drops the last
                    // character, so "123" becomes "12".
                    onChangePin(pin.take(n = pin.length - 1))
                }
            },
            onClear = {
                onChangePin(String.empty)
            },
        )
    }
}
