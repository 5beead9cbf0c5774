package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.DetailPanel
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

internal object ProductVariantsScreenLambdas {

    val `lambda-1`: @Composable (windowSizeEnum: WindowSizeEnum) -> Unit =
        { windowSizeEnum: WindowSizeEnum ->

            ProductVariant(
                variantItem = productChildData,
                multiSelect = false,
                {},
            )
        }

    /**
     * variantItem is null when productData has no products, so the screen must render with no
     * selected variant.
     */
    val `lambda-2`: @Composable (WindowSizeEnum) -> Unit =
        { _ ->

            ProductVariantsScreen(
                hasCamera = false,
                menu = ProductVS.Menu.Stock,
                {},
                isVarItem = false,
                variantItems = productData,
                variantItem = productData.products.firstOrNull(),
                addVariantContent = {},
                onBack = {},
                pickerContent = {},
                onActioned = {},
            )
        }

    /**
     * Empty master pane, so only the detail side carries content.
     */
    val `lambda-3`: @Composable () -> Unit =
        {}

    val `lambda-4`: @Composable () -> Unit =
        {

            ProductVariantsScreen(
                hasCamera = false,
                isVarItem = false,
                variantItems = productData,
                variantItem = productData.products.firstOrNull(),
                addVariantContent = {},
                onBack = {},
                pickerContent = {},
                onActioned = {},
            )
        }

    /**
     * Reads `lambda-4` only when invoked, so declaration order within this object does not matter.
     */
    val `lambda-5`: @Composable () -> Unit =
        {
            DetailPanel(
                content = `lambda-4`,
            )
        }

    /**
     * Passes a zero-width threshold and showBoth = false into MasterDetail.
     */
    val `lambda-6`: @Composable (WindowSizeEnum) -> Unit =
        { _ ->
            MasterDetail(
                threshold = Dp.zero,
                showBoth = false,
                master = `lambda-3`,
                detailPanel = `lambda-5`,
            )
        }
}
