/*
 * Renders the two value rows of the inline bundle product editor: one for quantity and one for
 * price. Both rows share one layout: a label, a right-aligned value that fills the remaining
 * width, and a primary-tinted pen icon. The quantity row delegates to a private builder. The price
 * row repeats that layout and picks its label and amount from the parent product's priceWithTaxes
 * flag. All functions are ColumnScope extensions, so callers must place them inside a Column.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol

/**
 * The ColumnScope receiver is unused in the body, but it limits callers to a Column, matching the
 * public wrapper that forwards here.
 */
@Composable
private fun ColumnScope.ProductSectionProductEditCardContent(bundleProduct: BundleProductVM) {
    // Padding comes before fillMaxWidth, so the row spans the available width and its children get
    // that width minus the card padding.
    Row(
        modifier = Modifier
            .padding(MaterialTheme.ariPaddingScheme.card)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The unit symbol is formatted into the label, so the same resource serves every unit
        // measurement type.
        Text(
            text = stringResource(
                R.string.product_sections_product_edit_quantity,
                bundleProduct.unitMeasurementType.symbol
            ),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge
        )
        // Weight gives this Text all the width left after the label and icon, and End alignment
        // pushes the value against the icon. The same unit type formats the value as the label, so
        // the two always agree.
        Text(
            text = bundleProduct.quantity.toStringUnitMeasurementWithSymbol(
                bundleProduct.unitMeasurementType
            ),
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.End,
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge
        )
        // No click handler is attached here, so any tap handling must come from the caller.
        Icon(
            AriIcons.Icons.Outlined.MessagesConversation.pen,
            tint = MaterialTheme.ariColorScheme.primary
        )
    }
}

/**
 * Quantity card of the inline bundle product editor.
 */
@Composable
internal fun ColumnScope.ProductSectionProductEditQuantity(bundleProduct: BundleProductVM) =
    ProductSectionProductEditCardContent(bundleProduct)

/**
 * Price card of the inline bundle product editor. It shows the custom price with taxes or without
 * them, following the parent product's priceWithTaxes, in the parent product's currency.
 */
@Composable
internal fun ColumnScope.ProductSectionProductEditPrice(product: ProductVM, bundleProduct: BundleProductVM) {
    // Same row layout as the quantity row, repeated here rather than shared.
    Row(
        modifier = Modifier
            .padding(MaterialTheme.ariPaddingScheme.card)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same flag selects the value below, which keeps label and amount matched. For
        // example, true shows the sale label with customSalePrice, and false shows the gross label
        // with customPrice.
        Text(
            text = stringResource(
                if (product.priceWithTaxes) R.string.product_sections_product_edit_price_sale
                else R.string.product_sections_product_edit_price_gross
            ),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge
        )
        // The currency comes from the parent product, not from the bundle product.
        Text(
            text = (if (product.priceWithTaxes) bundleProduct.customSalePrice else bundleProduct.customPrice)
                .toStringCurrencyWithSymbol(currency = product.currency),
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.End,
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge
        )
        // Same pen icon as the quantity row, again with no click handling here.
        Icon(
            AriIcons.Icons.Outlined.MessagesConversation.pen,
            tint = MaterialTheme.ariColorScheme.primary
        )
    }
}
