package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

/**
 * The changed, changed1 and defaults masks are captured beside the fifteen values and passed on
 * unchanged with each call.
 */
public final class KeypadSetupScreenKtExternalSyntheticLambda26(
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val action: () -> Unit,
    val callback: (String) -> Unit,
    val firstText: String,
    val secondText: String,
    val thirdText: String,
    val fourthText: String,
    val fifthText: String,
    val sixthText: String,
    val thirdFlag: Boolean,
    val viewModel: KeypadSetupViewModel,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any?> {

    // Forwards the captured arguments together with the current composer.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Argument order must match keypadSetupLambda26 exactly; several String and Boolean values
        // sit next to each other, so a swap would still compile.
        return keypadSetupLambda26(this.firstFlag, this.secondFlag, this.action, this.callback, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.thirdFlag, this.viewModel, this.changed, this.changed1, this.defaults, p1 as Composer, p2 as Int)
    }
}
