package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.rememberVectorPainter
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.addCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.tag
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.codeScan
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductsVM

/**
 * This emits several sibling nodes with no wrapping container: the header row, the optional tag,
 * the optional rows and the price row. The caller's layout decides how they stack.
 */
@Composable
private fun ProductsItemGrid(
    product: ProductsVM,
    onEditProductRequest: (ProductsVM) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top,
    ) {
        // Placeholder, error and fallback all use the same bag symbol. So a loading, failed or
        // null photo looks the same inside the fixed-size card.
        OutlinedCard(
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
            shape = MaterialTheme.shapes.small,
            content = {
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(product.photo)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = rememberVectorPainter(
                        image = AriIcons.Symbols.bagProducts,
                        tintColor = MaterialTheme.ariColorScheme.primary
                    ),
                    error = rememberVectorPainter(
                        image = AriIcons.Symbols.bagProducts,
                        tintColor = MaterialTheme.ariColorScheme.primary
                    ),
                    fallback = rememberVectorPainter(
                        image = AriIcons.Symbols.bagProducts,
                        tintColor = MaterialTheme.ariColorScheme.primary
                    ),
                    contentScale = ContentScale.Crop,
                )
            }
        )
        // The weight lets the name take whatever width the image and button leave. It wraps to at
        // most two lines instead of pushing the button off the row.
        Text(
            modifier = Modifier.weight(Float.one),
            text = product.name,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.two,
            style = MaterialTheme.typography.titleSmall,
        )
        // The whole product model goes back to the caller, so the edit handler needs no lookup.
        FilledTonalIconButton(
            icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
            onClick = { onEditProductRequest(product) },
        )
    }

    // The consumable tag appears only when the flag is set. Otherwise nothing sits between the
    // header and the detail rows.
    if (product.consumable) {
        Tag(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
            text = stringResource(R.string.products_item_consumable),
            color = ColorStatusDefault.Safe.colorStatus()
        )
    }

    // sku is only checked for blank. A blank value hides the whole SKU row.
    if (!product.sku.isBlank()) {
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.tag,
            )
            Text(
                text = product.sku,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    // A null or blank barcode hides the whole barcode row.
    if (product.barcode.isNotNullOrBlank()) {
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Security.codeScan,
            )
            Text(
                text = product.barcode,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only configurable products get the leading icon. For other types the price column takes
        // the full row width.
        if (product.productType == ProductTypeEnum.Configurable) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.addCircle,
            )
        }

        Column(
            modifier = Modifier
                .weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The localized type name is lowercased before it is inserted into the label.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    R.string.products_item_product_type,
                    stringResource(product.productType.baseName).lowercase()
                ),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.onSurface,
                textAlign = TextAlign.End,
                maxLines = Int.one,
            )
            // Configurable items show the range of their variants' sale prices. With no variants,
            // both ends fall back to zero. With one variant, both ends show the same price.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = when (product.productType) {
                    // These types price a single item, so they show their own salePrice directly.
                    ProductTypeEnum.Simple,
                    ProductTypeEnum.ConfigurableChild,
                    ProductTypeEnum.Service -> product.salePrice.toStringCurrencyWithSymbol(product.currency)

                    // Price range over the variants: lowest - highest
                    ProductTypeEnum.Configurable -> String.format(
                        "%s - %s",
                        (product.products.minOfOrNull { it.salePrice } ?: Double.zero)
                            .toStringCurrencyWithSymbol(product.currency),
                        (product.products.maxOfOrNull { it.salePrice } ?: Double.zero)
                            .toStringCurrencyWithSymbol(product.currency),
                    )

                    // Bundles flagged sumOfProducts show a fixed label instead of a price. Other
                    // bundles show their own salePrice.
                    ProductTypeEnum.Bundle -> if (product.sumOfProducts) {
                        stringResource(R.string.products_item_price_bundle)
                    } else {
                        product.salePrice.toStringCurrencyWithSymbol(product.currency)
                    }
                },
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.End,
                maxLines = Int.one,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * Picks the item layout from the window size. On Compact, editable is not passed, so the grid item
 * always shows its edit button.
 */
@Composable
private fun ProductsItemList(
    vm: ProductsVM,
    editable: Boolean,
    onEditProductRequest: (ProductsVM) -> Unit,
) {
    // Any size other than Compact or Medium, Expanded included, gets the expanded layout.
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> ProductsItemGrid(vm, onEditProductRequest)
        WindowSizeEnum.Medium -> ProductsItemListMedium(vm, editable, onEditProductRequest)
        else -> ProductsItemListExpanded(vm, editable, onEditProductRequest)
    }
}
