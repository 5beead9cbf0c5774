package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

// Recomposition callback that re-runs the screen content with the captured arguments.
class KeypadSetupConfigurableExpandedSummaryContent(
    val scope: ColumnScope,
    val loading: Boolean,
    val isConfigurableChild: Boolean,
    val flag2: Boolean,
    val flag3: Boolean,
    val product: ProductVM,
    val productChild: ProductVM,
    val keypadProductSetupNew: KeypadProductSetupNewVM,
    val onRequest1: () -> Unit,
    val onRequest2: () -> Unit,
    val onRequest3: (String) -> Unit,
    val onRequest4: () -> Unit,
    val onRequest5: () -> Unit,
    val flag5: Boolean,
    val flags0: Int,
    val flags1: Int
) : Function2<Composer?, Int, Unit> {
    private val content: @Composable () -> Unit = {
        // Runs in the captured ColumnScope. Here onRequest4 is () -> Unit, unlike the variant
        // callback in the other steps. A reordered argument of matching type would compile unnoticed.
        scope.KeypadSetupConfigurableExpandedSummary(
            loading,
            isConfigurableChild,
            flag2,
            flag3,
            product,
            productChild,
            keypadProductSetupNew,
            onRequest1,
            onRequest2,
            onRequest3,
            onRequest4,
            onRequest5,
            flag5,
        )
    }

    /**
     * Called by the Compose runtime when this content recomposes. changed comes from that call,
     * while the other values stay as captured.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(composer!!, changed)
    }
}
