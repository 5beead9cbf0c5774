package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.VariantVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_CARD_HEIGHT
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order.TAKE_PREPARATION_ORDER_ROW_ITEMS

@Composable
fun TypeVariants(
    onChangeVariant: (VariantVM) -> Unit,
    typeVariants: List<TypeVariantVM>,
    productSetup: ProductSetupVM,
) {
    typeVariants.forEach { typeVariant ->
        Variants(
            typeVariant = typeVariant,
            productSetup = productSetup,
            onChangeVariant = onChangeVariant,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
private fun Variants(
    onChangeVariant: (VariantVM) -> Unit,
    typeVariant: TypeVariantVM,
    productSetup: ProductSetupVM,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            if (MaterialTheme.getWindowSize() == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.three else MaterialTheme.ariPaddingScheme.two,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = typeVariant.name,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )
        // A page holds two full rows of variant cards.
        val variantsPerPage = TAKE_PREPARATION_ORDER_ROW_ITEMS * Int.two
        // The page count is re-read from the current variants. An empty list gives zero pages, and
        // the pager draws nothing.
        val pagerState = rememberPagerState(
            initialPage = 0,
            pageCount = {
                typeVariant.variants.chunked(variantsPerPage).size
            }
        )
        HorizontalPager(pagerState) { page ->
            val variantsForPage = typeVariant.variants.chunked(variantsPerPage)[page]
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                maxItemsInEachRow = TAKE_PREPARATION_ORDER_ROW_ITEMS,
            ) {
                variantsForPage.forEach { v ->
                    val modifier = Modifier
                        .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                        .weight(Float.one, false)
                    // Selection is matched by id, so any number of variants in this type can show
                    // as selected.
                    val selected =
                        productSetup.variants.any { it.id == v.id }
                    OutlinedCard(
                        modifier = modifier,
                        contentPadding = TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING,
                        onClick = { onChangeVariant(v) },
                        selected = selected,
                    ) {
                        VariantCardContent(v = v)
                    }
                }

                // Pad the last row with spacers so the cards keep the same width
                val hasSpaceInLastRow = variantsForPage.size % TAKE_PREPARATION_ORDER_ROW_ITEMS
                if (hasSpaceInLastRow.isGtZero()) {
                    // Fills the rest of the last row. With 3 per row and 5 variants, 5 % 3 = 2, so
                    // 1 spacer is added.
                    val n = TAKE_PREPARATION_ORDER_ROW_ITEMS - hasSpaceInLastRow
                    repeat(n) {
                        Spacer(
                            modifier = Modifier
                                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(Float.one, false),
                        )
                    }
                }

                // On a page after the first that fills only one row, a full row of spacers is
                // added so the page keeps two rows' height like the earlier pages. With 3 per row,
                // a last page of 2 variants gets 1 padding spacer plus 3 more.
                val isRedundantPage =
                    page.isGtZero() && variantsForPage.size.isLte(TAKE_PREPARATION_ORDER_ROW_ITEMS)
                if (isRedundantPage) {
                    repeat(TAKE_PREPARATION_ORDER_ROW_ITEMS) {
                        Spacer(
                            modifier = Modifier
                                .height(TAKE_PREPARATION_ORDER_CARD_HEIGHT)
                                .weight(Float.one, false),
                        )
                    }
                }
            }
        }

        // Uses the same pagerState as the pager so the indicator follows swipes.
        PagerIndicator(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun BundleSections(
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleSections: List<BundleSectionVM>,
    productSetup: ProductSetupVM,
) {
    bundleSections.forEach { bs ->
        BundleProducts(
            onChangeBundleProduct,
            bs,
            productSetup,
        )
    }
}
