/*
 * Registers composable lambda values that the shopping cart screen code can reuse instead of
 * building each lambda again on every recomposition. Each value passes an integer key, a false
 * flag and a body to composableLambdaInstance, then casts the result to the function type its
 * callers invoke. The first two bodies are empty AnimatedVisibilityScope content. The next six
 * wrap the sample cart items declared in their own files, and the last holds the sample list that
 * takes a WindowSizeEnum. The values are created once, when the object is first accessed, and
 * every caller shares them.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

// Cached composable lambdas; the runtime invokes each block with the composer and the change flags.
object ComposableSingletonsTakePreparationOrderShoppingCartScreen {
    /**
     * All three parameters are ignored, so running this content inside an AnimatedVisibilityScope
     * emits nothing.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        1819633417,
        false,
        { _: AnimatedVisibilityScope, _: Composer, _: Int -> }) as @Composable AnimatedVisibilityScope.() -> Unit


    /**
     * This has the same empty content as lambda-1 under a different key, so each one is its own
     * group in composition.
     */
    internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        -978836351,
        false,
        {
            // The parameters come in order as scope, composer, then the change-flags integer,
            // matching the receiver-typed composable signature.
            _: AnimatedVisibilityScope, _: Composer, _: Int ->
        }) as @Composable AnimatedVisibilityScope.() -> Unit

    /**
     * Lambdas 3 to 8 wrap the authorize, global discount, single, course, waiter-notify and fire
     * sample items. lambda-9 places them as six list items in that order.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        694061821,
        false,
        TakePreparationOrderShoppingCartAuthorizeItem
    ) as @Composable LazyItemScope.() -> Unit
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        -105112538,
        false,
        TakePreparationOrderShoppingCartGlobalDiscountItem
    ) as @Composable LazyItemScope.() -> Unit
    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        -1136573755,
        false,
        TakePreparationOrderShoppingCartSingleItem
    ) as @Composable LazyItemScope.() -> Unit
    internal val `lambda-6`: @Composable LazyItemScope.() -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        2126932324,
        false,
        TakePreparationOrderShoppingCartCourseItem
    ) as @Composable LazyItemScope.() -> Unit
    internal val `lambda-7`: @Composable LazyItemScope.() -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        1095471107,
        false,
        TakePreparationOrderShoppingCartWaiterNotifyItem
    ) as @Composable LazyItemScope.() -> Unit
    /**
     * From lambda-3 to lambda-8 only the key and the wrapped body change, so another item would
     * need its own distinct key here.
     */
    internal val `lambda-8`: @Composable LazyItemScope.() -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        64009890,
        false,
        TakePreparationOrderShoppingCartFireItem
    ) as @Composable LazyItemScope.() -> Unit
    /**
     * Holds the body defined in TakePreparationOrderShoppingCartSampleList.
     */
    internal val `lambda-9`: @Composable (WindowSizeEnum) -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        -2005251083,
        false,
        TakePreparationOrderShoppingCartSampleList
    ) as @Composable (WindowSizeEnum) -> Unit
}
