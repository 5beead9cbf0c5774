/*
 * Renders the back icon button for the PIN-change flow. The click action depends on the current
 * step: from Pin or Confirm it moves the view model back one step, and from Old it leaves the flow
 * through onClickNavigation.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePinChangeViewModel
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePinChangeVS

internal class ProfilePinChangeNavigationBack(
    private val onClickNavigation: () -> Unit,
    private val model: ProfilePinChangeViewModel,
    private val uiState: State<ProfilePinChangeVS>,
    private val backPressed: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {

        NavigationBackIconButton(
            onClick = {
                when (uiState.value.step) {
                    ProfilePinChangeVS.Step.Old -> {
                        // Navigate back only on the first press
                        if (backPressed.value.not()) {
                            onClickNavigation.invoke()
                        }
                        // The flag is set after the check, so later presses on Old skip
                        // onClickNavigation; nothing in this class resets it.
                        backPressed.value = true
                    }
                    ProfilePinChangeVS.Step.Pin -> model.changeStep(ProfilePinChangeVS.Step.Old)
                    ProfilePinChangeVS.Step.Confirm -> model.changeStep(ProfilePinChangeVS.Step.Pin)
                }
            },
        )
    }
}
