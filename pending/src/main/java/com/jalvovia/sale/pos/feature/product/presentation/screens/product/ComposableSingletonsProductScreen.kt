/*
 * Keeps eighteen composable lambda instances in one object, so the screen can reuse them instead
 * of creating new lambdas. Kotlin builds all of them together the first time the object is
 * accessed, and every caller then shares those same instances. Each property wraps one block
 * object with composableLambdaInstance, passing an integer key and false as the tracked flag. It
 * then casts the result to the function type callers invoke. Three parameter shapes occur: none, a
 * BoxScope receiver with a Dp, or a WindowSizeEnum. Each shape also ends with the Composer and Int
 * parameters that composable functions receive.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

// Shared, non-tracked composable lambda instances used by the product screen.
internal object ComposableSingletonsProductScreen {

    /**
     * The cast checks only the raw Function2 interface at runtime, because generic type arguments
     * are erased. A wrong parameter type would fail when the lambda is called, not here.
     */
    internal val lambda_1 =
        composableLambdaInstance(-364549391, false, ComposableSingletonsProductScreen1) as Function2<Composer, Int, Unit>

    internal val lambda_2 =
        composableLambdaInstance(-1064615761, false, ComposableSingletonsProductScreen11) as Function2<Composer, Int, Unit>

    internal val lambda_3 =
        composableLambdaInstance(-1226875083, false, ComposableSingletonsProductScreen12) as Function2<Composer, Int, Unit>

    internal val lambda_4 =
        composableLambdaInstance(-1794847306, false, ComposableSingletonsProductScreen13) as Function2<Composer, Int, Unit>

    /**
     * Function4 is the first shape whose body runs with a BoxScope receiver and a Dp argument
     * before the Composer and Int pair.
     */
    internal val lambda_5 =
        composableLambdaInstance(1577487170, false, ComposableSingletonsProductScreen14) as Function4<BoxScope, Dp, Composer, Int, Unit>

    /**
     * Function3 shape: the block receives a WindowSizeEnum, then the Composer and Int pair.
     */
    internal val lambda_6 =
        composableLambdaInstance(-2013517711, false, ComposableSingletonsProductScreen15) as Function3<WindowSizeEnum, Composer, Int, Unit>

    internal val lambda_7 =
        composableLambdaInstance(-153183059, false, ComposableSingletonsProductScreen16) as Function2<Composer, Int, Unit>

    internal val lambda_8 =
        composableLambdaInstance(-2089104917, false, ComposableSingletonsProductScreen17) as Function2<Composer, Int, Unit>

    internal val lambda_9 =
        composableLambdaInstance(-1892625935, false, ComposableSingletonsProductScreen18) as Function2<Composer, Int, Unit>

    /**
     * Each key in this object differs from every other key.
     */
    internal val lambda_10 =
        composableLambdaInstance(-382604110, false, ComposableSingletonsProductScreen2) as Function2<Composer, Int, Unit>

    /**
     * From lambda_5 through lambda_18, the sequence of no-parameter, BoxScope-with-Dp and
     * WindowSizeEnum shapes repeats three times.
     */
    internal val lambda_11 =
        composableLambdaInstance(1314757950, false, ComposableSingletonsProductScreen3) as Function4<BoxScope, Dp, Composer, Int, Unit>

    internal val lambda_12 =
        composableLambdaInstance(1176943149, false, ComposableSingletonsProductScreen4) as Function3<WindowSizeEnum, Composer, Int, Unit>

    internal val lambda_13 =
        composableLambdaInstance(1440943021, false, ComposableSingletonsProductScreen5) as Function2<Composer, Int, Unit>

    internal val lambda_14 =
        composableLambdaInstance(-1307940373, false, ComposableSingletonsProductScreen6) as Function2<Composer, Int, Unit>

    internal val lambda_15 =
        composableLambdaInstance(1674641137, false, ComposableSingletonsProductScreen7) as Function2<Composer, Int, Unit>

    internal val lambda_16 =
        composableLambdaInstance(1314181426, false, ComposableSingletonsProductScreen8) as Function2<Composer, Int, Unit>

    internal val lambda_17 =
        composableLambdaInstance(-572695618, false, ComposableSingletonsProductScreen9) as Function4<BoxScope, Dp, Composer, Int, Unit>

    /**
     * Last property. It matches lambda_6 and lambda_12 in shape but wraps a different block
     * object.
     */
    internal val lambda_18 =
        composableLambdaInstance(1625319725, false, ComposableSingletonsProductScreen10) as Function3<WindowSizeEnum, Composer, Int, Unit>
}
