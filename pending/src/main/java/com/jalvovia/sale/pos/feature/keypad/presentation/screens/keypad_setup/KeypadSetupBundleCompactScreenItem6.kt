package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.DiscountVM

/** Lazy list item with a global discount of the compact bundle screen. */
internal class KeypadSetupBundleCompactScreenItem6(
    private val loading: Boolean,
    private val onRemoveDiscountRequest: (String) -> Unit,
    private val discount: DiscountVM,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (changed and 0x51 != 16 || !composer.skipping) {
            // Remembered remove callback, recreated when the callback or the discount changes
            composer.startReplaceableGroup(640254177)
            // This uses plain or rather than ||, so both changed calls run every time and each
            // records its value. A short-circuit would leave the discount unrecorded whenever the
            // callback changed.
            val invalid = composer.changed(onRemoveDiscountRequest) or composer.changed(discount)
            var onRemove = composer.rememberedValue()
            // Composer.Empty marks the first run, when nothing is remembered yet.
            if (invalid || onRemove === Composer.Empty) {
                onRemove = { onRemoveDiscountRequest(discount.id) }
                composer.updateRememberedValue(onRemove)
            }
            @Suppress("UNCHECKED_CAST")
            val onRemoveDiscount = onRemove as () -> Unit
            composer.endReplaceableGroup()
            KeypadSetupGlobalDiscount(
                loading = loading,
                composer = composer,
                onRemoveDiscountRequest = onRemoveDiscount,
                changed = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
