/*
 * Draws one order line as a single full-width row: the quantity with an " x" suffix, then the
 * product name, then the line price as currency text. The name is the only weighted child, so it
 * absorbs the leftover width and pushes the price to the right edge.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.screens.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * One product line of an order: quantity, name and line price. The order detail shows it
 * read-only (editable = false); the card has no editing control.
 */
@Composable
internal fun ProductCard(
    product: ProductVM,
    editable: Boolean,
) {
    // Centring vertically keeps the label-styled quantity and price level with the body-styled
    // name. The gap between children comes from the padding scheme's "three" step.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A quantity of 3 is shown as "3 x".
        Text(
            text = "${product.quantity} x",
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )
        // The quantity and price texts are measured first, and the name gets whatever width is
        // left.
        Text(
            text = product.name,
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.ariColorScheme.onSurface,
        )
        // The price is formatted by toStringCurrencyWithSymbol with CurrencyEnum.Pen, so the
        // currency is fixed and does not depend on the product.
        Text(
            text = product.price.toStringCurrencyWithSymbol(CurrencyEnum.Pen),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.onSurface,
        )
    }
}
