/*
 * Draws the seller ranking preview as a full-size LazyColumn: the seller header, then one row per
 * entry of rankings, each built by RankingSellerItemContent. invoke is the runtime's calling form
 * and forwards the window size, composer and flags to the stored content.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal object RankingSellerPreviewList :
    Function3<WindowSizeEnum, Composer, Int, Unit> {
    /**
     * The window size parameter is never read.
     */
    private val content: @Composable (WindowSizeEnum) -> Unit = {
        // Padding is 40dp sideways and 8dp vertically. The header item comes first, then one row
        // per ranking. Rows have no key and a null content type.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                horizontal = 40.dp,
                vertical = 8.dp
            )
        ) {
            // The seller header row, as RankingSellerPreviewHeaderItem draws it.
            item { RankingHeaderSellerScreen() }
            // rankings is read once into list, so the count, the content-type lookup and each
            // row's content all see the same list in this composition.
            val list = rankings
            // A fresh RankingSellerItemContent over that list is built for every row it composes.
            items(
                count = list.size,
                key = null,
                contentType = RankingSellerItemContentType(list),
                itemContent = { index ->
                    RankingSellerItemContent(list)
                        .content(this, index)
                }
            )
        }
    }

    override fun invoke(
        windowSize: WindowSizeEnum,
        composer: Composer,
        changed: Int
    ) {
        (content as ComposableLambda).invoke(windowSize, composer, changed)
    }
}
