/*
 * Draws the tablet-size product ranking from productRankings as one row per entry in a full-size
 * LazyColumn. Each row's border style and last-row flag are derived from its index, so the rows
 * form one bordered block with a one-based rank shown on each.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * [RankingProductScreen]
 */
@Suppress("ComposableLambdaParameterPosition")
internal object RankingProductExpandedSampleList {

    /**
     * windowSize is never read, so every size renders the same list.
     */
    @JvmStatic
    @Composable
    operator fun invoke(
        windowSize: WindowSizeEnum,
    ) {
        // Padding is 8dp on every side, and no header item comes before the rows.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                all = 8.dp
            )
        ) {
            // Empty productRankings emit no rows. Each row's border and tint depend only on its position.
            itemsIndexed(productRankings) { index, ranking ->
                var isLast = false
                // isLast starts false for each row, and the branches set it while choosing the
                // style. For three entries: index 0 gives Top, index 1 gives Center, and index 2
                // gives Bottom with isLast true.
                val style = when(index){
                    // When the list has one element, index 0 is also the last index. The zero
                    // branch matches first, so the lastIndex branch is never reached. That single
                    // row therefore needs TopBottom and the tint here.
                    Int.zero -> {
                        if(index == productRankings.lastIndex) {
                            isLast = true
                            BorderStyleVerticalEnum.TopBottom
                        }else{
                            // Top is used only when more rows follow, so the block opens with a
                            // top edge.
                            BorderStyleVerticalEnum.Top
                        }
                    }
                    // Only the last row, or a lone first row, gets the tint.
                    productRankings.lastIndex-> {
                        isLast = true
                        BorderStyleVerticalEnum.Bottom
                    }
                    else -> {
                        // Every row strictly between the first and the last lands here, with
                        // isLast left false.
                        BorderStyleVerticalEnum.Center
                    }
                }
                    // Ranks are one-based: index 0 shows rank 1, index 4 shows rank 5.
                    RankingItemProductScreen(
                        isCompact = false,
                        borderStyle = style,
                        position = index + Int.one,
                        item = ranking,
                        isLast = isLast
                    )
            }
        }
    }
}
