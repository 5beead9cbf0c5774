/*
 * Holds composable lambdas that render the product variant screens from the shared productData and
 * productChildData values, with editing off and empty callbacks. The last lambda composes the
 * others into a MasterDetail layout. Its master panel is the empty lambda-3. Its detail panel is
 * lambda-5, which wraps the variants screen from lambda-4 in a DetailPanel.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.DetailPanel
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

internal object ProductVariantsScreenLambdas {

    /**
     * Shows one variant from productChildData as read-only. The windowSizeEnum parameter is never
     * used.
     */
    val `lambda-1`: @Composable (windowSizeEnum: WindowSizeEnum) -> Unit =
        { windowSizeEnum: WindowSizeEnum ->

            ProductVariant(
                product = productChildData,
                edit = false,
                {},
            )
        }

    /**
     * productChild is the first entry of productData.products, or null when that list is empty.
     * ProductVariantsScreen must therefore cope with having no selected variant.
     */
    val `lambda-2`: @Composable (WindowSizeEnum) -> Unit =
        { _ ->

            ProductVariantsScreen(
                enabled = false,
                menu = ProductVS.Menu.Stock,
                {},
                edit = false,
                product = productData,
                productChild = productData.products.firstOrNull(),
                onChangeProductVariant = {},
                onEditProductVariantRequest = {},
                onChangeBottomSheetTypeRequest = {},
                onChangeSideSheetTypeRequest = {},
            )
        }

    /**
     * Empty content, so the master side of lambda-6 renders nothing.
     */
    val `lambda-3`: @Composable () -> Unit =
        {}

    /**
     * Passes isEmptyState instead of the enabled flag, menu and positional callback used in
     * lambda-2. It takes no window size, which lets it serve as DetailPanel content.
     */
    val `lambda-4`: @Composable () -> Unit =
        {

            ProductVariantsScreen(
                isEmptyState = false,
                edit = false,
                product = productData,
                productChild = productData.products.firstOrNull(),
                onChangeProductVariant = {},
                onEditProductVariantRequest = {},
                onChangeBottomSheetTypeRequest = {},
                onChangeSideSheetTypeRequest = {},
            )
        }

    val `lambda-5`: @Composable () -> Unit =
        {
            DetailPanel(
                content = `lambda-4`,
            )
        }

    /**
     * Dp.zero leaves no bottom padding, and masterPanelShimmer is off for the empty master panel.
     */
    val `lambda-6`: @Composable (WindowSizeEnum) -> Unit =
        { _ ->
            MasterDetail(
                bottomPadding = Dp.zero,
                masterPanelShimmer = false,
                masterPanelContent = `lambda-3`,
                detailPanelContent = `lambda-5`,
            )
        }
}
