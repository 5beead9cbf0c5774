/*
 * Holds four composable lambda singletons that show HeatMapsScreen in compact and expanded
 * previews. lambda_1 and lambda_3 each draw the screen from heatMapsState, using a remembered
 * empty date-click handler. lambda_2 hands lambda_1 to PreviewCompactScreen, and lambda_4 hands
 * lambda_3 to PreviewExpandedScreen. So each preview lambda draws the screen through its paired
 * content lambda.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen

@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$HeatMapsScreenKt` {
    /**
     * Content for the compact preview. It receives the window size from PreviewCompactScreen and
     * ignores it when it draws the screen.
     */
    internal val lambda_1: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(
            -2097470402, false
        ) { it: WindowSizeEnum, composer: Composer, i: Int ->
            if (i and 0x51 != 16 || !composer.skipping) {
                val vs = heatMapsState
                // The group wraps the remembered slot so that it is matched by this key on every
                // recomposition. startReplaceableGroup and endReplaceableGroup must stay paired.
                composer.startReplaceableGroup(153384447)
                // Remember the no-op date click handler across recompositions
                var remembered = composer.rememberedValue()
                // Composer.Empty marks a slot that has not been filled yet. The empty lambda is
                // created only on the first composition and the same instance is reused
                // afterwards, so HeatMapsScreen gets a stable callback.
                if (remembered === Composer.Empty) {
                    remembered = {}
                    composer.updateRememberedValue(remembered)
                }
                val onChangeDateClick = remembered as () -> Unit
                composer.endReplaceableGroup()
                HeatMapsScreen(
                    vs,
                    onChangeDateClick,
                    composer,
                    56,
                )
            } else composer.skipToGroupEnd()
        } as Function3<WindowSizeEnum, Composer, Int, Unit>

    /**
     * Compact preview entry. It runs unless skipping is allowed for its changed flags.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(945370469, false) { composer: Composer, i: Int ->
            if (i and 0xb != 2 || !composer.skipping) {
                // Passes lambda_1 as the preview content, with null for the five leading
                // arguments.
                PreviewCompactScreen(null, null, null, null, null, lambda_1, composer, 196608, 31)
            } else composer.skipToGroupEnd()
        } as Function2<Composer, Int, Unit>

    /**
     * Content for the expanded preview. It mirrors lambda_1 but uses its own group key.
     */
    internal val lambda_3: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(395830186, false) { it: WindowSizeEnum, composer: Composer, i: Int ->
            if (i and 0x51 != 16 || !composer.skipping) {
                val vs = heatMapsState
                composer.startReplaceableGroup(-1126469119)
                // Remember the no-op date click handler across recompositions
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = {}
                    composer.updateRememberedValue(remembered)
                }
                val onChangeDateClick = remembered as () -> Unit
                composer.endReplaceableGroup()
                HeatMapsScreen(
                    vs,
                    onChangeDateClick,
                    composer,
                    56,
                )
            } else composer.skipToGroupEnd()
        } as Function3<WindowSizeEnum, Composer, Int, Unit>

    /**
     * Expanded preview entry. It wraps lambda_3 the same way lambda_2 wraps lambda_1.
     */
    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-361907269, false) { composer: Composer, i: Int ->
            if (i and 0xb != 2 || !composer.skipping) {
                PreviewExpandedScreen(null, null, null, null, null, lambda_3, composer, 196608, 31)
            } else composer.skipToGroupEnd()
        } as Function2<Composer, Int, Unit>
}
