package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Lazy list item with the basic product information of the compact bundle screen. */
internal class KeypadSetupBundleCompactScreenItem1(
    private val loading: Boolean,
    private val product: ProductVM
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The item is skipped only when changed masked with 0x51 is 16 (e.g. changed = 0x12 gives
        // 0x10) and the composer is skipping. Any other value renders it again.
        if (changed and 0x51 != 16 || !composer.skipping) {
            KeypadSetupBasicInformation(
                loading = loading,
                showImage = true,
                product = product,
                composer = composer,
                changed = 48
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
