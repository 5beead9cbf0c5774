package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.enums.CurrencyEnum

/**
 * Keeps the modifier, amount, currency, flags and changed bitmask fixed, so each call draws the
 * same content.
 */
public final class KeypadSetupScreenKtExternalSyntheticLambda15(
    val modifier: Modifier,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val amount: Double,
    val currency: CurrencyEnum,
    val thirdFlag: Boolean,
    val action: () -> Unit,
    val changed: Int
) : Function2<Any?, Any?, Any?> {

    // Forwards the captured arguments together with the current composer.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casts fail with ClassCastException unless p1 is a Composer and p2 an Int.
        return keypadSetupLambda15(this.modifier, this.firstFlag, this.secondFlag, this.amount, this.currency, this.thirdFlag, this.action, this.changed, p1 as Composer, p2 as Int)
    }
}
