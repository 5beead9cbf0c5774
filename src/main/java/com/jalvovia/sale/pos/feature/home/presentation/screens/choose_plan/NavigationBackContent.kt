/*
 * Draws a back icon button that navigates back at most once, using a flag held by the caller so it
 * survives recomposition.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

internal class NavigationBackContent(
    private val onNavigationBack: () -> Unit,
    private val backPressed : MutableState<Boolean>,
) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // remember keyed on onNavigationBack keeps the same click lambda across recompositions and
        // rebuilds it only when a different callback is passed in.
        NavigationBackIconButton(onClick = remember(onNavigationBack) {
            {
                // Only the first press navigates back
                if (!backPressed.value){
                    // The flag is set before navigating, so a second tap arriving during the
                    // transition sees true and is ignored; this code never resets it.
                    backPressed.value = true
                    onNavigationBack()
                }
            }
        })
    }
}
