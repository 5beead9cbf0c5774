package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

// Sample content for the bundle setup screen with no-op callbacks.
@Suppress("TestFunctionName")
internal val KeypadSetupBundleScreenLambda3: @Composable
(WindowSizeEnum) -> Unit = {
    KeypadSetupBundleScreen(
        false,
        true,
        false,
        false,
        false,
        productData,
        KeypadProductSetupNewVM(),
        {},
        {},
        { _ -> },
        {},
        {},
        { _, _ -> },
        {},
        false,
        {},
    )
}

/** Compose lambda #3 in KeypadSetupBundleScreen */
class KeypadSetupBundleScreenLambda3(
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
    val onSelect2: (Any?) -> Any?,
    val onSelectProduct: (Any?, Any?) -> Any?,
    val onClick4: () -> Any?,
    val flag5: Boolean,
    val onSelect3: (Any?) -> Any?,
    val intValue1: Int,
    val intValue2: Int
) : (Composer, Int) -> Any? {
    /**
     * Forwards the captured values in declaration order, then composer and changed, to
     * keypadSetupBundleLambda3. Several parameters share a type, so swapping two flags, two Ints
     * or two callbacks would still compile but misroute them.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        return keypadSetupBundleLambda3(flag1, flag2, flag3, flag4, product, keypadProductSetupNew, onClick1, onClick2, onSelect1, onClick3, onSelect2, onSelectProduct, onClick4, flag5, onSelect3, intValue1, intValue2, composer, changed)
    }
}
