/*
 * Builds one seller ranking row for a lazy list from an index. It looks up the entry in the
 * captured items, picks a vertical border style and last-row flag, and passes a one-based rank to
 * RankingItemSellerScreen. The preview list calls content directly, while invoke is the runtime's
 * calling form.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM

internal class RankingSellerItemContent(
    private val items: List<RankingVM>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * The entry is read from items, but the last-row checks compare against rankings.lastIndex, so
     * border and flag follow the size of rankings, not of items. An index outside items throws.
     */
    internal val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        // isOdd is true only for the last row of rankings, for example index 4 of 5 rows.
        val isOdd = index == rankings.lastIndex
        // The first row gets Bottom when it is also the last and Center otherwise. The last row
        // gets Bottom and every other row Center. The rank shown is index plus one, so the first
        // row reads 1.
        RankingItemSellerScreen(
            false,
            when {
                (index == Int.zero) -> {
                    if (isOdd) BorderStyleVerticalEnum.Bottom
                    else BorderStyleVerticalEnum.Center
                }

                (index == rankings.lastIndex) -> BorderStyleVerticalEnum.Bottom
                else -> BorderStyleVerticalEnum.Center
            },
            index + Int.one,
            item,
            isOdd,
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
