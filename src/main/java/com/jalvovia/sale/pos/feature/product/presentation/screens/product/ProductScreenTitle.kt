/*
 * Shows the top app bar title for the product screen. While the initial load is running it shows a
 * shimmering placeholder; otherwise it shows a localized title chosen by edit or create mode and
 * by product type. It reads uiState.value during composition, so the title recomposes whenever
 * that State changes.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_compose.oneHundredFour
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

@Composable
internal fun ProductScreenTitle(
    productType: ProductTypeEnum,
    uiState: State<ProductVS>
) = when {
    // The placeholder appears only when loading is true and the step is Loading. A load during any
    // other step still shows the text title. The placeholder box has a fixed width of
    // Dp.oneHundredFour.
    uiState.value.loading && uiState.value.step == ProductVS.Step.Loading -> {
        Box(
            modifier = Modifier
                .width(Dp.oneHundredFour)
                .shimmerEffect()
        )
    }
    else -> {
        val title = when {
            // In edit mode the title depends on the productType argument, while in create mode it
            // depends on the product type held in uiState.product. In both modes, Configurable and
            // ConfigurableChild share one title.
            uiState.value.edit -> when (productType) {
                ProductTypeEnum.Simple -> stringResource(R.string.product_edit_simple_title)
                ProductTypeEnum.Configurable, ProductTypeEnum.ConfigurableChild -> stringResource(R.string.product_edit_configurable_title)
                ProductTypeEnum.Bundle -> stringResource(R.string.product_edit_bundle_title)
                ProductTypeEnum.Service -> stringResource(R.string.product_edit_service_title)
            }
            else -> when (uiState.value.product.productType) {
                ProductTypeEnum.Simple -> stringResource(R.string.product_create_simple_title)
                ProductTypeEnum.Configurable, ProductTypeEnum.ConfigurableChild -> stringResource(R.string.product_create_configurable_title)
                ProductTypeEnum.Bundle -> stringResource(R.string.product_create_bundle_title)
                ProductTypeEnum.Service -> stringResource(R.string.product_create_service_title)

            }
        }
        TopAppBarTitle(title)
    }
}
