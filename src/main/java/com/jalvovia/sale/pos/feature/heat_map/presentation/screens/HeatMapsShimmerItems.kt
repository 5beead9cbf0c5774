/*
 * Draws placeholder shimmer rows for a lazy list. Each index draws the same HeatMapsShimmerItem
 * with the compact flag, and invoke forwards its arguments to that content through
 * ComposableLambda.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

internal class HeatMapsShimmerItems(
    private val compact: Boolean,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The index is ignored, so the number of shimmer rows depends only on the count the list is
     * given.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        HeatMapsShimmerItem(
            compact,
        )
    }

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }
}
