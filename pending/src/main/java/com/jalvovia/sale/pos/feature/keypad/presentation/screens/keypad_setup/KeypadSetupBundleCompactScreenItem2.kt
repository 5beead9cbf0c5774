package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Lazy list item with the bundle sections of the compact bundle screen. */
internal class KeypadSetupBundleCompactScreenItem2(
    private val loading: Boolean,
    private val product: ProductVM,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val onClickSection: (BundleSectionVM) -> Unit,
    private val onClickProduct: (BundleSectionVM, BundleProductVM) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Same skip rule as the other items: the section is rebuilt whenever changed and 0x51
        // differs from 16 or the composer is not skipping. Otherwise skipToGroupEnd keeps what the
        // previous pass emitted for this item.
        if (changed and 0x51 != 16 || !composer.skipping) {
            KeypadSetupBundleSection(
                scopeStateLess = true,
                loading = loading,
                product = product,
                keypadProductSetupNew = keypadProductSetupNew,
                onClickSection = onClickSection,
                onClickProduct = onClickProduct,
                composer = composer,
                changed = 6
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
