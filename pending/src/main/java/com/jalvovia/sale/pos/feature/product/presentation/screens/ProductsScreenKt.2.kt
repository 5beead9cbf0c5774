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
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.LongArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.LongArrowUp
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Tag as TagIcon
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.CodeScan
import com.jalvovia.common.android.library.icons_compose.symbols.BagProducts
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
 * This category is built with the two-argument constructor. CATEGORY_ITEM_EMPTY below instead uses
 * the no-argument constructor and then clears name and parentCategoryId. Both are shared top-level
 * instances.
 */
val CATEGORY_ITEM_ALL = ProductFilterProductCategory("*", "")
/**
 * apply sets both fields to empty strings after construction, so this instance never keeps any
 * other default values for them.
 */
val CATEGORY_ITEM_EMPTY = ProductFilterProductCategory().apply {
    name = ""
    parentCategoryId = ""
}

/**
 * Draws one product row, and below it the row's child products when expanded is true. It emits a
 * Row and an AnimatedVisibility as two siblings with no wrapping Column, so the caller's layout
 * decides how they stack. The child list is shown for any product type whenever expanded is true,
 * but only Configurable rows show the arrow that reflects that state.
 */
@Composable
private fun ProductsItemListExpanded(
    product: ProductsVM,
    expanded: Boolean,
    onEditProductRequest: (ProductsVM) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (product.productType == ProductTypeEnum.Configurable) {
            // The arrow animates between up and down as expanded changes. It shows the state and
            // has no click handler of its own.
            AnimatedContent(
                targetState = expanded,
                label = "animated_content_configurable",
                modifier = Modifier.align(Alignment.CenterVertically)
            ) { x ->
                if (x)
                    Icon(AriIcons.Icons.Outlined.LongArrowUp)
                else
                    Icon(AriIcons.Icons.Outlined.LongArrowDown)
            }

            Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.three))
        } else {
            // Non-configurable rows have no arrow, so this spacer reserves the default icon width
            // in its place. The extra spacer below matches the gap that follows the arrow, so
            // product images line up in both kinds of row.
            Spacer(Modifier.width(MaterialTheme.ariDefaultSize.iconSize))

            Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.three))
        }

        // The image card has a fixed symbol size and is vertically centred, so taller text in the
        // middle column does not stretch it.
        OutlinedCard(
            modifier = Modifier
                .size(MaterialTheme.ariSymbolSize.standard)
                .align(Alignment.CenterVertically),
            shape = MaterialTheme.shapes.small
        ) {
            // The image request needs an Android Context, which is read from the composition here.
            val context = LocalContext.current

            // Placeholder, error and fallback all use the same bag symbol. A missing photo, where
            // Coil uses the fallback for null data, looks the same as one that is loading or
            // failed to load.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(product.photo)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
                placeholder = rememberVectorPainter(AriIcons.Symbols.BagProducts, MaterialTheme.ariColorScheme.primary),
                error = rememberVectorPainter(AriIcons.Symbols.BagProducts, MaterialTheme.ariColorScheme.primary),
                fallback = rememberVectorPainter(AriIcons.Symbols.BagProducts, MaterialTheme.ariColorScheme.primary),
            )
        }

        // Weight one lets this column take all width left after the image, price column and edit
        // button, so long text wraps here instead of pushing the price off screen.
        Column(
            modifier = Modifier
                .padding(start = MaterialTheme.ariPaddingScheme.four)
                .weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Names are capped at two lines so long product names cannot stretch the row much.
            Text(
                text = product.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = Int.two,
                style = MaterialTheme.typography.titleSmall
            )

            // Consumable products get an extra status tag between the name and the code chips,
            // which makes those rows taller.
            if (product.consumable) {
                Tag(
                    stringResource(R.string.products_item_consumable),
                    ColorStatusDefault.Safe.colorStatus(),
                    modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.one)
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {
                // The SKU chip is added only when the SKU has non-whitespace text. Blank SKUs
                // leave no icon and no gap behind.
                if (product.sku.isBlank().not())
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(AriIcons.Icons.Outlined.Money.TagIcon)

                        Text(
                            text = product.sku,
                            color = MaterialTheme.ariColorScheme.onSurface,
                            maxLines = Int.one,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                // The barcode check also covers null, unlike the SKU check above.
                if (product.barcode.isNotNullOrBlank())
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(AriIcons.Icons.Outlined.Security.CodeScan)

                        Text(
                            text = product.barcode,
                            color = MaterialTheme.ariColorScheme.onSurface,
                            maxLines = Int.one,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
            }
        }

        Column(
            modifier = Modifier.padding(start = MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.End,
        ) {
            // The localized type name is lowercased before it is placed into the surrounding
            // label. Kotlin's lowercase() does not depend on the device locale.
            Text(
                text = stringResource(
                    R.string.products_item_product_type,
                    stringResource(id = product.productType.baseName).lowercase()
                ),
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelMedium
            )

            Text(
                text = when (product.productType) {
                    ProductTypeEnum.Simple,
                    ProductTypeEnum.ConfigurableChild,
                    ProductTypeEnum.Service -> product.salePrice.toStringCurrencyWithSymbol(
                        product.currency
                    )

                    ProductTypeEnum.Configurable -> {
                        // Configurable rows show a price range built from their children's sale
                        // prices. For example, children at 5.0, 12.5 and 8.0 give a minimum of 5.0
                        // and a maximum of 12.5. With no children, both ends fall back to zero,
                        // and a single child shows the same amount twice.
                        val minPrice =
                            product.products.minOfOrNull { it.salePrice } ?: Double.zero
                        val maxPrice =
                            product.products.maxOfOrNull { it.salePrice } ?: Double.zero

                        // Both arguments are already formatted by the currency helper, so the
                        // pattern only joins them with " - " and adds no number formatting of its
                        // own.
                        String.format(
                            "%s - %s",
                            minPrice.toStringCurrencyWithSymbol(product.currency),
                            maxPrice.toStringCurrencyWithSymbol(product.currency)
                        )
                    }

                    ProductTypeEnum.Bundle -> {
                        // When sumOfProducts is set, the fixed bundle label replaces the amount,
                        // and salePrice is not shown for that bundle.
                        if (product.sumOfProducts)
                            stringResource(R.string.products_item_price_bundle)
                        else
                            product.salePrice.toStringCurrencyWithSymbol(product.currency)
                    }
                },
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.titleMedium,
            )
        }

        // The edit callback receives the parent product itself. Child rows pass their own item
        // instead.
        FilledTonalIconButton(
            onClick = { onEditProductRequest(product) },
            imageVector = AriIcons.Icons.Outlined.MessagesConversation.Pen,
            modifier = Modifier
                .padding(start = MaterialTheme.ariPaddingScheme.four)
                .align(Alignment.CenterVertically)
        )
    }

    // Child products, shown while expanded
    AnimatedVisibility(expanded) {
        // The top divider separates the parent row from its children and is drawn even when the
        // child list is empty.
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.outline
            )

            product.products.forEachIndexed { index, productItem ->
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This fixed indent shifts child rows right of the parent's arrow column, so
                    // children read as nested.
                    Spacer(Modifier.width(Dp.twentyFour))

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                modifier = Modifier
                                    .padding(start = MaterialTheme.ariPaddingScheme.four)
                                    .weight(Float.one),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = productItem.name,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                    maxLines = Int.two,
                                    style = MaterialTheme.typography.titleSmall
                                )

                                if (productItem.consumable) {
                                    Tag(
                                        stringResource(R.string.products_item_consumable),
                                        ColorStatusDefault.Safe.colorStatus(),
                                        modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.one)
                                    )
                                }

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    if (productItem.sku.isBlank().not())
                                        Row(
                                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Icon(AriIcons.Icons.Outlined.Money.TagIcon)

                                            Text(
                                                text = productItem.sku,
                                                color = MaterialTheme.ariColorScheme.onSurface,
                                                maxLines = Int.one,
                                                style = MaterialTheme.typography.bodySmall
                                            )
                                        }

                                    if (productItem.barcode.isNotNullOrBlank())
                                        Row(
                                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Icon(AriIcons.Icons.Outlined.Security.CodeScan)

                                            Text(
                                                text = productItem.barcode,
                                                color = MaterialTheme.ariColorScheme.onSurface,
                                                maxLines = Int.one,
                                                style = MaterialTheme.typography.bodySmall
                                            )
                                        }
                                }
                            }

                            Column(
                                modifier = Modifier.padding(start = MaterialTheme.ariPaddingScheme.four),
                                horizontalAlignment = Alignment.End,
                            ) {
                                Text(
                                    text = stringResource(
                                        R.string.products_item_product_type,
                                        stringResource(id = productItem.productType.baseName).lowercase()
                                    ),
                                    color = MaterialTheme.ariColorScheme.onSurface,
                                    maxLines = Int.one,
                                    style = MaterialTheme.typography.labelSmall
                                )

                                // This uses the same price rules as the parent row, but in
                                // onSurface with titleSmall so child prices look lighter than the
                                // parent's primary titleMedium price.
                                Text(
                                    text = when (productItem.productType) {
                                        ProductTypeEnum.Simple,
                                        ProductTypeEnum.ConfigurableChild,
                                        ProductTypeEnum.Service -> productItem.salePrice.toStringCurrencyWithSymbol(
                                            productItem.currency
                                        )

                                        // A child that is itself Configurable gets its range from
                                        // its own children, not from its siblings in this list.
                                        ProductTypeEnum.Configurable -> {
                                            val minPrice =
                                                productItem.products.minOfOrNull { it.salePrice } ?: Double.zero
                                            val maxPrice =
                                                productItem.products.maxOfOrNull { it.salePrice } ?: Double.zero

                                            String.format(
                                                "%s - %s",
                                                minPrice.toStringCurrencyWithSymbol(productItem.currency),
                                                maxPrice.toStringCurrencyWithSymbol(productItem.currency)
                                            )
                                        }

                                        ProductTypeEnum.Bundle -> {
                                            if (productItem.sumOfProducts)
                                                stringResource(R.string.products_item_price_bundle)
                                            else
                                                productItem.salePrice.toStringCurrencyWithSymbol(
                                                    productItem.currency
                                                )
                                        }
                                    },
                                    color = MaterialTheme.ariColorScheme.onSurface,
                                    textAlign = TextAlign.End,
                                    style = MaterialTheme.typography.titleSmall,
                                )
                            }

                            // Each child gets its own edit button, so a child can be edited
                            // without opening the parent.
                            FilledTonalIconButton(
                                onClick = { onEditProductRequest(productItem) },
                                imageVector = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                                modifier = Modifier
                                    .padding(start = MaterialTheme.ariPaddingScheme.four)
                                    .align(Alignment.CenterVertically)
                            )
                        }

                        // A divider goes only between children, never after the last one. The
                        // check compares against the parent's lastIndex because the loop index
                        // counts over product.products.
                        if (index != product.products.lastIndex)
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
