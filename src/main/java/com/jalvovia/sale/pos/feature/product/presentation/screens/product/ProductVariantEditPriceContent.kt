/*
 * Draws one row of a product variant's edit form: a price caption, the formatted amount and a pen
 * icon. The class wraps the row as a composable function of a ColumnScope, so an instance can be
 * passed wherever column content is expected. A single flag, product.priceWithTaxes, picks both
 * the caption and the amount, and the amount is formatted with the product's own currency.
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
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

@Stable
private data class ProductVariantEditPriceContent(
    private val product: ProductVM,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Card padding surrounds the row and fillMaxWidth stretches it, so spacedBy puts the same
        // gap between the caption, the amount and the icon.
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // Prices with taxes show the sale price, otherwise the gross price
            Text(
                text = if (product.priceWithTaxes) {
                    stringResource(id = R.string.product_variants_variant_edit_price_sale)
                } else {
                    stringResource(id = R.string.product_variants_variant_edit_price_gross)
                },
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = Int.one,
            )
            // This branch must test the same flag as the caption so the amount never sits under
            // the wrong caption; both amounts take their symbol from product.currency.
            val valueText = if (product.priceWithTaxes) {
                product.salePrice.toStringCurrencyWithSymbol(currency = product.currency)
            } else {
                product.price.toStringCurrencyWithSymbol(currency = product.currency)
            }
            // weight makes this text take the width left after the caption and icon, and
            // TextAlign.End lines the amount up against the icon.
            Text(
                modifier = Modifier.weight(weight = Float.one),
                text = valueText,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.End,
                maxLines = Int.one,
            )
            // Only the icon is tinted with the primary color; both texts use onSurfaceVariant.
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                tint = MaterialTheme.ariColorScheme.primary,
            )
        }
    }
}
