package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Same fields as KeypadSetupServiceLambda1 but forwards to keypadSetupServiceLambda9. Values are
 * fixed at construction, so changed inputs need a new instance.
 */
internal class KeypadSetupServiceLambda9(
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
     * Only composer and changed vary per call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags and defaultFlags are forwarded unchanged and kept separate from
        // the per-call changed value.
        keypadSetupServiceLambda9(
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
