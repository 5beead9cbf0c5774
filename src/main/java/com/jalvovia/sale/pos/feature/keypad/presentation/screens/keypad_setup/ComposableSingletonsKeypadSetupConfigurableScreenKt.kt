/*
 * Holds three composable lambdas, each built once as a field of this object and typed to take a
 * window size plus the Compose composer and change flags. `lambda-1` wraps an object whose body is
 * empty. `lambda-2` and `lambda-3` each build default view models and no-op callbacks, then call
 * KeypadSetupConfigurableScreen. Their arguments differ only in the fourth Boolean. Both read the
 * shared productData value.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.VariantNewVM

/**
 * UNCHECKED_CAST covers the casts of each composableLambdaInstance result to Function3 below.
 */
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
object ComposableSingletonsKeypadSetupConfigurableScreenKt {
    /**
     * Empty content. The block is KeypadSetupConfigurableScreenEmptyContent, which emits nothing for any window size. Passing
     * false as the second argument means the lambda is not tracked, so its body stays fixed.
     */
    @SuppressWarnings("ktlint:standard:function-naming")
    internal val `lambda-1`: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(
            -1233007935,
            false,
            KeypadSetupConfigurableScreenEmptyContent,
        ) as Function3<WindowSizeEnum, Composer, Int, Unit>

    // Setup screen with placeholder data and no-op callbacks.
    @SuppressWarnings("ktlint:standard:function-naming")
    internal val `lambda-2`: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(
            1953377531,
            false,
            @Composable { windowSize: WindowSizeEnum ->
                val productsData = productData
                // These view models are not wrapped in remember, so each recomposition of this
                // lambda builds new default instances.
                val productVM: ProductVM = ProductVM()
                val keypadProductSetupNewVM: KeypadProductSetupNewVM = KeypadProductSetupNewVM()
                // Each callback is created inside remember, so the same no-op instance is passed
                // on every recomposition.
                val emptyAction1: () -> Unit = remember { {} }
                val emptyAction2: () -> Unit = remember { {} }
                // This one names and discards its String argument, while onTextChange below has
                // the same type with an implicit parameter.
                val onStringChange: (String) -> Unit = remember { { _ -> } }
                val onVariantChange: (VariantNewVM) -> Unit = remember { {} }
                val emptyAction3: () -> Unit = remember { {} }
                val emptyAction4: () -> Unit = remember { {} }
                val onTextChange: (String) -> Unit = remember { {} }
                // Arguments are positional and five of the first six are Booleans. A reordered
                // screen signature would still compile but shift these flags, so check them
                // against the screen's parameter list. The windowSize parameter is not used in
                // this body.
                KeypadSetupConfigurableScreen(
                    false,
                    true,
                    false,
                    false,
                    false,
                    productsData,
                    productVM,
                    keypadProductSetupNewVM,
                    emptyAction1,
                    emptyAction2,
                    onStringChange,
                    onVariantChange,
                    emptyAction3,
                    emptyAction4,
                    false,
                    onTextChange,
                )
            },
        ) as Function3<WindowSizeEnum, Composer, Int, Unit>

    // Same as `lambda-2`, with the fourth flag set.
    @SuppressWarnings("ktlint:standard:function-naming")
    internal val `lambda-3`: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(
            -1427426629,
            false,
            @Composable { windowSize: WindowSizeEnum ->
                val productsData = productData
                // Builds the same values as `lambda-2`, so changes to one setup usually belong in
                // both.
                val productVM: ProductVM = ProductVM()
                val keypadProductSetupNewVM: KeypadProductSetupNewVM = KeypadProductSetupNewVM()
                val emptyAction1: () -> Unit = remember { {} }
                val emptyAction2: () -> Unit = remember { {} }
                val onStringChange: (String) -> Unit = remember { { _ -> } }
                val onVariantChange: (VariantNewVM) -> Unit = remember { {} }
                val emptyAction3: () -> Unit = remember { {} }
                val emptyAction4: () -> Unit = remember { {} }
                val onTextChange: (String) -> Unit = remember { {} }
                // Only the fourth argument, true here, differs from `lambda-2`, so the two calls
                // show the screen in that flag's two states.
                KeypadSetupConfigurableScreen(
                    false,
                    true,
                    false,
                    true,
                    false,
                    productsData,
                    productVM,
                    keypadProductSetupNewVM,
                    emptyAction1,
                    emptyAction2,
                    onStringChange,
                    onVariantChange,
                    emptyAction3,
                    emptyAction4,
                    false,
                    onTextChange,
                )
            },
        ) as Function3<WindowSizeEnum, Composer, Int, Unit>
}
