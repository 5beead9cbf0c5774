/*
 * Supplies KeypadSetupPresentation instances through a stateless singleton function object. It
 * fits anywhere a (ComponentActivity, Display) -> KeypadSetupPresentation factory is expected.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import android.view.Display

import androidx.activity.ComponentActivity

import com.jalvovia.sale.pos.feature.keypad.presentation.presentation.KeypadSetupPresentation

object KeypadSetupPresentationFactory : (ComponentActivity, Display) -> KeypadSetupPresentation {
    override fun invoke(activity: ComponentActivity, display: Display): KeypadSetupPresentation {
        // Each call constructs a new instance; nothing is cached or reused.
        return KeypadSetupPresentation(activity, display)
    }
}
