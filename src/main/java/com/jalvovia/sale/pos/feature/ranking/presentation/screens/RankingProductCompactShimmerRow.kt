/*
 * Draws one phone-size ranking shimmer row for a lazy list. Its vertical border style and last-row
 * flag are picked from the index alone.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum

@Suppress("ComposableLambdaParameterPosition")
internal object RankingProductCompactShimmerRow {

    /**
     * The scope is not used. Callers supply the index, and any index above Int.nine falls through
     * to Center with isLast false.
     */
    @JvmStatic
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Phone placeholder row. Index 0 gets Center, not Top, so only index 9 differs from the
        // middle rows, with a bottom border and the tint.
        RankingItemProductShimmerScreen(
            isCompact = true,
            borderStyle =
                when(index){
                    // Int.zero and the else branch give the same style, so this branch alone
                    // changes nothing.
                    Int.zero -> BorderStyleVerticalEnum.Center
                    Int.nine ->BorderStyleVerticalEnum.Bottom
                    else -> BorderStyleVerticalEnum.Center
                },
            isLast = index == Int.nine
        )
    }
}
