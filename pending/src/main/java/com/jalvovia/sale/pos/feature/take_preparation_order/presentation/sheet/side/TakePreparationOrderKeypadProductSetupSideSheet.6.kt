package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT
import com.jalvovia.common.android.library.styles_compose.R as StylesR

// Lays out one bundle section: its label, selection rule and tag, then a paged grid of
// product cards and a page indicator.
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
@Composable
private fun BundleProducts(
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleSection: BundleSectionVM,
    productSetup: ProductSetupVM,
) {
    // Despite its name, this holds a padding step from ariPaddingScheme and is used only as the
    // vertical gap of the column. Expanded windows get the larger step.
    val maxItemsInEachRow =
        when (MaterialTheme.windowSize) {
            WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.three
            else -> MaterialTheme.ariPaddingScheme.two
        }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(maxItemsInEachRow)) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        ) {
            Text(
                text = bundleSection.name,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                text = when (bundleSection.choiceType) {
                    // Fixed sections show no selection rule, only the tag.
                    ChoiceTypeEnum.None -> String.empty
                    ChoiceTypeEnum.Single -> stringResource(R.string.take_preparation_order_keypad_product_setup_bundle_single)
                    ChoiceTypeEnum.Multiple -> stringResource(
                        R.string.take_preparation_order_keypad_product_setup_bundle_multiple,
                        bundleSection.min,
                        bundleSection.max,
                    )
                },
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall,
            )
            // The weighted spacer pushes the tag to the end of the row.
            Spacer(modifier = Modifier.weight(Float.one))
            // None is checked before required, so a fixed section always shows the included tag.
            when {
                bundleSection.choiceType == ChoiceTypeEnum.None ->
                    Tag(stringResource(StylesR.string.included_male), ColorStatusDefault.Success)
                bundleSection.required ->
                    Tag(stringResource(StylesR.string.required_male), ColorStatusDefault.Alert)
                else ->
                    Tag(stringResource(StylesR.string.optional), ColorStatusDefault.Safe)
            }
        }
        val windowSize = MaterialTheme.windowSize
        val maxRowItems by
            remember(windowSize) {
                derivedStateOf { if (windowSize == WindowSizeEnum.Compact) Int.two else Int.three }
            }
        // Each page holds two rows of cards. Compact gives 2 * 2 = 4 cards per page, every other
        // size 3 * 2 = 6, so 7 products on a tablet make pages of 6 and 1.
        val chunkedSize = maxRowItems * Int.two
        // Passed as a lambda so the pager re-reads the count when the products change. An empty
        // product list gives zero pages and the pager draws nothing.
        val numberOfPage = { bundleSection.products.chunked(chunkedSize).size }
        val pagerState = rememberPagerState(pageCount = numberOfPage)
        HorizontalPager(state = pagerState) { page ->
            val chunkedProducts = bundleSection.products.chunked(chunkedSize)[page]
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                maxItemsInEachRow = maxRowItems,
            ) {
                chunkedProducts.forEach { bundleProduct ->
                    val isSelected =
                        productSetup.bundleProducts.any {
                            // A product counts as selected only within its own section, so the
                            // same product offered in two sections is marked independently.
                            it.idBundleSection == bundleProduct.idBundleSection && it.idProduct == bundleProduct.idProduct
                        }
                    OutlinedCard(
                        modifier = Modifier
                            .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                            .weight(Float.one),
                        content = bundleProductCardContent(bundleProduct),
                        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
                        onClick = { onChangeBundleProduct(bundleProduct) },
                        selected = isSelected,
                    )
                }
                // Fill the last incomplete row so the cards keep the same width
                val remainder = chunkedProducts.size % maxRowItems
                // With 5 cards and 3 per row, the remainder is 2, so one spacer fills the row.
                if (remainder.isGtZero()) {
                    repeat(maxRowItems - remainder) {
                        Spacer(modifier = Modifier.height(TAKE_PREPARATION_ORDER_CARD_HEIGHT).weight(Float.one))
                    }
                }
                // Keep later single-row pages as tall as a full page
                if (page.isGtZero() && chunkedProducts.size.isLte(maxRowItems)) {
                    // A later page with one row gets a full row of empty slots so its height
                    // matches a two-row page. The first page is left out, so a bundle whose
                    // products fit in one row stays short.
                    repeat(maxRowItems) {
                        Spacer(modifier = Modifier.height(TAKE_PREPARATION_ORDER_CARD_HEIGHT).weight(Float.one))
                    }
                }
            }
        }
        PagerIndicator(pagerState = pagerState, containerModifier = Modifier.fillMaxWidth())
    }
}

private fun bundleProductCardContent(bundleProduct: BundleProductVM): @Composable ColumnScope.() -> Unit = {
}
