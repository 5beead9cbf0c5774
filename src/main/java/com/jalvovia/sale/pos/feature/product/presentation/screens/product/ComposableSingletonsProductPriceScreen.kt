/*
 * Holds composable lambdas that draw the product price screen from uiStateData with its menu set
 * to Price and callbacks that do nothing; lambda-4 places lambda-3 inside DetailPanel.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.DetailPanel
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsProductPriceScreen {
    /**
     * The window size is not used; only a copy of uiStateData with its menu set to Price and the
     * empty callbacks reach the screen.
     */
    val `lambda-1`: @Composable ((WindowSizeEnum) -> Unit) =
        {
            ProductPriceScreen(
                uiState = uiStateData.copy(menu = ProductVS.Menu.Price),
                onChangeMenu = {},
                onChangeProduct = {},
                onChangeBottomSheetTypeRequest = {},
            )
        }

    /**
     * Passes the same arguments as lambda-1.
     */
    val `lambda-2`: @Composable ((WindowSizeEnum) -> Unit) =
        {
            ProductPriceScreen(
                uiState = uiStateData.copy(menu = ProductVS.Menu.Price),
                onChangeMenu = {},
                onChangeProduct = {},
                onChangeBottomSheetTypeRequest = {},
            )
        }

    /**
     * Takes no window size and leaves out onChangeMenu, which fits the no-argument content slot
     * that lambda-4 hands to DetailPanel.
     */
    val `lambda-3`: @Composable (() -> Unit) =
        {
            ProductPriceScreen(
                uiState = uiStateData.copy(menu = ProductVS.Menu.Price),
                onChangeProduct = {},
                onChangeBottomSheetTypeRequest = {},
            )
        }

    val `lambda-4`: @Composable ((WindowSizeEnum) -> Unit) =
        {
            DetailPanel(
                content = ComposableSingletonsProductPriceScreen.`lambda-3`,
            )
        }
}
