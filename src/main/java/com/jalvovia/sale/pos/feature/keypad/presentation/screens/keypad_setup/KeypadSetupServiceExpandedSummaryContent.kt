/*
 * Captures a call to KeypadSetupServiceExpandedSummary together with the ColumnScope it must run
 * in, as a (Composer, Int) -> Unit object. The constructor stores the scope and twelve screen
 * inputs, and the content property builds the call with the scope as its first argument. invoke
 * casts content to ComposableLambda and runs it with the caller's composer and changed mask, so
 * the summary is drawn inside the stored column each time.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Unlike the other captures, this one keeps the ColumnScope and has no preparation-note callback.
 * The forwarded call therefore runs in that column's scope.
 */
internal class KeypadSetupServiceExpandedSummaryContent(
    private val scope: ColumnScope,
    private val loading: Boolean,
    private val isCompact: Boolean,
    private val isEditable: Boolean,
    private val isQuantityEditable: Boolean,
    private val product: ProductVM,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val onChangeQuantityRequest: () -> Unit,
    private val onChangeDiscountRequest: () -> Unit,
    private val onRemoveDiscountRequest: (discountId: String) -> Unit,
    private val onChangeNoteRequest: () -> Unit,
    private val onAddDiscountRequest: () -> Unit,
    private val isDiscountEnabled: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Built once, after the constructor properties, so the scope and values used here are the ones
     * given at construction. Passing the stored scope first lets the summary use ColumnScope
     * modifiers, even though invoke itself has no receiver.
     */
    private val content: @Composable () -> Unit = {
        // Same-typed neighbours would compile in any order, so the order must match KeypadSetupServiceExpandedSummary.
        KeypadSetupServiceExpandedSummary(
            scope,
            loading,
            isCompact,
            isEditable,
            isQuantityEditable,
            product,
            keypadProductSetupNew,
            onChangeQuantityRequest,
            onChangeDiscountRequest,
            onRemoveDiscountRequest,
            onChangeNoteRequest,
            onAddDiscountRequest,
            isDiscountEnabled,
        )
    }

    /**
     * Each call reuses the captured scope and values. Only composer and changed come from the
     * caller.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(composer, changed)
    }
}
