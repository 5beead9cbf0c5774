/*
 * Exposes the shimmer form of the product ranking header as a callable lazy-list row, paired with
 * the plain header row.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("ComposableLambdaParameterPosition")
internal object RankingProductHeaderShimmerRow {

    /**
     * Renders the shimmer header as a single lazy-list row; the item scope is not used.
     */
    @JvmStatic
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        RankingHeaderProductShimmerScreen()
    }
}
