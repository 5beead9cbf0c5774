/*
 * Keeps four empty-bodied composable lambdas, each created once by composableLambdaInstance with
 * its own fixed key and tracking off, so callers share one instance across compositions.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

// Shared composable lambda instances of the expandable card, keyed for recomposition.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsCardExpandableKt {
    /**
     * The cast exposes the returned lambda as a plain Function2, and the class-level suppression
     * silences its unchecked warning.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(402782546, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-906798646, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-82769862, false) { _: Composer, _: Int -> } as Function2<Composer, Int, Unit>
    /**
     * This one also takes a WindowSizeEnum, which its body ignores.
     */
    internal val lambda_4: Function3<WindowSizeEnum, Composer, Int, Unit> =
        composableLambdaInstance(1111290771, false) { _: WindowSizeEnum, _: Composer, _: Int -> }
            as Function3<WindowSizeEnum, Composer, Int, Unit>
}
