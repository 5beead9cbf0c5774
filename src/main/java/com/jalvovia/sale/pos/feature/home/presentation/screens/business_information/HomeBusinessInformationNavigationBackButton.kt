/*
 * Wraps the back icon button so that navigation fires once, using a flag that the caller owns and
 * shares.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

@Composable
private fun HomeBusinessInformationNavigationBackButton(
    onNavigationBack: () -> Unit,
    backPressed: MutableState<Boolean>
) {
    NavigationBackIconButton(
        remember(onNavigationBack) {
            {
                // ignore repeated presses
                if (!backPressed.value) {
                    // The flag is set before navigating, so a quick second tap is ignored. Nothing
                    // here resets it.
                    backPressed.value = true
                    onNavigationBack.invoke()
                }
            }
        }
    )
}
