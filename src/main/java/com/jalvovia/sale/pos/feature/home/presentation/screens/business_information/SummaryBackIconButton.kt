/*
 * Renders a back icon button whose click navigates back at most once, using caller-owned boolean
 * state as the guard.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

@Composable
fun SummaryBackIconButton(
    onNavigationBack: () -> Unit,
    backPressed: MutableState<Boolean>,
) {
    // Only the first press navigates back; later presses are ignored
    val onClick = remember(onNavigationBack) {
        {
            if (!backPressed.value) {
                // The flag is set before navigating, so a second tap that arrives during
                // navigation finds it true; nothing here resets it.
                backPressed.value = true
                onNavigationBack()
            }
        }
    }
    NavigationBackIconButton(onClick)
}
