/*
 * Exposes the seller ranking header for the preview list as lazy-list item content, taking the
 * composer and change flags directly.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

internal object RankingSellerPreviewHeaderItem :
    Function3<LazyItemScope, Composer, Int, Unit> {
    // The seller header, as a lazy-list row; the item scope is not used.
    private val content: @Composable LazyItemScope.() -> Unit = {
        RankingHeaderSellerScreen()
    }

    /**
     * Casts the stored composable lambda to ComposableLambda and forwards scope, composer and
     * changed unchanged.
     */
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }
}
