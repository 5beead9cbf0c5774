/*
 * Renders a full-width row for one product inside a bundle: a price-kind label, the right-aligned
 * price amount, and a pen icon. The parent product's `priceWithTaxes` chooses between the sale
 * (with taxes) and gross wording and the matching price field. `sumOfProducts` chooses between the
 * product's own prices and the custom prices, and also hides the pen. Every amount is formatted
 * with the parent product's currency.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.R

/**
 * The flags and currency come from `product`, while the amounts come from `bundleProduct`.
 */
@Composable
internal fun ColumnScope.ProductEditRowContent(
    product: ProductVM,
    bundleProduct: BundleProductVM,
) {

    // `fillMaxWidth` lets the weighted price text stretch across the whole card, which pushes the
    // amount to the right edge.
    Row(
        modifier = Modifier
            .padding(MaterialTheme.ariPaddingScheme.card)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {

        // The label depends only on `priceWithTaxes`: true shows the sale wording and false shows
        // the gross wording, whatever `sumOfProducts` is.
        Text(
            text = if (product.priceWithTaxes) R.string.product_sections_product_edit_price_sale.let { stringResource(id = it) } else R.string.product_sections_product_edit_price_gross.let { stringResource(id = it) },
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge,
            color = LocalContentColor.current,
        )

        // There are four cases. With `sumOfProducts` true and `priceWithTaxes` false, the row
        // shows `productPrice`. With `sumOfProducts` false and `priceWithTaxes` true, it shows
        // `customSalePrice`. The other two cases follow the same pattern. `weight` gives this text
        // the remaining width, so `TextAlign.End` right-aligns it.
        Text(
            text = if (product.sumOfProducts)
                if (product.priceWithTaxes) bundleProduct.productSalePrice.toStringCurrencyWithSymbol(product.currency) else bundleProduct.productPrice.toStringCurrencyWithSymbol(product.currency)
            else if (product.priceWithTaxes) bundleProduct.customSalePrice.toStringCurrencyWithSymbol(product.currency) else bundleProduct.customPrice.toStringCurrencyWithSymbol(product.currency),
            style = MaterialTheme.typography.labelLarge,
            color = LocalContentColor.current,
            textAlign = TextAlign.End,
            maxLines = Int.one,
            modifier = Modifier.weight(Float.one)
        )

        // The pen appears only when custom prices are shown; otherwise the row holds just the two
        // texts.
        if (!product.sumOfProducts)
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.pen,
                contentDescription = null,
                tint = MaterialTheme.ariColorScheme.primary,
            )
    }
}
