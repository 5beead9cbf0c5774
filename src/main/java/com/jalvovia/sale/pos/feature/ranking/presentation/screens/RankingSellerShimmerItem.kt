/*
 * Draws one seller ranking shimmer row for a lazy list from its index. It passes true as the first
 * argument of RankingItemSellerShimmerScreen, along with a border style and last flag chosen from
 * the index. invoke is the runtime's calling form.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum

/**
 * Unlike RankingSellerItemContent, whose first row gets Center, this shimmer row at Int.zero opens
 * with Top.
 */
internal object RankingSellerShimmerItem :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    // The row at Int.zero gets Top. The row at Int.nine gets Bottom and the true flag. Every other
    // row, including any beyond Int.nine, gets Center.
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        RankingItemSellerShimmerScreen(
            true,
            when {
                (index == Int.zero) -> BorderStyleVerticalEnum.Top
                (index == Int.nine) -> BorderStyleVerticalEnum.Bottom
                else -> BorderStyleVerticalEnum.Center
            },
            (index == Int.nine),
        )
    }

    /**
     * Casts content to ComposableLambda and forwards scope, index, composer and changed unchanged.
     */
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        (content as ComposableLambda).invoke(scope, index, composer, changed)
    }
}
