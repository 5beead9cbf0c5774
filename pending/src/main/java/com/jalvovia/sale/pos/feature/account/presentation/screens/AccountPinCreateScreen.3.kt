package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.animation.animateColor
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.common.android.library.ui_compose.ui.TopHeaderScreen
import com.jalvovia.sale.pos.feature.account.R
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPinCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPinCreateVS
import org.koin.androidx.compose.koinViewModel

@Composable
fun AccountPinCreateScreen(
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val viewModel: AccountPinCreateViewModel = koinViewModel()
    // Collection stops when the lifecycle drops below STARTED and resumes with the latest state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    InitEventHandler(uiState, viewModel)

    Scaffold(
        topBar = {
            TopHeaderScreen(
                title = stringResource(R.string.account_pin_create_screen_title),
                titleStyle = MaterialTheme.typography.titleLarge,
            )
        },
        modifier = modifier,
    ) { padding ->
        AccountPinCreateExpanded(
            contentPadding = padding,
            uiState = uiState,
            onChangePin = viewModel::onChangePin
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
    // The Scaffold's inner padding is applied here so content stays clear of the top header.
    Row(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 1 and 2 give this column one third of the row width left after spacing, and the
        // PIN column two thirds.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Acronym(
                firstname = uiState.user.firstName,
                lastname = uiState.user.lastName,
                size = UiSizeEnum.Large,
                colorScheme = uiState.user.color,
                image = uiState.user.photo,
            )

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

            // The subtitle appears only on the first step. The confirm step shows its title alone.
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
            // Both steps share the same dots and keypad. Only the field of the active step is
            // shown and extended, so switching to the confirm step starts the dots from
            // pinConfirm's length.
            val pin =
                if (uiState.step == AccountPinCreateVS.Step.Pin) uiState.pin else uiState.pinConfirm

            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One transition drives all twelve colors from a single length. Dot n is filled
                // when length >= n. For example, length 3 gives dots 1–3 primary and dots 4–6
                // surface with an outline border.
                val transition = updateTransition(
                    targetState = pin.length,
                    label = "pin_transition_indicator"
                )

                // The label only names the animation for Compose tooling and has no effect on
                // behavior.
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

                // Dots are 16dp circles with a 1dp border. Background and border use the same
                // shape, so the fill and the ring line up.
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


            KeypadBackAndClear(
                onDigitClick = remember(pin, onChangePin) {
                    {
                        // Only six digits are accepted, one per indicator dot. A press at length 6
                        // is dropped and onChangePin is not called.
                        if (pin.length < 6) {
                            onChangePin(pin + it)
                        }
                    }
                },
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                biometricEnabled = false,
                onDeleteClick = remember(pin, onChangePin) {
                    {
                        // Delete on an empty PIN does nothing. Without this check, substring(0,
                        // -1) would throw.
                        if (pin.isNotEmpty()) {
                            onChangePin(pin.substring(0, pin.length - 1))
                        }
                    }
                },
                onClearClick = remember(onChangePin) { { onChangePin(String.empty) } },
                disabled = uiState.loading,
                biometricVisible = true,
            )
        }
    }
}
