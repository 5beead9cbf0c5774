/*
 * Captures the full argument list of KeypadSetupConfigurableScreen and redraws that screen
 * whenever the Compose runtime invokes it with a composer and a changed mask. Like the expanded
 * summary content, it is a Function2 whose invoke forwards to a composable lambda built once from
 * constructor vals. The drawn data therefore changes only when a new instance is created. Beyond
 * what the summary takes, it also carries isCompact, onClickVariant and onChangePreparationNote.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.VariantNewVM

// Recomposition callback that re-runs the screen with the captured arguments.
class KeypadSetupConfigurableScreenContent(
    val loading: Boolean,
    val registrySale: Boolean,
    val upserting: Boolean,
    val isCompact: Boolean,
    val editMode: Boolean,
    val product: ProductVM,
    val productChild: ProductVM,
    val keypadProductSetupNew: KeypadProductSetupNewVM,
    val onChangeQuantityRequest: () -> Unit,
    val onChangeDiscountRequest: () -> Unit,
    val onRemoveDiscountRequest: (String) -> Unit,
    val onClickVariant: (VariantNewVM) -> Unit,
    val onChangeNoteRequest: () -> Unit,
    val onClickActionButton: () -> Unit,
    val actionButtonEnable: Boolean,
    val onChangePreparationNote: (String) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Each field is read from a val captured at construction. A change in loading, upserting or
     * actionButtonEnable therefore shows only through a new instance, not through another invoke
     * on this one.
     */
    private val content: @Composable () -> Unit = {
        // Order must match KeypadSetupConfigurableScreen, which takes one more Boolean (isCompact)
        // than the compact and expanded screens. A swap among same-typed flags or callbacks would
        // compile but misroute them.
        KeypadSetupConfigurableScreen(
            loading,
            registrySale,
            upserting,
            isCompact,
            editMode,
            product,
            productChild,
            keypadProductSetupNew,
            onChangeQuantityRequest,
            onChangeDiscountRequest,
            onRemoveDiscountRequest,
            onClickVariant,
            onChangeNoteRequest,
            onClickActionButton,
            actionButtonEnable,
            onChangePreparationNote,
        )
    }

    /**
     * Called by the Compose runtime when this scope recomposes. changed comes fresh from that
     * call, while the other values are the ones captured earlier.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(composer!!, changed)
    }
}
