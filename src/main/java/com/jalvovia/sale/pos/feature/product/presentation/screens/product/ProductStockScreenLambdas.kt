/*
 * Holds composable lambdas that take a WindowSizeEnum, ignore it, and render the product stock
 * screens. Each one uses a new, empty ProductVM, turns editing off and passes empty callbacks, so
 * nothing the screens emit changes any state.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

internal object ProductStockScreenLambdas {

    /**
     * Renders the compact stock screen disabled, with the Stock menu selected. The two empty
     * lambdas after product are positional, so they fill the next parameters in declaration order.
     */
    val `lambda-1`: @Composable (WindowSizeEnum) -> Unit =
        { windowSizeEnum ->

            val productVM = ProductVM()

            ProductStockCompactScreen(
                enabled = false,
                menu = ProductVS.Menu.Stock,
                onChangeMenu = {},
                edit = false,
                product = productVM,
                {},
                {},
            )
        }

    /**
     * Uses the same empty ProductVM but goes through ProductStockScreen, which is given no enabled
     * flag or menu here.
     */
    val `lambda-2`: @Composable (WindowSizeEnum) -> Unit =
        { windowSizeEnum ->

            val productVM = ProductVM()

            ProductStockScreen(
                edit = false,
                product = productVM,
                onChangeProduct = {},
                onChangeBottomSheetTypeRequest = {},
            )
        }
}
