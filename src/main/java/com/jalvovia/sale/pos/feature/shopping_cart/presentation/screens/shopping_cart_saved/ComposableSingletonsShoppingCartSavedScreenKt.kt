/*
 * Keeps two prebuilt composable lambdas for the saved-cart screen, each reading its text from
 * string resources during composition so it follows the current locale.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart_saved

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.shopping_cart.R

internal object ComposableSingletonsShoppingCartSavedScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        val title = stringResource(R.string.shopping_cart_saved_title)
        TopAppBarTitle(title)
    }
    /**
     * Passes only a title to EmptyPanel, so any other panel parameters keep their defaults.
     */
    internal val lambda_2: @Composable () -> Unit = {
        EmptyPanel(title = stringResource(R.string.shopping_cart_saved_empty))
    }
}
