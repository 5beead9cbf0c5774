/*
 * Captures every argument of the expanded configurable summary, plus two flag ints, so the Compose
 * runtime can call it later as a Function2. On each call it redraws the summary inside the
 * captured ColumnScope with the composer and changed mask it is given. invoke forwards to a
 * composable lambda built once from the constructor vals, so showing different data needs a new
 * instance. Unlike the full configurable screen, the summary gets no isCompact flag, variant
 * callback or preparation-note callback.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

// Recomposition callback that re-runs the screen content with the captured arguments.
class KeypadSetupConfigurableExpandedSummaryContent(
    val scope: ColumnScope,
    val loading: Boolean,
    val registrySale: Boolean,
    val upserting: Boolean,
    val editMode: Boolean,
    val product: ProductVM,
    val productChild: ProductVM,
    val keypadProductSetupNew: KeypadProductSetupNewVM,
    val onChangeQuantityRequest: () -> Unit,
    val onChangeDiscountRequest: () -> Unit,
    val onRemoveDiscountRequest: (String) -> Unit,
    val onChangeNoteRequest: () -> Unit,
    val onClickActionButton: () -> Unit,
    val actionButtonEnable: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Built once when the instance is created. Every captured field is a val, so each invoke
     * redraws exactly the state handed to the constructor.
     */
    private val content: @Composable () -> Unit = {
        // Runs in the captured ColumnScope. Here onChangeNoteRequest follows onRemoveDiscountRequest, as
        // this summary takes no onClickVariant. A reordered argument of matching type would compile unnoticed.
        scope.KeypadSetupConfigurableExpandedSummary(
            loading,
            registrySale,
            upserting,
            editMode,
            product,
            productChild,
            keypadProductSetupNew,
            onChangeQuantityRequest,
            onChangeDiscountRequest,
            onRemoveDiscountRequest,
            onChangeNoteRequest,
            onClickActionButton,
            actionButtonEnable,
        )
    }

    /**
     * Called by the Compose runtime when this content recomposes. changed comes from that call,
     * while the other values stay as captured.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(composer!!, changed)
    }
}
