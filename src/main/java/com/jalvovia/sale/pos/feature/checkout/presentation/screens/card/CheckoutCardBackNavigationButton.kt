/*
 * Wraps the back icon button so that repeated presses call the navigation callback at most once. A
 * flag owned by the caller tracks whether back was already pressed.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

@Composable
fun CheckoutCardBackNavigationButton(
    onClickNavigation: () -> Unit,
    backPressed: MutableState<Boolean>,
) {
    // Keyed only on onClickNavigation, so the same click lambda is passed down across
    // recompositions until that callback changes.
    val onClick = remember(onClickNavigation) {
        {
            // Only the first back press navigates
            if (!backPressed.value) {
                onClickNavigation()
            }
            // Set to true even when it already is. Nothing here resets it, so later presses stay
            // no-ops until the caller clears the flag.
            backPressed.value = true
            Unit
        }
    }

    NavigationBackIconButton(onClick = onClick)
}
