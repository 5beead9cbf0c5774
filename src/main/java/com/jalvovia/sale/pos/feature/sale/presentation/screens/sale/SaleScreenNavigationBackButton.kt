package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

/**
 * backPressed is supplied by the caller, so the once-only guard persists across recompositions and
 * stays in effect until the caller resets the value to false.
 */
class SaleScreenNavigationBackButton(
    private val onClickNavigation: () -> Unit,
    private val backPressed: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // The click lambda is remembered and rebuilt only when onClickNavigation changes; the
        // lambda reads backPressed at click time rather than capturing its value.
        NavigationBackIconButton(
            onClick = remember(onClickNavigation) {
                {
                    // Only navigate back once, ignoring repeated clicks
                    if(!backPressed.value){
                        // The flag is set before navigating so that a click arriving while
                        // onClickNavigation runs already sees true and is dropped.
                        backPressed.value = true
                        onClickNavigation()
                    }
                }
            }
        )
    }
}
