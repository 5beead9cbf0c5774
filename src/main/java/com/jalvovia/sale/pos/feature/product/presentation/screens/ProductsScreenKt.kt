/*
 * Draws one entry of the products list in two layouts, medium and expanded, each as a header row
 * followed by an animated block of child products. The header shows an arrow for configurable
 * products, a square photo, the name with a consumable tag, the SKU and barcode, a type label, a
 * price chosen by product type, and an edit button. The child block repeats most of that for each
 * element of product.products. Neither layout keeps state of its own: expansion comes from the
 * Boolean the caller passes in, and edits leave only through onEditProductRequest, carrying either
 * the parent or the tapped child. The file also declares two category constants and a set of
 * previews that run each sample scenario through compact, medium and expanded wrappers.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import com.jalvovia.common.android.library.styles_compose.windowSize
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
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.LongArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.LongArrowUp
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Tag as TagIcon
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.CodeScan
import com.jalvovia.common.android.library.icons_compose.symbols.BagProducts
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape

/**
 * Medium-size product list item: name, type and price, and, when expanded,
 * a row for each child product.
 */
@Composable
internal fun ProductsItemListMedium(
    product: ProductsVM,
    recipesVisibility: Boolean,
    onEditProductRequest: (ProductsVM) -> Unit
) {
    // Header row. Top alignment hangs the photo card, the text columns and the edit button from
    // the top edge. Only the arrow opts into vertical centring, through its own align modifier.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only configurable products get the arrow. The child block further down still opens for
        // any product type whenever recipesVisibility is true.
        if (product.productType == ProductTypeEnum.Configurable) {
            // AnimatedContent swaps the two icons with its default transition each time
            // recipesVisibility flips. The label only names the animation for tooling.
            AnimatedContent(
                targetState = recipesVisibility,
                modifier = Modifier.align(Alignment.CenterVertically),
                label = "animated_content_configurable",
                content = {
                    when (it) {
                        // Down arrow while the children are shown, right arrow while they are
                        // hidden.
                        true -> {
                            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
                        }

                        false -> {
                            Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                        }
                    }
                }
            )
            // Gap between the arrow and the photo. The else branch repeats it so both kinds of row
            // keep the same spacing.
            Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        } else {
            // Reserves iconSize width where configurable rows draw the arrow. Photos in both kinds
            // of row then start at the same offset, as long as the arrow icon is drawn at that
            // size.
            Spacer(modifier = Modifier.width(MaterialTheme.ariDefaultSize.iconSize))
            Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        }
        // Fixed square card of ariSymbolSize.standard. The image inside is cropped to fill it, so
        // photos of any aspect ratio keep the row height fixed.
        OutlinedCard(
            shape = MaterialTheme.shapes.small,
            modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard)
        ) {
            // Coil loads product.photo using a request built from LocalContext. The same
            // primary-tinted bag symbol appears while loading (placeholder), when the load fails
            // (error) and when photo is null (fallback), so the card always shows something. Each
            // of the three painters is remembered separately.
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
        // weight(1f) gives this column whatever width is left after the photo, the price column
        // and the button. A long name therefore wraps to at most two lines and is then cut off,
        // instead of pushing the price off screen.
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
            // Consumable products get a tag in the Safe colour status directly under the name.
            if (product.consumable) {
                Tag(
                    label = stringResource(R.string.products_item_consumable),
                    colorStatus = ColorStatusDefault.Safe.colorStatus(),
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.ariPaddingScheme.one),
                )
            }
            // sku must be a non-null String, because isNotBlank is called on it without a safe
            // call. A blank SKU hides the whole icon-and-text row.
            if (product.sku.isNotBlank()) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(AriIcons.Icons.Outlined.Money.tag, contentDescription = null)
                    Text(
                        text = product.sku,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        maxLines = Int.one,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            // barcode is nullable, which is why the Text below uses !! after this check. In this
            // header the SKU and barcode rows stack vertically, unlike the child rows and the
            // expanded layout, which place them side by side.
            if (product.barcode.isNotNullOrBlank()) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(AriIcons.Icons.Outlined.Security.codeScan, contentDescription = null)
                    Text(
                        text = product.barcode!!,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        maxLines = Int.one,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        // Right-aligned column with the type label above the price. It takes its natural width,
        // which is why the name column carries the weight.
        Column(
            modifier = Modifier.padding(start = MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Fills the products_item_product_type format with the type's own string resource in
            // lower case. Kotlin's lowercase() uses Locale.ROOT, not the device locale.
            Text(
                text = stringResource(
                    R.string.products_item_product_type,
                    stringResource(product.productType.baseName).lowercase()
                ),
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelMedium
            )
            // The price text depends on type: a min–max range for configurable products, a fixed
            // string or salePrice for bundles, and salePrice for every other type through the else
            // branch.
            Text(
                text = when (product.productType) {
                    // Range over the children's salePrice. Children at 9.0, 12.5 and 20.0 put 9.0
                    // on the left and 20.0 on the right. One child gives the same value twice, and
                    // no children make both ends Double.zero. Both ends are formatted in the
                    // parent's currency, not each child's.
                    ProductTypeEnum.Configurable -> String.format(
                        "%s - %s",
                        (product.products.minOfOrNull { it.salePrice } ?: Double.zero)
                            .toStringCurrencyWithSymbol(product.currency),
                        (product.products.maxOfOrNull { it.salePrice } ?: Double.zero)
                            .toStringCurrencyWithSymbol(product.currency)
                    )

                    // When sumOfProducts is set, a fixed string resource replaces any number and
                    // the bundle's own salePrice is not shown.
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
        // Edit always reports this parent VM. The child rows below use the same callback with the
        // child instead.
        FilledTonalIconButton(
            modifier = Modifier
                .padding(start = MaterialTheme.ariPaddingScheme.four),
            onClick = { onEditProductRequest(product) },
            icon = AriIcons.Icons.Outlined.MessagesConversation.pen
        )
    }
    // Visibility depends only on recipesVisibility, not on product type. With an empty products
    // list it still shows the divider alone. It is emitted as a sibling of the header Row with no
    // wrapping container, so the caller's layout decides how the two stack.
    AnimatedVisibility(visible = recipesVisibility) {
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Separates the header from the children. The children then get dividers only between
            // themselves.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.outline
            )
            // One row per child in list order. The index is used only to skip the divider after
            // the last child.
            product.products.forEachIndexed { index, productChild ->
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    // A fixed 24 dp indent marks the row as a child. Unlike the header spacers, it
                    // does not follow iconSize.
                    Spacer(modifier = Modifier.width(Dp.twentyFour))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Same weighted name column as the header, so the child's price column
                            // and edit button keep their natural width.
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
                                // This tag is shown only for children flagged as consumable.
                                if (productChild.consumable)
                                // Without braces, the if covers only this Tag. The SKU and barcode
                                // Row below is emitted for every child.
                                Tag(
                                    label = stringResource(R.string.products_item_consumable),
                                    colorStatus = ColorStatusDefault.Safe.colorStatus(),
                                    modifier = Modifier
                                        .padding(vertical = MaterialTheme.ariPaddingScheme.one),
                                )
                                // A child's SKU and barcode sit side by side with spacing three.
                                // When both are blank, this Row is still present but empty.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Same blank-SKU test as the header, so a child without a SKU
                                    // shows no tag icon.
                                    if (productChild.sku.isNotBlank()) {
                                        Row(
                                            modifier = Modifier,
                                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Icon(AriIcons.Icons.Outlined.Money.tag, contentDescription = null)
                                            Text(
                                                text = productChild.sku,
                                                color = MaterialTheme.ariColorScheme.onSurface,
                                                maxLines = Int.one,
                                                style = MaterialTheme.typography.bodySmall
                                            )
                                        }
                                    }
                                    if (productChild.barcode.isNotNullOrBlank()) {
                                        Row(
                                            modifier = Modifier,
                                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Icon(AriIcons.Icons.Outlined.Security.codeScan, contentDescription = null)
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
                                // The child type label uses labelSmall, one step below the
                                // header's labelMedium.
                                Text(
                                    text = stringResource(
                                        R.string.products_item_product_type,
                                        stringResource(productChild.productType.baseName).lowercase()
                                    ),
                                    color = MaterialTheme.ariColorScheme.onSurface,
                                    maxLines = Int.one,
                                    style = MaterialTheme.typography.labelSmall
                                )
                                // The child price is drawn in onSurface with titleSmall, so it
                                // reads weaker than the parent's primary titleMedium price.
                                Text(
                                    text = when (productChild.productType) {
                                        // A configurable child gets its range from its own
                                        // products list, the same way the header does. An empty
                                        // list makes both ends Double.zero.
                                        ProductTypeEnum.Configurable -> String.format(
                                            "%s - %s",
                                            (productChild.products.minOfOrNull { it.salePrice } ?: Double.zero)
                                                .toStringCurrencyWithSymbol(productChild.currency),
                                            (productChild.products.maxOfOrNull { it.salePrice } ?: Double.zero)
                                                .toStringCurrencyWithSymbol(productChild.currency)
                                        )

                                        // Same bundle rule as the header, applied to the child's
                                        // own sumOfProducts, salePrice and currency.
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
                            // The child edit button is centred vertically, unlike the header
                            // button, which follows the header row's Top alignment. Tapping it
                            // passes the child, not the parent.
                            FilledTonalIconButton(
                                modifier = Modifier
                                    .padding(start = MaterialTheme.ariPaddingScheme.four)
                                    .align(Alignment.CenterVertically),
                                onClick = { onEditProductRequest(productChild) },
                                icon = AriIcons.Icons.Outlined.MessagesConversation.pen
                            )
                        }
                        // Draws a divider after every child but the last. With three children,
                        // dividers follow indexes 0 and 1. For an empty list lastIndex is -1, but
                        // the loop body never runs then.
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

/**
 * Category constant built from the two-argument constructor with "*" and an empty string. As a
 * top-level val it is created once and shared by every reader.
 */
val CATEGORY_ITEM_ALL = ProductFilterProductCategory("*", "")
/**
 * Built with the no-argument constructor. name and parentCategoryId are then assigned inside
 * apply, which returns the same object for the val. Because these properties are writable, a
 * change made anywhere to this shared instance is seen everywhere it is used.
 */
val CATEGORY_ITEM_EMPTY = ProductFilterProductCategory().apply {
    name = ""
    parentCategoryId = ""
}

/**
 * Expanded-layout counterpart of ProductsItemListMedium, with the same data and callback, driven
 * by expanded instead of recipesVisibility. It centres the photo and edit button, places SKU and
 * barcode side by side in the header, uses long up and down arrows, and chooses the price with an
 * exhaustive when over ProductTypeEnum that has no else branch.
 */
@Composable
internal fun ProductsItemListExpanded(
    product: ProductsVM,
    expanded: Boolean,
    onEditProductRequest: (ProductsVM) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (product.productType == ProductTypeEnum.Configurable) {
            AnimatedContent(
                targetState = expanded,
                label = "animated_content_configurable",
                modifier = Modifier.align(Alignment.CenterVertically)
            ) { x ->
                if (x)
                    // Long up arrow while expanded, long down arrow while collapsed.
                    // AnimatedContent animates the swap when expanded changes.
                    Icon(AriIcons.Icons.Outlined.Arrows.LongArrowUp)
                else
                    Icon(AriIcons.Icons.Outlined.Arrows.LongArrowDown)
            }

            Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.three))
        } else {
            // Same spacer pair as the medium item: iconSize where the arrow would be, then the gap
            // shared with configurable rows.
            Spacer(Modifier.width(MaterialTheme.ariDefaultSize.iconSize))

            Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.three))
        }

        // The card is centred vertically in the row, unlike the top-aligned card of the medium
        // item.
        OutlinedCard(
            modifier = Modifier
                .size(MaterialTheme.ariSymbolSize.standard)
                .align(Alignment.CenterVertically),
            shape = MaterialTheme.shapes.small
        ) {
            // The context is read inside the card content because ImageRequest.Builder needs it to
            // build the request.
            val context = LocalContext.current

            // Same placeholder, error and fallback setup as the medium item, built here through
            // the rememberVectorPainter overload that takes the symbol and its tint.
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

        // Weighted column that takes the width left over by the photo, the price column and the
        // button, so long names wrap to two lines.
        Column(
            modifier = Modifier
                .padding(start = MaterialTheme.ariPaddingScheme.four)
                .weight(Float.one),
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

            // The consumable tag passes its label and colour status positionally. The result
            // matches the medium item's named-argument call.
            if (product.consumable) {
                Tag(
                    stringResource(R.string.products_item_consumable),
                    ColorStatusDefault.Safe.colorStatus(),
                    modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.one)
                )
            }

            // SKU and barcode share one Row here, spaced by ariPaddingScheme.three. When both are
            // absent, the Row stays but is empty.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {
                // isBlank().not() is the same test as isNotBlank. Braces are omitted, so the if
                // governs only the following Row.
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

                // barcode is nullable, hence the !! in the Text after this check.
                if (product.barcode.isNotNullOrBlank())
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(AriIcons.Icons.Outlined.Security.CodeScan)

                        Text(
                            text = product.barcode!!,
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
            // Type label built the same way as in the medium item: a lower-cased resource name
            // inserted into the products_item_product_type format.
            Text(
                text = stringResource(
                    R.string.products_item_product_type,
                    stringResource(id = product.productType.baseName).lowercase()
                ),
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelMedium
            )

            // This when is an expression with no else, so the compiler requires every
            // ProductTypeEnum entry to be listed. Adding an entry stops this file from compiling
            // until a branch is added here and in the child block, while the medium item's else
            // branch would absorb the new entry.
            Text(
                text = when (product.productType) {
                    // Simple, ConfigurableChild and Service all show their own salePrice in the
                    // product's currency.
                    ProductTypeEnum.Simple,
                    ProductTypeEnum.ConfigurableChild,
                    ProductTypeEnum.Service -> product.salePrice.toStringCurrencyWithSymbol(
                        product.currency
                    )

                    // Min and max of the children's salePrice, each Double.zero when products is
                    // empty. Children at 5.0 and 7.5 show 5.0 and 7.5 joined by " - ".
                    ProductTypeEnum.Configurable -> {
                        val minPrice =
                            product.products.minOfOrNull { it.salePrice } ?: Double.zero
                        val maxPrice =
                            product.products.maxOfOrNull { it.salePrice } ?: Double.zero

                        String.format(
                            "%s - %s",
                            minPrice.toStringCurrencyWithSymbol(product.currency),
                            maxPrice.toStringCurrencyWithSymbol(product.currency)
                        )
                    }

                    // When sumOfProducts is set, the price is replaced by a fixed string resource.
                    // Otherwise the bundle's own salePrice is shown.
                    ProductTypeEnum.Bundle -> {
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

        // Edit reports the parent VM, and the button is centred vertically in the header.
        FilledTonalIconButton(
            onClick = { onEditProductRequest(product) },
            icon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
            modifier = Modifier
                .padding(start = MaterialTheme.ariPaddingScheme.four)
                .align(Alignment.CenterVertically)
        )
    }

    // Child products, shown while expanded
    AnimatedVisibility(expanded) {
        // Header/children divider first, then one indented row per child. An empty products list
        // leaves only the divider.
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

            // Children are drawn directly from product.products in list order. The index only
            // decides the divider at the bottom of each row.
            product.products.forEachIndexed { index, productItem ->
                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.four)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Same fixed 24 dp child indent as in the medium item.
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
                            // Weighted name column for the child, so the price column and edit
                            // button keep their natural width.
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

                                // Children also place SKU and barcode side by side, matching this
                                // layout's header.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // Braceless if: only the SKU Row depends on the blank test.
                                    // The barcode check below is evaluated independently.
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
                                                text = productItem.barcode!!,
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
                                // Child type label in labelSmall, one step below the header's
                                // labelMedium.
                                Text(
                                    text = stringResource(
                                        R.string.products_item_product_type,
                                        stringResource(id = productItem.productType.baseName).lowercase()
                                    ),
                                    color = MaterialTheme.ariColorScheme.onSurface,
                                    maxLines = Int.one,
                                    style = MaterialTheme.typography.labelSmall
                                )

                                // Same exhaustive when as the header, applied to the child with
                                // its own currency and, for a configurable child, its own products
                                // list.
                                Text(
                                    text = when (productItem.productType) {
                                        ProductTypeEnum.Simple,
                                        ProductTypeEnum.ConfigurableChild,
                                        ProductTypeEnum.Service -> productItem.salePrice.toStringCurrencyWithSymbol(
                                            productItem.currency
                                        )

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

                                        // A bundle child follows the same sumOfProducts rule using
                                        // its own fields.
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

                            // Tapping passes this child, not the parent, to the shared callback,
                            // so the receiver gets the VM of the exact row that was tapped.
                            FilledTonalIconButton(
                                onClick = { onEditProductRequest(productItem) },
                                icon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                                modifier = Modifier
                                    .padding(start = MaterialTheme.ariPaddingScheme.four)
                                    .align(Alignment.CenterVertically)
                            )
                        }

                        // Draws a divider between children only, none after the last index.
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

// Previews of the products screen in compact, medium and expanded layouts.
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Empty_Preview() {
    // Compact preview of the empty scenario. It adds only the preview annotation and the compact
    // wrapper.
    PreviewCompactScreen {
        ProductsScreen_Empty_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Empty_Preview() {
    // Uses the same landscape annotation as the expanded previews. Only the PreviewMediumScreen
    // wrapper sets this one apart.
    PreviewMediumScreen {
        ProductsScreen_Empty_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Empty_Preview() {
    // Expanded preview of the empty scenario.
    PreviewExpandedScreen {
        ProductsScreen_Empty_Preview()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_All_Preview() {
    // Compact preview of the scenario that mixes every product type.
    PreviewCompactScreen {
        ProductsScreen_All_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_All_Preview() {
    // Medium preview of the mixed scenario, again under the landscape annotation.
    PreviewMediumScreen {
        ProductsScreen_All_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_All_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_All_Preview()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Simple_Preview() {
    // Compact preview of the simple-product scenario.
    PreviewCompactScreen {
        ProductsScreen_Simple_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Simple_Preview() {
    PreviewMediumScreen {
        ProductsScreen_Simple_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Simple_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_Simple_Preview()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Configurable_Preview() {
    // Compact preview of the configurable scenario, where the price range and the child block can
    // be checked.
    PreviewCompactScreen {
        ProductsScreen_Configurable_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Configurable_Preview() {
    PreviewMediumScreen {
        ProductsScreen_Configurable_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Configurable_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_Configurable_Preview()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Bundle_Preview() {
    // Compact preview of the bundle scenario, where the sumOfProducts branch of the price text
    // applies.
    PreviewCompactScreen {
        ProductsScreen_Bundle_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Bundle_Preview() {
    PreviewMediumScreen {
        ProductsScreen_Bundle_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Bundle_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_Bundle_Preview()
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductsScreen_Compact_Service_Preview() {
    // Compact preview of the service scenario.
    PreviewCompactScreen {
        ProductsScreen_Service_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Medium_Service_Preview() {
    PreviewMediumScreen {
        ProductsScreen_Service_Preview()
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductsScreen_Expanded_Service_Preview() {
    PreviewExpandedScreen {
        ProductsScreen_Service_Preview()
    }
}

// Preview scenarios shared by the Compact, Medium and Expanded wrappers above. Each one draws the
// matching preview lambda with the current window size.
@Composable
private fun ProductsScreen_Empty_Preview() {
    // MaterialTheme.windowSize is read inside whichever wrapper calls this, so the same sample is
    // drawn with each wrapper's window size.
    ProductsScreenEmptySample(MaterialTheme.windowSize)
}

@Composable
private fun ProductsScreen_All_Preview() {
    ProductsScreenAllSample(MaterialTheme.windowSize)
}

@Composable
private fun ProductsScreen_Simple_Preview() {
    ProductsScreenSimpleSample(MaterialTheme.windowSize)
}

@Composable
private fun ProductsScreen_Configurable_Preview() {
    ProductsScreenConfigurableSample(MaterialTheme.windowSize)
}

@Composable
private fun ProductsScreen_Bundle_Preview() {
    productsScreenBundleSample(MaterialTheme.windowSize)
}

@Composable
private fun ProductsScreen_Service_Preview() {
    productsScreenServiceSample(MaterialTheme.windowSize)
}
