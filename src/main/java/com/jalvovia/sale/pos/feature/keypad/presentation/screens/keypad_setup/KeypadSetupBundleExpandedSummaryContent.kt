/*
 * Replays one call of KeypadSetupBundleExpandedSummary inside the ColumnScope captured at
 * construction. Untyped Any? callbacks are wrapped in forwarding lambdas that drop their result.
 * invoke runs the stored lambda with the composer and changed mask it is given. The summary takes
 * the quantity, discount, note and action callbacks. It takes none for sections, product selection
 * or preparation notes, so this class stores none of those.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Compose content of KeypadSetupBundleScreen that draws KeypadSetupBundleExpandedSummary */
class KeypadSetupBundleExpandedSummaryContent(
    val scope: ColumnScope,
    val loading: Boolean,
    val registrySale: Boolean,
    val upserting: Boolean,
    val editMode: Boolean,
    val product: ProductVM,
    val keypadProductSetupNew: KeypadProductSetupNewVM,
    val onChangeQuantityRequest: () -> Any?,
    val onChangeDiscountRequest: () -> Any?,
    val onRemoveDiscountRequest: (Any?) -> Any?,
    val onChangeNoteRequest: () -> Any?,
    val onClickActionButton: () -> Any?,
    val actionButtonEnable: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Any? {
    /**
     * The summary is an extension on ColumnScope, so scope must belong to the Column the summary
     * is laid out in. A value passed to onRemoveDiscountRequest reaches the stored callback as
     * Any?.
     */
    private val content: @Composable () -> Unit = {
        scope.KeypadSetupBundleExpandedSummary(
            loading,
            registrySale,
            upserting,
            editMode,
            product,
            keypadProductSetupNew,
            { onChangeQuantityRequest() },
            { onChangeDiscountRequest() },
            { onRemoveDiscountRequest(it) },
            { onChangeNoteRequest() },
            { onClickActionButton() },
            actionButtonEnable,
        )
    }

    /**
     * Forwards every captured value to KeypadSetupBundleExpandedSummary, run in the captured scope.
     * The order must match that function's parameters. Unlike the other content classes of this screen, this one holds a
     * scope.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Returns the lambda's result typed as Any?.
        return (content as ComposableLambda).invoke(composer, changed)
    }
}
