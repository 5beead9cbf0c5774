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
    private val content: @Composable () -> Unit = {
        scope.KeypadSetupBundleExpandedSummary(
            flag1,
            flag2,
            flag3,
            flag4,
            product,
            keypadProductSetupNew,
            { onClick1() },
            { onClick2() },
            { onSelect1(it) },
            { onClick3() },
            { onClick4() },
            flag5,
        )
    }

    /**
     * Forwards every captured value to KeypadSetupBundleExpandedSummary, run in the captured scope.
     * The order must match that function's parameters. Unlike the other content classes of this screen, this one holds a
     * scope.
     */
    override fun invoke(composer: Composer, changed: Int): Any? {
        return (content as ComposableLambda).invoke(composer, changed)
    }
}
