package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Lazy list item with the quantity of the compact bundle screen. */
internal class KeypadSetupBundleCompactScreenItem4(
    private val loading: Boolean,
    private val keypadProductSetupNew: KeypadProductSetupNewVM,
    private val product: ProductVM,
    private val onChangeQuantityRequest: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (changed and 0x51 != 16 || !composer.skipping) {
            // Quantity comes from keypadProductSetupNew but its unit of measurement comes from
            // product, so the two must describe the same item. The callback is passed through
            // unchanged, so this item never alters the quantity itself.
            KeypadSetupQuantity(
                loading = loading,
                quantity = keypadProductSetupNew.quantity,
                unitMeasurementTypeEnum = product.unitMeasurementType,
                onChangeQuantityRequest = onChangeQuantityRequest,
                composer = composer,
                changed = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
