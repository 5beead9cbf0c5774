/*
 * Keeps each preview composable as one shared lambda instance, created once when the object is
 * first used, so every caller reuses the same object instead of building a new one on each
 * composition.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Shared composable lambdas of the products section previews, each wrapping its numbered object:
 * the products list item (2), the empty master pane (4) and the products screen (5).
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$SaleProductsScreenKt` {
    /**
     * The cast adds a LazyItemScope receiver, so this lambda can only be invoked inside a lazy
     * list item. That cast is why the object suppresses unchecked warnings.
     */
    val lambda_2: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(-616311832, false, SaleProductsSampleItem) as @Composable LazyItemScope.() -> Unit
    val lambda_4: @Composable () -> Unit =
        composableLambdaInstance(-388607317, false, SaleProductsEmptyMasterPane) as @Composable () -> Unit
    val lambda_5: @Composable () -> Unit =
        composableLambdaInstance(-388607315, false, SaleProductsSampleDetailPane) as @Composable () -> Unit
}
