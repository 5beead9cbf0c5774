/*
 * Wraps the product header placeholder as the content of one lazy list item.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val RankingProductHeaderShimmerLambda: @Composable() (LazyItemScope.() -> Unit) =  @Composable {
    RankingHeaderProductShimmerScreen()
}
