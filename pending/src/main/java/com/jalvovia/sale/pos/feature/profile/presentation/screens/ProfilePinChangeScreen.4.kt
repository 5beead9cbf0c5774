package com.jalvovia.sale.pos.feature.profile.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePinChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePinChangeVS

/**
 * Returns the value the state holds at this read. A read during composition makes the caller
 * recompose each time the state is given a new view state, so read again on each composition
 * rather than keeping an earlier result.
 */
internal fun uiStateOf(state: State<ProfilePinChangeVS>): ProfilePinChangeVS {
    return state.value
}

// Readers for the animated colour states of the compact layout.
private fun readCompactColor1(state: State<Color>): Color = state.value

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

@Composable
private fun profilePinChangeScreenBlock(
    isExpanded: Boolean,
    compact: Boolean,
    onClickNavigation: () -> Unit,
    onPinChanged: () -> Unit,
    model: ProfilePinChangeViewModel,
) {
    // Forwards every argument unchanged. The view model is passed whole rather than a view state
    // read from it.
    ProfilePinChangeScreen(
        isExpanded = isExpanded,
        compact = compact,
        onClickNavigation = onClickNavigation,
        onPinChanged = onPinChanged,
        model = model,
    )
}

@Composable
private fun profilePinChangeUiBlock(
    compact: Boolean,
    uiState: ProfilePinChangeVS,
    onChangePin: (String) -> Unit,
) {
    // The view state arrives as a plain value, so this block subscribes to no state itself. It
    // only sees a new uiState when its caller recomposes and passes one in.
    ProfilePinChangeScreen(
        compact = compact,
        uiState = uiState,
        onChangePin = onChangePin,
    )
}
