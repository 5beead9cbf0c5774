/*
 * Draws the tablet-size loading placeholder for the product ranking. It is a full-size LazyColumn
 * of Int.ten non-compact shimmer rows, each with a border style and last flag chosen from its
 * index.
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
internal object RankingProductExpandedShimmerList {

    /**
     * windowSize is accepted but not read.
     */
    @JvmStatic
    @Composable
    operator fun invoke(
        windowSize: WindowSizeEnum,
    ) {
        // Tablet placeholder list of ten shimmer rows, with 8dp padding on every side and no
        // header row.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                all = 8.dp
            )
        ) {
            // The row count and the Int.nine checks below must change together. The last index is
            // ten minus one, so nine. With any other count, no row gets the bottom border or the
            // tint.
            items(Int.ten){
                // isCompact is false here, the opposite of the phone placeholder.
                RankingItemProductShimmerScreen(
                    isCompact = false,
                    borderStyle =
                        when(it){
                            // The phone placeholder opens with a header shimmer, but here the
                            // first row draws its own Top edge.
                            Int.zero -> BorderStyleVerticalEnum.Top
                            // Int.nine gets Bottom and is the only index with isLast true. Every
                            // index in between gets Center.
                            Int.nine ->BorderStyleVerticalEnum.Bottom
                            else -> BorderStyleVerticalEnum.Center
                        },
                    isLast = it == Int.nine
                )
            }
        }
    }
}
