package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Divider
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.rememberVectorPainter
import com.jalvovia.common.android.library.extensions_compose.twentyFour
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.tag
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.codeScan
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductsVM

/**
 * Medium-size product list item: name, type and price, and, when expanded,
 * a row for each child product.
 */
@Composable
private fun ProductsItemListMedium(
    product: ProductsVM,
    recipesVisibility: Boolean,
    onEditProductRequest: (ProductsVM) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only configurable products get the expand arrow. Other types put an empty spacer of the
        // default icon size there, so their images line up with configurable rows as long as the
        // arrow is drawn at that size.
        if (product.productType == ProductTypeEnum.Configurable) {
            AnimatedContent(
                targetState = recipesVisibility,
                modifier = Modifier.align(Alignment.CenterVertically),
                label = "animated_content_configurable",
                content = {
                    when (it) {
                        // Arrow pointing down while the children are visible.
                        true -> {
                            Icon(Icons.Filled.KeyboardArrowDown, null)
                        }

                        // Arrow pointing right while the children are hidden.
                        false -> {
                            Icon(Icons.Filled.KeyboardArrowRight, null)
                        }
                    }
                }
            )
            Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        } else {
            // This spacer stands in for the arrow's width. Change it together with the arrow
            // icon's size, or non-configurable rows will shift against configurable ones.
            Spacer(modifier = Modifier.width(MaterialTheme.ariDefaultSize.iconSize))
            Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        }
        OutlinedCard(
            shape = MaterialTheme.shapes.small,
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard)
        ) {
            // The same product symbol serves as placeholder, error and fallback image. With Coil,
            // the fallback is used when the photo data is null, so products without a photo still
            // show the symbol.
            AsyncImage(
                model = ImageRequest
                    .Builder(LocalContext.current)
                    .data(product.photo)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = AriIcons.Symbols.bagProducts.rememberVectorPainter(color = MaterialTheme.ariColorScheme.primary),
                error = AriIcons.Symbols.bagProducts.rememberVectorPainter(color = MaterialTheme.ariColorScheme.primary),
                fallback = AriIcons.Symbols.bagProducts.rememberVectorPainter(color = MaterialTheme.ariColorScheme.primary),
                contentScale = ContentScale.Crop
            )
        }
        // This column takes the remaining width, so the type, the price and the edit button keep
        // their natural size and long names wrap instead. Names are capped at two lines.
        Column(
            modifier = Modifier
                .padding(start = MaterialTheme.ariPaddingScheme.four)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = product.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = Int.two,
                style = MaterialTheme.typography.titleSmall
            )
            // The consumable tag appears only for products flagged as consumable.
            if (product.consumable) {
                Tag(
                    text = stringResource(R.string.products_item_consumable),
                    color = ColorStatusDefault.Safe.colorStatus(),
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.ariPaddingScheme.one),
                )
            }
            // The SKU row is left out when the SKU is empty or whitespace, so no lone tag icon is
            // shown.
            if (product.sku.isNotBlank()) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(AriIcons.Icons.Outlined.Money.tag, null)
                    Text(
                        text = product.sku,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        maxLines = Int.one,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // The non-null assertion on the barcode below relies on this isNotNullOrBlank check.
            // Keep the check and the assertion together.
            if (product.barcode.isNotNullOrBlank()) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(AriIcons.Icons.Outlined.Security.codeScan, null)
                    Text(
                        text = product.barcode!!,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        maxLines = Int.one,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        // Right-aligned column holding the product type and the price.
        Column(
            modifier = Modifier.padding(start = MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The localized type name is lowercased before it goes into the type label's format
            // string.
            Text(
                text = stringResource(
                    R.string.products_item_product_type,
                    stringResource(product.productType.baseName).lowercase()
                ),
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelMedium
            )
            Text(
                text = when (product.productType) {
                    // The price is shown as a range from the cheapest to the dearest child sale
                    // price. For example, children priced 5.0, 12.5 and 8.0 show 5.0 and 12.5,
                    // each formatted with the parent's currency. With no children, both ends fall
                    // back to zero. String.format uses the default locale.
                    ProductTypeEnum.Configurable -> String.format(
                        "%s - %s",
                        (product.products.minOfOrNull { it.salePrice } ?: Double.zero)
                            .toStringCurrencyWithSymbol(product.currency),
                        (product.products.maxOfOrNull { it.salePrice } ?: Double.zero)
                            .toStringCurrencyWithSymbol(product.currency)
                    )

                    // A bundle priced as the sum of its products shows a fixed label instead of an
                    // amount. Otherwise it shows its own sale price.
                    ProductTypeEnum.Bundle -> if (product.sumOfProducts) {
                        stringResource(R.string.products_item_price_bundle)
                    } else {
                        product.salePrice.toStringCurrencyWithSymbol(product.currency)
                    }

                    else -> product.salePrice.toStringCurrencyWithSymbol(product.currency)
                },
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // Editing passes the whole product view model to the caller.
        FilledTonalIconButton(
            modifier = Modifier
                .padding(start = MaterialTheme.ariPaddingScheme.four),
            onClick = { onEditProductRequest(product) },
            icon = AriIcons.Icons.Outlined.MessagesConversation.pen
        )
    }
    // The child list is emitted beside the Row, not inside it. Where it appears is therefore set
    // by the caller's layout, and in a Column it sits below the item. Its visibility comes only
    // from recipesVisibility; nothing in this function toggles it.
    AnimatedVisibility(visible = recipesVisibility) {
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Separates the expanded child list from the parent row.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.outline
            )
            // Only one level of children is listed. A configurable child does not expand its own
            // products, though its price range is still computed from them.
            product.products.forEachIndexed { index, productChild ->
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // A fixed indent that sets child rows in from the parent's edge.
                    Spacer(modifier = Modifier.width(Dp.twentyFour))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                modifier = Modifier
                                    .padding(start = MaterialTheme.ariPaddingScheme.four)
                                    .weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = productChild.name,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                    maxLines = Int.two,
                                    style = MaterialTheme.typography.titleSmall
                                )
                                // This tag is shown for every child, with no condition on the
                                // child's fields.
                                Tag(
                                    text = stringResource(R.string.products_item_consumable),
                                    color = ColorStatusDefault.Safe.colorStatus(),
                                    modifier = Modifier
                                        .padding(vertical = MaterialTheme.ariPaddingScheme.one),
                                )
                                // Child SKU and barcode sit side by side in one row, where the
                                // parent stacks them vertically.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    if (productChild.sku.isNotBlank()) {
                                        Row(
                                            modifier = Modifier,
                                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Icon(AriIcons.Icons.Outlined.Money.tag, null)
                                            Text(
                                                text = productChild.sku,
                                                color = MaterialTheme.ariColorScheme.onSurface,
                                                maxLines = Int.one,
                                                style = MaterialTheme.typography.bodySmall
                                            )
                                        }
                                    }
                                    // The non-null assertion on the child barcode relies on this
                                    // check, as in the parent row.
                                    if (productChild.barcode.isNotNullOrBlank()) {
                                        Row(
                                            modifier = Modifier,
                                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Icon(AriIcons.Icons.Outlined.Security.codeScan, null)
                                            Text(
                                                text = productChild.barcode!!,
                                                color = MaterialTheme.ariColorScheme.onSurface,
                                                maxLines = Int.one,
                                                style = MaterialTheme.typography.bodySmall
                                            )
                                        }
                                    }
                                }
                            }
                            Column(
                                modifier = Modifier.padding(start = MaterialTheme.ariPaddingScheme.four),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.End
                            ) {
                                Text(
                                    text = stringResource(
                                        R.string.products_item_product_type,
                                        stringResource(productChild.productType.baseName).lowercase()
                                    ),
                                    color = MaterialTheme.ariColorScheme.onSurface,
                                    maxLines = Int.one,
                                    style = MaterialTheme.typography.labelSmall
                                )
                                Text(
                                    text = when (productChild.productType) {
                                        // Same range rule as the parent row: minimum to maximum
                                        // child sale price in the child's currency, or zero at
                                        // both ends when the child has no products.
                                        ProductTypeEnum.Configurable -> String.format(
                                            "%s - %s",
                                            (productChild.products.minOfOrNull { it.salePrice } ?: Double.zero)
                                                .toStringCurrencyWithSymbol(productChild.currency),
                                            (productChild.products.maxOfOrNull { it.salePrice } ?: Double.zero)
                                                .toStringCurrencyWithSymbol(productChild.currency)
                                        )

                                        // Same bundle rule as the parent row, applied to the
                                        // child's own flag and price.
                                        ProductTypeEnum.Bundle -> if (productChild.sumOfProducts) {
                                            stringResource(R.string.products_item_price_bundle)
                                        } else {
                                            productChild.salePrice.toStringCurrencyWithSymbol(productChild.currency)
                                        }

                                        else -> productChild.salePrice.toStringCurrencyWithSymbol(productChild.currency)
                                    },
                                    color = MaterialTheme.ariColorScheme.onSurface,
                                    textAlign = TextAlign.End,
                                    style = MaterialTheme.typography.titleSmall
                                )
                            }
                            // A child's edit button passes the child itself, not the parent, to
                            // the same callback.
                            FilledTonalIconButton(
                                modifier = Modifier
                                    .padding(start = MaterialTheme.ariPaddingScheme.four)
                                    .align(Alignment.CenterVertically),
                                onClick = { onEditProductRequest(productChild) },
                                icon = AriIcons.Icons.Outlined.MessagesConversation.pen
                            )
                        }
                        // Dividers go only between children, never after the last one. With an
                        // empty list, the expanded area shows just the top divider.
                        if (index != product.products.lastIndex) {
                            Divider(
                                modifier = Modifier
                                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                                    .fillMaxWidth(),
                                color = MaterialTheme.ariColorScheme.outline
                            )
                        }
                    }
                }
            }
        }
    }
}
