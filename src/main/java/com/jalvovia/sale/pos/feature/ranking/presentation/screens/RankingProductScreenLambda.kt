/*
 * Builds the product ranking list as one LazyColumn. The real header comes first as its own item,
 * then one full-size row for each entry of productRankings, read when the list composes. The rows
 * have wider side padding and no spacing between items.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.styles_compose.BorderStyleVerticalEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal val RankingProductScreenLambda: @Composable() ((WindowSizeEnum) -> Unit) =  @Composable {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = 40.dp,
            vertical = 8.dp
        )
    ) {
        // The header is a separate item, so the rows' i starts at 0 below it and ranks still start
        // at 1.
        item(content = RankingProductHeaderLambda)
        itemsIndexed(productRankings) { i, item ->
            val isLastItem = i == productRankings.lastIndex
                    RankingItemProductScreen(
                        isCompact = false,
                        borderStyle = when(i) {
                            // Unlike the customer rows, no product row uses Top or TopBottom: a
                            // single row is Bottom, and otherwise the first row is Center. For
                            // example, three rows give Center, Center and Bottom.
                            0 -> if (isLastItem) BorderStyleVerticalEnum.Bottom else BorderStyleVerticalEnum.Center
                            productRankings.lastIndex -> BorderStyleVerticalEnum.Bottom
                            else -> BorderStyleVerticalEnum.Center
                        },
                        position = i + 1,
                        item = item,
                        isLast = isLastItem
                    )
        }
    }
}
