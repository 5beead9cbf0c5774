package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Holds every argument of keypadSetupServiceLambda1 so the call can be repeated later as a
 * (Composer, Int) -> Unit block. The values are fixed at construction, so each repeat sees the
 * same inputs.
 */
internal class KeypadSetupServiceLambda1(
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
    private val onChangePreparationNote: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Only composer and changed differ between calls. Everything else comes from the captured
     * fields.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags and the per-call changed are passed separately and must not be
        // merged.
        keypadSetupServiceLambda1(
            loading = loading,
            isCompact = isCompact,
            isEditable = isEditable,
            isQuantityEditable = isQuantityEditable,
            product = product,
            keypadProductSetupNew = keypadProductSetupNew,
            onChangeQuantityRequest = onChangeQuantityRequest,
            onChangeDiscountRequest = onChangeDiscountRequest,
            onRemoveDiscountRequest = onRemoveDiscountRequest,
            onChangeNoteRequest = onChangeNoteRequest,
            onAddDiscountRequest = onAddDiscountRequest,
            isDiscountEnabled = isDiscountEnabled,
            onChangePreparationNote = onChangePreparationNote,
            changedFlags = changedFlags,
            defaultFlags = defaultFlags,
            composer = composer,
            changed = changed,
        )
    }
}
