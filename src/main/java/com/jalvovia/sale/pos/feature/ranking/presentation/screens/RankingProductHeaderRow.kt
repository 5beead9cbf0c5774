/*
 * Exposes the product ranking header as a callable lazy-list row, so a list can pass it wherever
 * item content is expected.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("ComposableLambdaParameterPosition")
internal object RankingProductHeaderRow {

    /**
     * Renders the ranking header as a single lazy-list row; the item scope is not used.
     */
    @JvmStatic
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        RankingHeaderProductScreen()
    }
}
