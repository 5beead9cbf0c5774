package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.sixtyFour
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator

private val REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT = Dp.sixtyFour

@Composable
internal fun Modifiers(
    onChangeModifier: (String) -> Unit,
    modifiers: List<String>,
    modifiersSelected: List<String>,
    enabled: Boolean,
) = Column(
    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.fillMaxWidth()
) {

    Title(stringResource(R.string.modifiers), enabled)

    // Each page holds two rows, so with 4 items per row, 19 modifiers chunk into pages of 8, 8 and
    // 3.
    val chunkedSize = getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS() * Int.two
    // The page count equals the number of chunks, so an empty list gives zero pages.
    val state = rememberPagerState { modifiers.chunked(chunkedSize).size }

    // Swiping is switched off together with the options when the section is disabled.
    HorizontalPager(
        state = state,
        userScrollEnabled = enabled
    ) { page ->

        val pageItems = modifiers.chunked(chunkedSize)

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            maxItemsInEachRow = getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS()
        ) {
            // The page index stays within range because the pager count and this chunk list are
            // built from the same list and size.
            pageItems[page].forEach {
                Option(
                    { onChangeModifier(it) },
                    it,
                    modifiersSelected.contains(it),
                    enabled
                )
            }

            // Pad the last row so its options keep the same width as in full rows
            val remainder = pageItems[page].size % getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS()
            if (remainder.isGtZero()) {
                // With 4 items per row, a page ending in 3 items gets 1 spacer.
                val need = getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS() - remainder
                repeat(need) {
                    Spacer(
                        Modifier
                            .height(REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT)
                            .weight(Float.one)
                    )
                }
            }

            // A later page with a single row gets an empty row so the pager height stays the same
            if (page.isGtZero() && pageItems[page].size.isLte(getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS())) {
                // Page 0 is excluded, so a list that fits on one page keeps its own height.
                repeat(getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS()) {
                    Spacer(
                        Modifier
                            .height(REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT)
                            .weight(Float.one)
                    )
                }
            }
        }
    }

    // The indicator shares the pager's state, so it follows the current page.
    PagerIndicator(pagerState = state, enabled = enabled)
}
