package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.VariantNewVM

// Recomposition callback that re-runs the screen with the captured arguments.
class KeypadSetupConfigurableExpandedScreenContent(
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
    val onRequest4: (VariantNewVM) -> Unit,
    val onRequest5: () -> Unit,
    val onRequest6: () -> Unit,
    val flag4: Boolean,
    val onRequest7: (String) -> Unit,
    val flags0: Int,
    val flags1: Int
) : Function2<Composer?, Int, Unit> {
    private val content: @Composable () -> Unit = {
        // Order must match KeypadSetupConfigurableExpandedScreen exactly. Many neighbours share a type, so a
        // swapped pair would still compile but wire the wrong flag or callback.
        KeypadSetupConfigurableExpandedScreen(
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
            onRequest6,
            flag4,
            onRequest7,
        )
    }

    /**
     * Called by the Compose runtime when this scope recomposes. changed comes fresh from that
     * call, while the other values are the ones captured earlier.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        (content as ComposableLambda).invoke(composer!!, changed)
    }
}
