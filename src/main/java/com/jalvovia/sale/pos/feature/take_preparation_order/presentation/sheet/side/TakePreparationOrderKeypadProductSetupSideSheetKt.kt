/*
 * Renders parts of the product setup side sheet: a selectable shipping type card and a paged grid
 * of packaging cards. Packagings splits the packaging list into pages of two rows each and lays
 * out each page with a FlowRow capped at TAKE_PREPARATION_ORDER_ROW_ITEMS cards per row. Short
 * rows and short later pages are padded with spacers of card height. Selection is not stored here:
 * a card shows as selected when its id appears in productXPackagings, and taps go back through
 * onChangePackaging.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.text.style.TextOverflow
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PackagingVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductXPackagingVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_ROW_ITEMS

// Draws a single shipping type item: an outlined card that fills its row slot
// and shows a centred label in the app's text colour.
@Composable
internal fun RowScope.ShippingTypeItem(
    onChangeShippingType: () -> Unit,
    label: String,
    selected: Boolean,
    enabled: Boolean = true,
) {
    // The weight of one gives every item placed in the same Row an equal share of the width, and
    // the fixed height keeps the cards level.
    OutlinedCard(
        modifier =
            Modifier
                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                .weight(Float.one),
        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
        onClick = onChangeShippingType,
        selected = selected,
        enabled = enabled,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Labels that need more than two lines are cut after the second line.
            Text(
                text = label,
                color = LocalAriTextColor.current,
                textAlign = TextAlign.Center,
                maxLines = Int.two,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}


/**
 * Only ids are read from productXPackagings, to mark cards as selected. Neither list is changed
 * here, so the caller must supply an updated list for the selection to change.
 */
@Composable
internal fun Packagings(
    packagings: List<PackagingVM>,
    productXPackagings: List<ProductXPackagingVM>,
    onChangePackaging: (PackagingVM) -> Unit,
) {
    val windowSize = MaterialTheme.windowSize

    Column(
        verticalArrangement = Arrangement.spacedBy(
            space = when (windowSize) {
                // Expanded windows get the wider gap between the divider, the pager and the
                // indicator. Every other window size uses the smaller one.
                WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.three
                else -> MaterialTheme.ariPaddingScheme.two
            }
        ),
        modifier = Modifier.fillMaxWidth(),
    ) {
        HorizontalDivider(
            color = MaterialTheme.ariColorScheme.outline,
        )

        // One page holds two full rows. For example, with three items per row a page holds six, so
        // 14 packagings give pages of 6, 6 and 2.
        val chunkedSize = TAKE_PREPARATION_ORDER_ROW_ITEMS.times(Int.two)

        // The page count is read through a lambda that re-chunks the current list, so the pager
        // follows changes to packagings. An empty list gives zero pages, and then no page is
        // drawn.
        val pagerState = rememberPagerState(pageCount = { packagings.chunked(size = chunkedSize).size })

        HorizontalPager(
            state = pagerState,
        ) { page ->
            val items = packagings.chunked(size = chunkedSize)[page]

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three,
                ),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three,
                ),
                modifier = Modifier.fillMaxWidth(),
                maxItemsInEachRow = TAKE_PREPARATION_ORDER_ROW_ITEMS,
            ) {
                items.forEach { packaging ->
                    Packing(
                        name = packaging.name,
                        salePrice = packaging.salePrice,
                        currency = packaging.currency,
                        isSelected = productXPackagings.any { it.id == packaging.id },
                        onChangePacking = { onChangePackaging(packaging) },
                        isEnabled = true,
                    )
                }
                // Fill the incomplete last row so the cards keep their width
                if ((items.size % TAKE_PREPARATION_ORDER_ROW_ITEMS).isGtZero()) {
                    // With three items per row and five items on a page, 5 % 3 is 2, so one spacer
                    // is added to complete the second row.
                    repeat(
                        times = TAKE_PREPARATION_ORDER_ROW_ITEMS - (items.size % TAKE_PREPARATION_ORDER_ROW_ITEMS)
                    ) {
                        Spacer(
                            modifier = Modifier
                                .height(height = TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(
                                    weight = Float.one,
                                )
                        )
                    }
                }
                // A later page with a single row gets an empty row so it stays as tall as a full page
                if (page.isGtZero() && items.size.isLte(TAKE_PREPARATION_ORDER_ROW_ITEMS)) {
                    // With three items per row, a second page of two items gets one spacer from
                    // the block above and three more here, making two rows. Page 0 is skipped, so
                    // when every packaging fits in one row the pager stays one row tall.
                    repeat(times = TAKE_PREPARATION_ORDER_ROW_ITEMS) {
                        Spacer(
                            modifier = Modifier
                                .height(height = TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(
                                    weight = Float.one,
                                )
                        )
                    }
                }
            }
        }

        // The indicator shares pagerState with the pager, so it shows the current page and the
        // page count.
        PagerIndicator(
            pagerState = pagerState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
