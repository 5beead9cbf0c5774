package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.product.R

// Horizontally scrollable row of filter chips for product types and the consumable flag.
@Composable
private fun ProductsFilterScreen(
    productType: ProductTypeEnum?,
    consumable: Boolean?,
    onProductTypeChange: (ProductTypeEnum?, Boolean?) -> Unit,
) {
    // Compact windows start the chips at the left edge and scroll from the first one. Wider
    // windows center the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(state = rememberScrollState())
            .padding(MaterialTheme.ariPaddingScheme.four),
        horizontalArrangement = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // "All" is selected only when both filters are null. A state with consumable == false and
        // no product type selects no chip at all.
        FilterChip(
            selected = productType.isNull() && consumable.isNull(),
            onClick = {
                onProductTypeChange(null, null)
            },
            text = stringResource(R.string.products_filter_type_all),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        // Every type chip passes null for consumable, so picking a type drops the consumable
        // filter and exactly one chip stays selected.
        FilterChip(
            selected = productType == ProductTypeEnum.Simple,
            onClick = {
                onProductTypeChange(ProductTypeEnum.Simple, null)
            },
            text = stringResource(R.string.products_filter_type_simple),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        FilterChip(
            selected = productType == ProductTypeEnum.Configurable,
            onClick = {
                onProductTypeChange(ProductTypeEnum.Configurable, null)
            },
            text = stringResource(R.string.products_filter_type_configurable),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        FilterChip(
            selected = productType == ProductTypeEnum.Bundle,
            onClick = {
                onProductTypeChange(ProductTypeEnum.Bundle, null)
            },
            text = stringResource(R.string.products_filter_type_bundle),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        FilterChip(
            selected = productType == ProductTypeEnum.Service,
            onClick = {
                onProductTypeChange(ProductTypeEnum.Service, null)
            },
            text = stringResource(R.string.products_filter_type_service),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        // Consumable is a nullable Boolean, so this compares with true: false and null both leave
        // the chip unselected. Clicking it clears the product type, so this chip and a type chip
        // are never selected together.
        FilterChip(
            selected = consumable == true,
            onClick = {
                onProductTypeChange(null, true)
            },
            text = stringResource(R.string.products_filter_type_consumable),
        )
    }
}
