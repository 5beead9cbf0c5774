package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/** Compose content of KeypadSetupBundleScreen that draws KeypadSetupBundleScreen again */
class KeypadSetupBundleScreenContent(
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
    private val content: @Composable () -> Unit = {
        KeypadSetupBundleScreen(
            flag1,
            flag2,
            flag3,
            flag4,
            flag5,
            product,
            keypadProductSetupNew,
            { onClick1() },
            { onClick2() },
            { onSelect1(it) },
            { onClick3() },
            { onSelect2(it) },
            { first, second -> onSelectProduct(first, second) },
            { onClick4() },
            flag6,
            { onSelect3(it) },
        )
    }

    /**
     * Carries one more Boolean than KeypadSetupBundleCompactScreenContent: flag5 sits before product and the trailing
     * flag is flag6. Arguments go to KeypadSetupBundleScreen in declaration order.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        return (content as ComposableLambda).invoke(composer, changed)
    }
}
