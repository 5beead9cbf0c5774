/*
 * Draws the phone-size loading placeholder for the product ranking. It is a full-size LazyColumn
 * with a header shimmer followed by Int.ten shimmer rows. Each row's border style and last-row
 * flag come only from its index, so together the rows form one bordered block under the header.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * [RankingProductScreen]
 */
@Suppress("ComposableLambdaParameterPosition")
internal object RankingProductCompactShimmerList {

    /**
     * windowSize is accepted but never read, so the layout is identical for every window size.
     */
    @JvmStatic
    @Composable
    operator fun invoke(
        windowSize: WindowSizeEnum,
    ) {
        // Phone placeholder list with 40dp side padding and 8dp vertical padding.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = 40.dp,
                vertical = 8.dp,
            )
        ) {
            // The header shimmer comes first. The ten rows below therefore start with index 0
            // again, not 1.
            item{
                RankingHeaderProductShimmerScreen()
            }

            // The row count and the Int.nine checks must change together, because the last index
            // is the count minus one. With any other count, no row gets the Bottom border or the
            // last flag.
            items(Int.ten){
                // isCompact is fixed to true here, the opposite of the tablet placeholder.
                RankingItemProductShimmerScreen(
                    isCompact = true,
                    borderStyle =
                        when(it){
                            // The first row uses Center rather than Top, so it joins the header
                            // item above it without its own top edge.
                            Int.zero -> BorderStyleVerticalEnum.Center
                            // Only this index sets isLast, so exactly one row in the list gets the
                            // last-row treatment.
                            Int.nine ->BorderStyleVerticalEnum.Bottom
                            else -> BorderStyleVerticalEnum.Center
                        },
                    isLast = it == Int.nine
                )
            }
        }
    }
}
