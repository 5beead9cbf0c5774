/*
 * Renders the keypad setup screen's top app bar title through the shared TopAppBarTitle
 * composable.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

/**
 * Takes no parameters, so every call shows the same fixed top app bar title.
 */
@Suppress("ktlint:standard:function-naming")
internal object KeypadSetupScreenTitle {
    @Composable
    operator fun invoke() {
        // The literal is passed as is, with no resource lookup.
        TopAppBarTitle("Editar producto")
    }
}
