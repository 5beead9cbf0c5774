/*
 * Holds reusable composable lambdas for a seller ranking list: shimmer placeholder layouts and a
 * list built from `rankings`. The inline layout lambdas take a WindowSizeEnum, fill the screen
 * with a LazyColumn and hand each row to a row lambda. Row lambdas choose a
 * BorderStyleVerticalEnum from the row's position so that stacked rows form one bordered block.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Covers the unchecked casts of the singleton instances to the declared composable function types
 * below.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$RankingSellerScreenKt` {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        `ComposableSingletons$RankingSellerScreenKt$1`.INSTANCE as @Composable LazyItemScope.() -> Unit

    internal val lambda_2: @Composable LazyItemScope.() -> Unit =
        `ComposableSingletons$RankingSellerScreenKt$3`.INSTANCE as @Composable LazyItemScope.() -> Unit

    /**
     * Takes the row index, which fits the itemContent slot of items() where lambda_4 uses it.
     */
    internal val lambda_3: @Composable LazyItemScope.(Int) -> Unit =
        `ComposableSingletons$RankingSellerScreenKt$4`.INSTANCE as @Composable LazyItemScope.(Int) -> Unit

    // Shimmer list of ten placeholder rows
    internal val lambda_4: @Composable (WindowSizeEnum) -> Unit = {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(8.dp)
        ) {
            // There is no header here, so lambda_3 receives indices from zero up to Int.ten minus
            // one.
            items(Int.ten, itemContent = lambda_3)
        }
    }

    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        RankingHeaderSellerShimmerScreen()
    }

    /**
     * Row zero stays Center rather than Top because lambda_7 places the header item above it. Only
     * index Int.nine gets Bottom and a true final argument.
     */
    internal val lambda_6: @Composable LazyItemScope.(Int) -> Unit = { index ->
        RankingItemSellerShimmerScreen(
            false,
            when (index) {
                Int.zero -> BorderStyleVerticalEnum.Center
                Int.nine -> BorderStyleVerticalEnum.Bottom
                else -> BorderStyleVerticalEnum.Center
            },
            index == Int.nine
        )
    }

    // Shimmer header followed by ten placeholder rows
    internal val lambda_7: @Composable (WindowSizeEnum) -> Unit = {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 40.dp, vertical = 8.dp)
        ) {
            // The header is a separate item, so lambda_6 still sees row indices that start at
            // zero.
            item(content = lambda_5)
            items(Int.ten, itemContent = lambda_6)
        }
    }

    internal val lambda_8: @Composable (WindowSizeEnum) -> Unit = {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(8.dp)
        ) {
            // A single ranking gets TopBottom. Otherwise the first row is Top, the last is Bottom
            // and the rest are Center. For three rankings, indices 0, 1 and 2 give Top, Center and
            // Bottom, with displayed positions 1, 2 and 3 from index + Int.one. An empty list
            // emits no rows.
            itemsIndexed(rankings) { index, vm ->
                val isLast = index == rankings.lastIndex
                RankingItemSellerScreen(
                    true,
                    if (index == Int.zero) {
                        if (isLast) BorderStyleVerticalEnum.TopBottom else BorderStyleVerticalEnum.Top
                    } else if (index == rankings.lastIndex) {
                        BorderStyleVerticalEnum.Bottom
                    } else {
                        BorderStyleVerticalEnum.Center
                    },
                    index + Int.one,
                    vm,
                    isLast
                )
            }
        }
    }

    internal val lambda_9: @Composable LazyItemScope.() -> Unit =
        `ComposableSingletons$RankingSellerScreenKt$10`.INSTANCE as @Composable LazyItemScope.() -> Unit

    /**
     * Uses the same cast pattern as the first fields, but is typed as a layout lambda that takes
     * WindowSizeEnum, like lambda_4, lambda_7 and lambda_8.
     */
    internal val lambda_10: @Composable (WindowSizeEnum) -> Unit =
        `ComposableSingletons$RankingSellerScreenKt$2`.INSTANCE as @Composable (WindowSizeEnum) -> Unit
}
