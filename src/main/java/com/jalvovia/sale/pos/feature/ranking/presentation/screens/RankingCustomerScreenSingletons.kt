/*
 * Holds fixed composable blocks for the customer ranking screen. Some are item-scope lambdas that
 * draw the header, its placeholder or one row, and others take a WindowSizeEnum and build a whole
 * LazyColumn. Every list reads customerRankings when it composes, so its rows follow that list's
 * current contents, while the loading layout draws a fixed number of placeholders. All rows are
 * compact and share one border rule so that stacked rows read as one card: the first row opens it,
 * the last closes it and the rest are Center. Every layout spaces items 8 dp apart.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.zero
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

object RankingCustomerScreenSingletons {
    /**
     * Header placeholder for one lazy item, shown in place of the real header; lambda9 draws the
     * same content.
     */
    internal val lambda1: @Composable() (LazyItemScope.() -> Unit) =  @Composable {
        RankingHeaderCustomerShimmerScreen()
    }
    /**
     * Real header for one lazy item; lambda5 draws the same content.
     */
    internal val lambda2: @Composable() (LazyItemScope.() -> Unit) =  @Composable {
        RankingHeaderCustomerScreen()
    }
    /**
     * Needs only the index and no data, so it can back an items(count) block while nothing is
     * loaded yet.
     */
    internal val lambda3: @Composable() (LazyItemScope.(index: Int) -> Unit) =  @Composable { index: Int ->
        // Compact placeholder rows, as rankingCustomer draws them: the first closes the top of the
        // card and the tenth its bottom.
        RankingItemCustomerShimmerScreen(
            isCompact = true,
            borderStyle = when (index) {
                Int.zero -> BorderStyleVerticalEnum.Top
                // isLast uses the same index as the Bottom case, so the row flagged as last is
                // also the one that closes the card.
                Int.nine -> BorderStyleVerticalEnum.Bottom
                else -> BorderStyleVerticalEnum.Center
            },
            isLast = index == Int.nine
        )
    }
    /**
     * Loading layout with one header shimmer followed by a fixed 20 row shimmers, whatever the
     * size of customerRankings.
     */
    internal val lambda4: @Composable() ((WindowSizeEnum) -> Unit) =  @Composable {
        // Pads only the horizontal sides, with no vertical content padding, unlike lambda8, which
        // pads all sides by 8 dp.
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = 8.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
            item {
                RankingHeaderCustomerShimmerScreen()
            }
            // The count is a literal, and the 19 below must change with it. With 20 rows, the
            // first is Top, 19 is Bottom and 1 through 18 are Center.
            items(20) {
                RankingItemCustomerShimmerScreen(
                    isCompact = true,
                    borderStyle = when (it) {
                        Int.zero -> BorderStyleVerticalEnum.Top
                        19 -> BorderStyleVerticalEnum.Bottom
                        else -> BorderStyleVerticalEnum.Center
                    },
                    isLast = it == 19
                )
            }
        }
    }
    /**
     * Same header as lambda2.
     */
    internal val lambda5: @Composable() (LazyItemScope.() -> Unit) =  @Composable {
        RankingHeaderCustomerScreen()
    }
    /**
     * i must be a valid index of customerRankings, because the row reads customerRankings[i] directly.
     */
    internal val lambda6: @Composable() (LazyItemScope.(Int) -> Unit) =  @Composable { i: Int ->
        val isLastItem = i == customerRankings.lastIndex
                    // Branch order matters. With one row, i = 0 is also lastIndex, and the 0
                    // branch returns TopBottom before the lastIndex branch is tried. With three
                    // rows, i = 0, 1 and 2 give Top, Center and Bottom, and position gives ranks
                    // 1, 2 and 3.
                    RankingItemCustomerScreen(
                        isCompact = true,
                        borderStyle = when(i) {
                            0 -> if (isLastItem) BorderStyleVerticalEnum.TopBottom else BorderStyleVerticalEnum.Top
                            customerRankings.lastIndex -> BorderStyleVerticalEnum.Bottom
                            else -> BorderStyleVerticalEnum.Center
                        },
                        position = i + 1,
                        item = customerRankings[i],
                        isLast = isLastItem,
                    )
    }
    /**
     * Same rows as lambda6 but built from the whole list, with no header. An empty customerRankings emits
     * no rows.
     */
    internal val lambda7: @Composable() ((WindowSizeEnum) -> Unit) =  @Composable {
        // Same padding and spacing as lambda4 and lambda10, but no header item comes before the
        // rows.
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = 8.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
            itemsIndexed(customerRankings) { i, item ->
                val isLastItem = i == customerRankings.lastIndex
                        // index is the one-based rank shown to the user, so i = 0 shows 1.
                        // isLast is true only on the last row.
                        RankingItemCustomerScreen(
                            isCompact = true,
                            borderStyle = when(i) {
                                // A one-row list makes that row both the first and the last, so it
                                // gets TopBottom and opens and closes the card alone.
                                0 -> if (isLastItem) BorderStyleVerticalEnum.TopBottom else BorderStyleVerticalEnum.Top
                                customerRankings.lastIndex -> BorderStyleVerticalEnum.Bottom
                                else -> BorderStyleVerticalEnum.Center
                            },
                            position = i + 1,
                            item = item,
                            isLast = isLastItem
                        )
            }
        }
    }
    internal val lambda8: @Composable() ((WindowSizeEnum) -> Unit) =  @Composable {
        // Pads all four sides by 8 dp, where the other layouts pad only horizontally; apart from
        // that, it builds the same rows as lambda7.
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    all = 8.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
            // An empty customerRankings leaves this list with no items at all, not even a header
            // or a placeholder.
            itemsIndexed(customerRankings) { i, item ->
                val isLastItem = i == customerRankings.lastIndex
                        RankingItemCustomerScreen(
                            isCompact = true,
                            borderStyle = when(i) {
                                0 -> if (isLastItem) BorderStyleVerticalEnum.TopBottom else BorderStyleVerticalEnum.Top
                                customerRankings.lastIndex -> BorderStyleVerticalEnum.Bottom
                                else -> BorderStyleVerticalEnum.Center
                            },
                            position = i + 1,
                            item = item,
                            isLast = isLastItem
                        )
            }
        }
    }
    /**
     * Same header placeholder as lambda1.
     */
    internal val lambda9: @Composable() (LazyItemScope.() -> Unit) =  @Composable {
        RankingHeaderCustomerShimmerScreen()
    }
    /**
     * Header shimmer above the real rows, so a header placeholder shows even when customerRankings is
     * empty.
     */
    internal val lambda10: @Composable() ((WindowSizeEnum) -> Unit) =  @Composable {
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = 8.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
            // The header counts as a lazy item but not in the i of the rows below, so the first
            // data row still gets rank 1 and the Top border.
            item {
                RankingHeaderCustomerShimmerScreen()
            }
            itemsIndexed(customerRankings) { i, item ->
                val isLastItem = i == customerRankings.lastIndex
                        RankingItemCustomerScreen(
                            isCompact = true,
                            borderStyle = when(i) {
                                // Same border rule as lambda6: a single row gets TopBottom, a
                                // longer list gets Top, then Center, then Bottom at lastIndex.
                                0 -> if (isLastItem) BorderStyleVerticalEnum.TopBottom else BorderStyleVerticalEnum.Top
                                customerRankings.lastIndex -> BorderStyleVerticalEnum.Bottom
                                else -> BorderStyleVerticalEnum.Center
                            },
                            position = i + 1,
                            item = item,
                            isLast = isLastItem
                        )
            }
        }
    }
}
