package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Compose lambda #7 in KeypadSetupBundleScreen */
class KeypadSetupBundleScreenLambda7(
    val flag1: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val flag4: Boolean,
    val flag5: Boolean,
    val product: ProductVM,
    val keypadProductSetupNew: KeypadProductSetupNewVM,
    val onClick1: () -> Any?,
    val onClick2: () -> Any?,
    val onSelect1: (Any?) -> Any?,
    val onClick3: () -> Any?,
    val onSelect2: (Any?) -> Any?,
    val onSelectProduct: (Any?, Any?) -> Any?,
    val onClick4: () -> Any?,
    val flag6: Boolean,
    val onSelect3: (Any?) -> Any?,
    val intValue1: Int,
    val intValue2: Int
) : (Composer, Int) -> Any? {
    /**
     * Carries one more Boolean than lambdas 3 and 5: flag5 sits before product and the trailing
     * flag is flag6. Arguments go to keypadSetupBundleLambda7 in declaration order, then composer
     * and changed.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        return keypadSetupBundleLambda7(flag1, flag2, flag3, flag4, flag5, product, keypadProductSetupNew, onClick1, onClick2, onSelect1, onClick3, onSelect2, onSelectProduct, onClick4, flag6, onSelect3, intValue1, intValue2, composer, changed)
    }
}
