package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Compose lambda #13 in KeypadSetupBundleScreen */
class KeypadSetupBundleScreenLambda13(
    val scope: ColumnScope,
    val flag1: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val product: ProductVM,
    val keypadProductSetupNew: KeypadProductSetupNewVM,
    val onClick1: () -> Any?,
    val onClick2: () -> Any?,
    val onSelect1: (Any?) -> Any?,
    val onClick3: () -> Any?,
    val onClick4: () -> Any?,
    val flag5: Boolean,
    val intValue1: Int,
    val intValue2: Int
) : (Composer, Int) -> Any? {
    /**
     * Forwards every captured value, then the composer and change bits, to
     * keypadSetupBundleLambda13. The order must match that function's parameters. Here scope comes
     * first, unlike lambdas 3, 5 and 7.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        return keypadSetupBundleLambda13(scope, flag1, flag2, flag3, flag4, product, keypadProductSetupNew, onClick1, onClick2, onSelect1, onClick3, onClick4, flag5, intValue1, intValue2, composer, changed)
    }
}
