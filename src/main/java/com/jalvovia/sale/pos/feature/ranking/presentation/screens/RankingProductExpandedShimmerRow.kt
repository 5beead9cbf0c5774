/*
 * Draws one tablet-size ranking shimmer row for a lazy list, with non-compact styling and a border
 * and last-row flag chosen from the index alone.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum

@Suppress("ComposableLambdaParameterPosition")
internal object RankingProductExpandedShimmerRow {

    /**
     * The scope is not used. Only the index drives the output, so the same index always yields the
     * same row.
     */
    @JvmStatic
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Tablet placeholder row. It expects indices 0 to 9: the first row gets a top border, the
        // last a bottom border and the tint.
        RankingItemProductShimmerScreen(
            isCompact = false,
            borderStyle =
                when(index){
                    // Index Int.zero opens the block with Top, as the tablet placeholder list
                    // does.
                    Int.zero -> BorderStyleVerticalEnum.Top
                    // Any index of ten or more falls to Center with no tint.
                    Int.nine ->BorderStyleVerticalEnum.Bottom
                    else -> BorderStyleVerticalEnum.Center
                },
            isLast = index == Int.nine
        )
    }
}
