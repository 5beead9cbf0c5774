/*
 * Holds the arguments of a quantity scale card and redraws it through KeypadSetupQuantityScale
 * whenever invoke is called. Both invoke parameters are typed Any?, so each call must pass a
 * Composer and an Int, or the casts throw.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum

/**
 * Holds every argument plus the changed bitmask so KeypadSetupQuantityScale can be called again later
 * with whatever Composer is current.
 */
public final class KeypadSetupQuantityScaleContent(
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

    /**
     * The generic names map by position. firstFlag is loading, secondFlag is manualScale and
     * thirdFlag is tare. The four actions are the quantity, tare, zero and scale-type requests, in
     * that order.
     */
    private val content: @Composable () -> Unit = {
        KeypadSetupQuantityScale(firstFlag, secondFlag, thirdFlag, quantity, unitMeasurementType, firstAction, secondAction, thirdAction, fourthAction)
    }

    // Draws the captured arguments with the current composer.
    override fun invoke(composer: Any?, changedMask: Any?): Any? {
        (content as ComposableLambda).invoke(composer as Composer, changedMask as Int)
        return Unit
    }
}
