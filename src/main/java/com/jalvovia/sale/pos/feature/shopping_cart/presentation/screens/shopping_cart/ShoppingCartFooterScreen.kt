/*
 * Renders the cart's full-width collect button, whose label combines the item count with the
 * formatted total and whose click is handed back to the caller.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.sale.pos.feature.shopping_cart.R
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartNewVM

@Composable
fun ShoppingCartFooterScreen(
    shoppingCart: ShoppingCartNewVM,
    onClickCollect: () -> Unit
) {
    // The shopping_cart_collect format string is filled with count and with total converted by
    // toStringCurrencyWithSymbol using the cart's own currency; enabled follows count.isGtZero(),
    // so a cart whose count fails that check shows a disabled button.
    Button(
        text = stringResource(
            R.string.shopping_cart_collect,
            shoppingCart.count,
            shoppingCart.total.toStringCurrencyWithSymbol(shoppingCart.currency),
        ),
        onClick = onClickCollect,
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .fillMaxWidth(),
        enabled = shoppingCart.count.isGtZero()
    )
}
