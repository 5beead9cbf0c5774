/*
 * Holds the arguments of one KeypadSetupActionButton call and replays them as composable content.
 * invoke takes the composer and changed mask as untyped Any?, casts them to Composer and Int, and
 * runs the stored lambda. Any other argument types throw ClassCastException.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.enums.CurrencyEnum

/**
 * Keeps the modifier, amount, currency, flags and changed bitmask fixed, so each call draws the
 * same content.
 */
public final class KeypadSetupActionButtonContent(
    val modifier: Modifier,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val amount: Double,
    val currency: CurrencyEnum,
    val thirdFlag: Boolean,
    val action: () -> Unit,
    val changed: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Built once per instance, so every invocation calls KeypadSetupActionButton with the same
     * seven values, in its parameter order.
     */
    private val content: @Composable () -> Unit = {
        KeypadSetupActionButton(modifier, firstFlag, secondFlag, amount, currency, thirdFlag, action)
    }

    // Draws the captured arguments with the current composer.
    override fun invoke(composer: Any?, changedMask: Any?): Any? {
        (content as ComposableLambda).invoke(composer as Composer, changedMask as Int)
        // The return is Unit typed as Any? to satisfy Function2; callers get nothing else back.
        return Unit
    }
}
