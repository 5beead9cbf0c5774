/*
 * Renders the back-navigation icon button for keypad setup, disabled while the state is loading or
 * upserting, or once back has been pressed.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.viewstate.KeypadSetupVS

@Composable
internal fun KeypadSetupNavigationBackContent(
    onClickNavigation: () -> Unit, backPressed: MutableState<Boolean>, uiState: State<KeypadSetupVS>
) {
    // The shared backPressed flag is checked before it is set, so once it is true further taps
    // skip onClickNavigation until something else resets it.
    NavigationBackIconButton(
        enabled =  !uiState.value.loading && !backPressed.value && !uiState.value.upserting,
        onClick = {
            if (!backPressed.value) onClickNavigation()
            backPressed.value = true
        },
    )
}
