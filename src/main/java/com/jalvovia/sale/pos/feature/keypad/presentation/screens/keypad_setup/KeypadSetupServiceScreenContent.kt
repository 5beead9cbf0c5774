/*
 * Stores the fourteen inputs of KeypadSetupServiceScreen, showPreparationNote among them, in a
 * (Composer, Int) -> Unit object that can be run later. The content property turns them into one
 * composable call. invoke casts that property to ComposableLambda and runs it with the caller's
 * composer and changed mask. Each run therefore draws the service screen from the same values, and
 * the note section follows the flag fixed at construction.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Same capture as KeypadSetupServiceCompactScreenContent plus showPreparationNote, and it targets
 * KeypadSetupServiceScreen. Arguments are fixed at construction, so a different flag needs a new
 * instance.
 */
internal class KeypadSetupServiceScreenContent(
    private val loading: Boolean,
    private val isCompact: Boolean,
    private val isEditable: Boolean,
    private val isQuantityEditable: Boolean,
    private val showPreparationNote: Boolean,
    private val product: ProductVM,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val onChangeQuantityRequest: () -> Unit,
    private val onChangeDiscountRequest: () -> Unit,
    private val onRemoveDiscountRequest: (discountId: String) -> Unit,
    private val onChangeNoteRequest: () -> Unit,
    private val onAddDiscountRequest: () -> Unit,
    private val isDiscountEnabled: Boolean,
    private val onChangePreparationNote: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Created when the object is built, after all constructor properties exist, and shared by
     * every invoke. showPreparationNote sits fifth, between isQuantityEditable and product, and
     * must stay in that slot to match the callee's parameter order.
     */
    private val content: @Composable () -> Unit = {
        // Same-typed neighbours would compile in any order, so the order must match KeypadSetupServiceScreen.
        KeypadSetupServiceScreen(
            loading,
            isCompact,
            isEditable,
            isQuantityEditable,
            showPreparationNote,
            product,
            keypadProductSetupNew,
            onChangeQuantityRequest,
            onChangeDiscountRequest,
            onRemoveDiscountRequest,
            onChangeNoteRequest,
            onAddDiscountRequest,
            isDiscountEnabled,
            onChangePreparationNote,
        )
    }

    /**
     * Only composer and changed come from the caller on each call. All other values are the ones
     * captured when this object was built.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(composer, changed)
    }
}
