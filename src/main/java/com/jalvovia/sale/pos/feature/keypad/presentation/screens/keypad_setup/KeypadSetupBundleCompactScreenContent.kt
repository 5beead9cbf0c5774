/*
 * Replays one call of KeypadSetupBundleCompactScreen from values captured at construction. The
 * callbacks are stored with untyped Any? signatures. The stored lambda wraps each one in a lambda
 * that forwards its arguments and drops the Any? result, which adapts it to the screen's parameter
 * types. invoke runs that lambda with the composer and changed mask it receives, so each
 * recomposition draws the screen with the same captured values.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Compose content of KeypadSetupBundleScreen that draws KeypadSetupBundleCompactScreen */
class KeypadSetupBundleCompactScreenContent(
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
    val onClickSection: (Any?) -> Any?,
    val onSelectProduct: (Any?, Any?) -> Any?,
    val onClickActionButton: () -> Any?,
    val actionButtonEnable: Boolean,
    val onChangePreparationNote: (Any?) -> Any?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Any? {
    /**
     * Each wrapper forwards its arguments unchanged. A value given to onRemoveDiscountRequest,
     * onClickSection or onSelectProduct reaches the stored callback as Any?, so that callback must
     * cast it back to the type the screen sends.
     */
    private val content: @Composable () -> Unit = {
        KeypadSetupBundleCompactScreen(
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
            { onClickSection(it) },
            { first, second -> onSelectProduct(first, second) },
            { onClickActionButton() },
            actionButtonEnable,
            { onChangePreparationNote(it) },
        )
    }

    /**
     * Forwards the captured values to KeypadSetupBundleCompactScreen.
     * The flags and callbacks share types, so a reordered argument would compile silently. Keep
     * this list aligned with that function.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        // Returns whatever the composable lambda returns, typed as Any?.
        return (content as ComposableLambda).invoke(composer, changed)
    }
}
