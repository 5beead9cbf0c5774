/*
 * Holds composable lambdas that draw the product basic information screen with an empty ProductVM,
 * editing off and callbacks that do nothing; one of them is wrapped in DetailPanel.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.DetailPanel
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletonsProductBasicInformationScreen {
    /**
     * The arguments are positional, so their order must match the screen's parameter list; the
     * menu is fixed to BasicInformation and the window size is unused.
     */
    val `lambda-1`: @Composable ((WindowSizeEnum) -> Unit) =
        {
            ProductBasicInformationScreen(
                false,
                ProductVS.Menu.BasicInformation,
                {},
                false,
                ProductVM(),
                {},
                {},
            )
        }

    val `lambda-2`: @Composable (() -> Unit) =
        {
            ProductBasicInformationScreen(
                product = ProductVM(),
                edit = false,
                onChangeProduct = {},
                onNavigationRequest = {},
            )
        }

    /**
     * Passes lambda-2 to DetailPanel as its content; the window size it receives is not passed on.
     */
    val `lambda-3`: @Composable ((WindowSizeEnum) -> Unit) =
        {
            DetailPanel(
                content = ComposableSingletonsProductBasicInformationScreen.`lambda-2`,
            )
        }
}
