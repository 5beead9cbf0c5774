/*
 * Shows a single full-width action button for the state where the cash register is closed,
 * forwarding clicks to onClickOpenCashRegister; it takes no cart data and its label is a fixed
 * string resource.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart.cash_register_closed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.sale.pos.feature.shopping_cart.R

@Composable
fun ShoppingCartCashRegisterClosedFooterScreen(
    onClickOpenCashRegister: () -> Unit
) {
    // Uses the same 8 dp side and bottom padding as ShoppingCartFooterScreen, so either footer
    // occupies the same space.
    Button(
        text = stringResource(R.string.shopping_cart_cash_register_closed_action),
        onClick = onClickOpenCashRegister,
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .padding(bottom = 8.dp)
            .fillMaxWidth()
    )
}
