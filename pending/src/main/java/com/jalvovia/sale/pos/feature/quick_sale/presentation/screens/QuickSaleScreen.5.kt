package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.symbols.productsBasket
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.sale.pos.feature.quick_sale.R
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

// Card for one added product, with a button that removes it by id.
@Composable
fun QuickSaleItemScreen(
    product: QuickSaleXProductVM,
    onRemoveItemClick: (productId: String) -> Unit,
) {

    OutlinedCard(
        modifier = Modifier.fillMaxWidth(),
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 8.dp,
                    vertical = 12.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The icon is decorative, so screen readers skip it and the name text carries the
            // meaning.
            Icon(
                imageVector = AriIcons.Symbols.productsBasket,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.ariColorScheme.primary,
            )

            // weight(1f) gives the name whatever width the fixed-size icon, price and button
            // leave, so a long name is cut off instead of pushing the price and button off the
            // card.
            Text(
                text = product.name,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .weight(1f),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = Int.one,
            )

            // The price is formatted with the product's own currency, so each row shows its own
            // symbol.
            Text(
                text = product.salePrice.toStringCurrencyWithSymbol(product.currency),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
            )

            // Only the id is passed back, and the caller decides how the item is removed.
            IconButton(
                icon = AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic,
                onClick = {
                    onRemoveItemClick(product.id)
                },
            )

        }

    }

}

// Shown when no items have been added yet.
@Composable
private fun ColumnScope.QuickSaleItemsEmptyScreen() {

    // The ColumnScope receiver lets weight(1f) claim the height the parent Column has left over,
    // so this can only be called inside a Column. The Box then centres the message within that
    // space.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        contentAlignment = Alignment.Center,
    ) {

        // wrapContentHeight keeps the column only as tall as its content, so the Box's centre
        // alignment places the whole group in the middle.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Icon(
                imageVector = AriIcons.Symbols.productsBasket,
                contentDescription = null,
                modifier = Modifier.size(96.dp),
                tint = MaterialTheme.ariColorScheme.primary,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 16.dp,
                    ),
                text = stringResource(R.string.quick_sale_added_items_empty_title),
                textAlign = TextAlign.Center,
                color = MaterialTheme.ariColorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium,
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 8.dp,
                    ),
                text = stringResource(R.string.quick_sale_added_items_empty_message),
                textAlign = TextAlign.Center,
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )

        }

    }

}
