package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

/**
 * Holds every argument plus the changed bitmask so keypadSetupLambda10 can be called again later
 * with whatever Composer is current.
 */
public final class KeypadSetupScreenKtExternalSyntheticLambda10(
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val quantity: Double,
    val unitMeasurementType: UnitMeasurementTypeEnum,
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val thirdAction: () -> Unit,
    val fourthAction: () -> Unit,
    val changed: Int
) : Function2<Any?, Any?, Any?> {

    // Forwards the captured arguments together with the current composer.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a Composer and p2 an Int; any other argument type throws ClassCastException.
        return keypadSetupLambda10(this.firstFlag, this.secondFlag, this.thirdFlag, this.quantity, this.unitMeasurementType, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.changed, p1 as Composer, p2 as Int)
    }
}
