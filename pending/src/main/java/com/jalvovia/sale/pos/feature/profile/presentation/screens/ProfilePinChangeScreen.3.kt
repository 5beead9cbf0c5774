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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isGtZero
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
import com.jalvovia.sale.pos.feature.profile.R
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePinChangeVS

// Expanded layout: avatar and step title on the left, PIN indicator dots and keypad on the right.
@Composable
private fun ProfilePinChangeExpanded(
    contentPadding: PaddingValues,
    uiState: ProfilePinChangeVS,
    onChangePin: (String) -> Unit
) {
    // Left and right columns share the width in a 1 to 2 ratio, giving the keypad side twice the
    // space of the avatar side.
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
            // Shows the current user's avatar so the user can see whose PIN is being changed.
            Acronym(
                firstName = uiState.user.firstName,
                lastName = uiState.user.lastName,
                size = UiSizeEnum.Large,
                color = uiState.user.color,
                url = uiState.user.photo
            )
            
            // Cross-fades the title whenever the step changes instead of swapping the text
            // abruptly.
            AnimatedContent(
                targetState = uiState.step,
                label = "pin_change_title"
            ) {
                Text(
                    text = when (it) {
                        // Each step maps to its own title string, step0 to step2, in the order
                        // Old, Pin, Confirm.
                        ProfilePinChangeVS.Step.Old -> stringResource(R.string.profile_pinchange_step0)
                        ProfilePinChangeVS.Step.Pin -> stringResource(R.string.profile_pinchange_step1)
                        ProfilePinChangeVS.Step.Confirm -> stringResource(R.string.profile_pinchange_step2)
                    },
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
        
        Column(
            Modifier.weight(Float.two),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The dots and keypad always work on the field of the current step, so switching step
            // shows that step's own stored PIN rather than carrying digits across.
            val pin = when (uiState.step) {
                ProfilePinChangeVS.Step.Old -> uiState.pinOld
                ProfilePinChangeVS.Step.Pin -> uiState.pinNew
                ProfilePinChangeVS.Step.Confirm -> uiState.pinConfirm
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One transition keyed on the PIN length drives all dot colours, so every dot
                // animates together when a digit is added or removed.
                val transition = updateTransition(pin.length, label = "pin_transition_indicator")
                val onecolorBackground by transition.animateColor(
                    label = "pin_one_color_background"
                ) {
                    // Dot N is filled once the length reaches N. With length 3, dots one to three
                    // are primary and dots four to six are surface with an outline border.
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
                // Six dots in order, each reading its own background and border colour pair; a
                // seventh dot would also need its own pair of animated colours above.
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
            // Decimal input is off because only digits belong in a PIN. The loading flag from the
            // state is handed to the keypad while a request is running.
            KeypadBackAndClear(
                onClickKey = { key ->
                    if (pin.length.isLt(Int.six)) {
                        // onChangePin always receives the whole new PIN string, never a single
                        // key, so the receiver replaces the stored value for the current step.
                        onChangePin(pin + key)
                    }
                },
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                hasDecimal = false,
                onClickBack = {
                    if (pin.length.isGtZero()) {
                        // Drops only the last character. The length check above makes back a no-op
                        // on an empty PIN, so take never receives a negative count.
                        onChangePin(pin.take(pin.length - Int.one))
                    }
                },
                onClickClear = {
                    onChangePin(String.empty)
                },
                loading = uiState.loading,
                isPin = true
            )
        }
    }
}
