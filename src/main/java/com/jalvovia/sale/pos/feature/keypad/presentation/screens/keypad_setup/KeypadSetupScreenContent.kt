/*
 * Keeps the twelve arguments of KeypadSetupScreen, the view model among them, so the screen can be
 * drawn later from a plain two-argument function. The content lambda holds the call. invoke casts
 * the untyped composer and mask to Composer and Int, which throws ClassCastException for any other
 * type, runs the lambda and returns Unit.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel

/**
 * The changed, changed1 and defaults masks are captured beside the twelve values and passed on
 * unchanged with each call.
 */
public final class KeypadSetupScreenContent(
    val internet: Boolean,
    val compactVersion: Boolean,
    val onBack: () -> Unit,
    val onButtonDone: (String) -> Unit,
    val idProduct: String,
    val idProductParent: String,
    val idPreparationOrder: String,
    val idPreparationOrderXProduct: String,
    val idAttentionArea: String,
    val idCoursesSelected: String,
    val registrySale: Boolean,
    val viewModel: KeypadSetupViewModel,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Created once per instance, after the constructor properties are set, so every invoke draws
     * the same captured values.
     */
    private val content: @Composable () -> Unit = {
        KeypadSetupScreen(internet, compactVersion, onBack, onButtonDone, idProduct, idProductParent, idPreparationOrder, idPreparationOrderXProduct, idAttentionArea, idCoursesSelected, registrySale, viewModel)
    }

    // Draws the captured arguments with the current composer.
    override fun invoke(composer: Any?, changedMask: Any?): Any? {
        (content as ComposableLambda).invoke(composer as Composer, changedMask as Int)
        return Unit
    }
}
