/*
 * Draws KeypadSetupScreen with fixed sample inputs: true flags, do-nothing callbacks, and empty or
 * null ids.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.extensions_base.empty

@Suppress("ktlint:standard:backing-property-naming", "ktlint:standard:function-naming")
internal object KeypadSetupScreenSample {
    /**
     * As an operator invoke on an object, it is called like a function, KeypadSetupScreenSample().
     */
    @Composable
    operator fun invoke() {
        // Remembered so the screen keeps the same callback instances across recompositions.
        val emptyAction: () -> Unit = remember { {} }
        // Fills the fourth argument, the callback that takes a String, and ignores its input.
        val onTextChange: (String) -> Unit = remember { {} }
        // Arguments are positional. The String arguments get String.empty, the two nullable ones
        // get null, and the rest are Boolean flags whose order must match KeypadSetupScreen.
        KeypadSetupScreen(
            true,
            true,
            emptyAction,
            onTextChange,
            String.empty,
            null,
            String.empty,
            String.empty,
            String.empty,
            null,
            true,
        )
    }
}
