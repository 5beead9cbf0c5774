/*
 * Shows the shopping cart's closed-cash-register state as a large lock icon above a centered title
 * and description. Because it extends ColumnScope, it can only be called inside a Column, and it
 * takes whatever height that column leaves free.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart.cash_register_closed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.Lock
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.shopping_cart.R

@Composable
fun ColumnScope.ShoppingCartCashRegisterClosedListScreen() {
    // weight(1f) gives the Box the height left after the column's unweighted siblings are
    // measured, so Alignment.Center centers the whole icon-and-text group vertically in that
    // leftover space.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This Icon comes from the shared styles library and takes an explicit size argument.
            Icon(
                imageVector = AriIcons.Symbols.Lock,
                tint = MaterialTheme.ariColorScheme.onSurface,
                size = 104.dp,
            )
            // Both texts are centered so long strings wrap symmetrically; the title uses
            // onSurfaceVariant while the description uses onSurface.
            Text(
                text = stringResource(R.string.shopping_cart_cash_register_closed_title),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = stringResource(R.string.shopping_cart_cash_register_closed_description),
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }

    }
}
