package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.sixtyFour
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.VariantVM

private val REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT = Dp.sixtyFour

@Composable
private fun TypeVariant(
    onChangeVariant: (VariantVM) -> Unit,
    typeVariant: TypeVariantVM,
    variantsSelected: List<VariantVM>,
    showDivider: Boolean,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start
    ) {
        Title(typeVariant.name, enabled)
        Variants(onChangeVariant = onChangeVariant, variants = typeVariant.variants, variantsSelected = variantsSelected, enabled = enabled)
        if (showDivider) {
            HorizontalDivider()
        }
    }
}

@Composable
private fun ColumnScope.Variants(
    onChangeVariant: (VariantVM) -> Unit,
    variants: List<VariantVM>,
    variantsSelected: List<VariantVM>,
    enabled: Boolean
) {
    // Two rows per page. With 3 items per row, for example, 7 variants become pages of 6 and 1.
    val chunkSize = REGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS * Int.two // Variants per page
    // The page count is derived from the same chunking used below, so every page index maps to an
    // existing chunk. An empty list gives zero pages and no content.
    val pagerState = rememberPagerState { variants.chunked(chunkSize).size }

    // When disabled, swiping between pages is blocked as well as the options themselves.
    HorizontalPager(state = pagerState, userScrollEnabled = enabled) { page ->
        val chunks = variants.chunked(chunkSize)
        val currentChunk = chunks[page]

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            maxItemsInEachRow = REGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS
        ) {
            currentChunk.forEach { variant ->
                val selected = variantsSelected.any { it.id == variant.id }
                Variant(
                    onChangeVariant = {
                        onChangeVariant(variant)
                    },
                    name = variant.name,
                    selected = selected,
                    enabled = enabled
                )
            }
            // Add empty Spacers for remaining items to push them towards the left
            val remainder = currentChunk.size % REGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS
            // Weighted spacers take the place of the missing cards, so a short last row keeps the
            // same card width as full rows. For example, 3 per row and 5 items gives remainder 2
            // and one spacer.
            if (remainder.isGtZero()){
                repeat(REGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS - remainder) {
                    Spacer(modifier = Modifier.height(REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT).weight(Float.one))
                }
            }
            // Fill a second row on later pages that only hold one row
            if (page.isGtZero() && currentChunk.size.isLte(REGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS)){
                repeat(REGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS) {
                    Spacer(modifier = Modifier.height(REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT).weight(Float.one))
                }
            }
        }
    }

    PagerIndicator(
        state = pagerState,
        enabled = enabled
    )
}

@Composable
private fun RowScope.Variant(
    onChangeVariant: () -> Unit,
    name: String,
    selected: Boolean,
    enabled: Boolean
) {
    Option(
        onChangeVariant,
        name,
        selected,
        enabled
    )
}

@Composable
fun BundleSections(
    onChangeBundleSectionExpanded: (String) -> Unit,
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleSections: List<BundleSectionVM>,
    bundleProductsSelected: List<BundleProductVM>,
    label: String,
    enabled: Boolean
) {
    // The callback is remembered per section and rebuilt only when the callback or the section
    // changes.
    bundleSections.forEach { section ->
        val onChange = remember(onChangeBundleSectionExpanded, section) {
            {
                onChangeBundleSectionExpanded(section.id)
            }
        }
        BundleSection(
            onChange,
            onChangeBundleProduct,
            section,
            bundleProductsSelected,
            label,
            enabled
        )
    }
}
