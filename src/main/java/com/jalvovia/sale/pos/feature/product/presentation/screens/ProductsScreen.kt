/*
 * Renders the product catalog of a point-of-sale screen from a ProductsVS state and forwards every
 * user action to callbacks supplied by the caller instead of changing state itself. ProductsScreen
 * hands the state's list, loading flag, search mode and display mode to GridListPanel. That panel
 * draws a filter header, then draws each product through ProductsItemGrid or ProductsItemList.
 * ProductsItemList picks a layout by window size and reuses the grid card on compact windows. The
 * filter header reports a product type or consumable choice through onProductTypeChange, and the
 * sample lists at the top feed the two previews.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductsVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductsVS
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.sale.pos.feature.product.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedCard
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import coil.request.ImageRequest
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
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.ui.Tag

/**
 * Sample simple products. Each id comes from a new ObjectId converted to hex when this top-level
 * value is initialized, so ids are not written in the source and are not fixed between runs.
 */
internal val productsSimple: List<ProductsVM> = listOf(
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Coca Cola 300ml",
        barcode = "7750182003827",
        sku = "coca-cola-300ml",
        photo = "http://www.mercaderiasperu.com/assets/uploads/905feac70410a0f9e01f3ad727b92ba4.png",
        productType = ProductTypeEnum.Simple,
        currency = CurrencyEnum.Pen,
        salePrice = 3.0,
    ),
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Inca Kola 500ml",
        barcode = "7750182003322",
        sku = "inca-kola-500ml",
        photo = "https://media.example/products/photos/7c7ecf91-e8a9-4fef-829e-6434f6c5f515.jpg",
        productType = ProductTypeEnum.Simple,
        currency = CurrencyEnum.Pen,
        salePrice = 2.7,
    )
)

/**
 * A single configurable parent whose variants sit in its products list with type
 * ConfigurableChild. The grid card derives the parent's price text from these children: with
 * variant prices 9.0, 9.0, 9.0 and 10.0 it shows the 9.0 price, a dash, then the 10.0 price, and
 * the parent's own salePrice of 9.0 is not displayed. Its barcode is null, so its card has no
 * barcode row.
 */
internal val productsConfigurable: List<ProductsVM> = listOf(
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Café cappuccino",
        barcode = null,
        sku = "cafe-cappuccino",
        productType = ProductTypeEnum.Configurable,
        currency = CurrencyEnum.Pen,
        salePrice = 9.0,
        products = mutableListOf(
            ProductsVM(
                id = ObjectId().toHexString(),
                name = "Café cappuccino - Leche entera",
                barcode = null,
                sku = "cafe-cappuccino-leche-entera",
                productType = ProductTypeEnum.ConfigurableChild,
                currency = CurrencyEnum.Pen,
                salePrice = 9.0
            ),
            ProductsVM(
                id = ObjectId().toHexString(),
                name = "Café cappuccino - Leche sin lactosa",
                barcode = null,
                sku = "cafe-cappuccino-leche-sin-lactosa",
                productType = ProductTypeEnum.ConfigurableChild,
                currency = CurrencyEnum.Pen,
                salePrice = 9.0
            ),
            ProductsVM(
                id = ObjectId().toHexString(),
                name = "Café cappuccino - Leche descremada",
                barcode = null,
                sku = "cafe-cappuccino-leche-descremada",
                productType = ProductTypeEnum.ConfigurableChild,
                currency = CurrencyEnum.Pen,
                salePrice = 9.0
            ),
            ProductsVM(
                id = ObjectId().toHexString(),
                name = "Café cappuccino - Leche soya",
                barcode = null,
                sku = "cafe-cappuccino-leche-soya",
                productType = ProductTypeEnum.ConfigurableChild,
                currency = CurrencyEnum.Pen,
                salePrice = 10.0
            )
        )
    )
)

/**
 * Bundle sample with an empty barcode, which isNotNullOrBlank treats like null, so its card has no
 * barcode row. Whether its card shows salePrice or a fixed bundle text depends on sumOfProducts,
 * which is not set here.
 */
internal val productsBundle: List<ProductsVM> = listOf(
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Hamburguesa con papas y coca cola 300ml",
        barcode = "",
        sku = "hamburguesa-con-papas-y-coca-cola-300ml",
        productType = ProductTypeEnum.Bundle,
        currency = CurrencyEnum.Pen,
        salePrice = 35.0,
    )
)

/**
 * Service sample. Its card shows salePrice directly, and its empty barcode hides the barcode row
 * just as for the bundle.
 */
internal val productsService: List<ProductsVM> = listOf(
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Delivery",
        barcode = "",
        sku = "delivery",
        photo = "https://www.latercera.com/resizer/zOyLrBZR-pOSUWa8sPcpXxqcRXU=/900x600/smart/arc-anglerfish-arc2-prod-copesa.s3.amazonaws.com/public/5PFQL4MNEJAMTJCAGY6TW37TME.jpg",
        productType = ProductTypeEnum.Service,
        currency = CurrencyEnum.Pen,
        salePrice = 5.0,
    )
)

/**
 * Concatenates the four sample lists and sorts them by name with plain String ordering, giving
 * five top-level entries. The configurable variants stay nested in their parent's products list
 * and are not listed on their own.
 */
internal val productsAll: List<ProductsVM> =
    (productsSimple + productsConfigurable + productsBundle + productsService)
        .sortedBy { it.name }

/**
 * Stateless entry point: it only reads uiState, so every change (a filter, a new page, an edit, a
 * configuration) must come back from the caller as a new ProductsVS. loadMoreProducts is only
 * handed to GridListPanel, which decides when to call it.
 */
@Composable
fun ProductsScreen(
    uiState: ProductsVS,
    onEditProductRequest: (product: ProductsVM) -> Unit,
    onProductTypeChange: (productType: ProductTypeEnum?, consumable: Boolean?) -> Unit,
    onConfigurationProductRequest: (product: ProductsVM) -> Unit,
    loadMoreProducts: () -> Unit,
) {
    // Unpacked once per recomposition; uiState.product, productType and consumable are read later
    // inside the slot lambdas.
    val products = uiState.products
    val loading = uiState.loading
    val searchMode = uiState.searchMode
    // Edit requests never come from tapping an item itself. They come only from the pen button
    // inside each item's content, so the edit and configuration callbacks are reached by different
    // gestures. Both empty-search slots show the same panel, while an empty catalog shows a fixed
    // text.
    val displayMode = uiState.displayMode

    // Grid or list rendering is chosen by displayMode. Only the list item receives a selected
    // flag; it compares ids, so it is false whenever uiState.product is null. Only items that meet
    // onClickCondition open the configuration options.
    GridListPanel<ProductsVM>(
        items = products,
        loading = loading,
        loadMoreItems = loadMoreProducts,
        searchMode = searchMode,
        displayMode = displayMode,
        emptySearchContent = { ProductsEmptySearchPanel() },
        emptySearchResultContent = { ProductsEmptySearchPanel() },
        emptyContent = { Text(text = "No hay productos") },
        onClick = onConfigurationProductRequest,
        // Only configurable products open the configuration options
        onClickCondition = { product -> product.productType == ProductTypeEnum.Configurable },
        headerContent = {
            ProductsFilterScreen(
                productType = uiState.productType,
                consumable = uiState.consumable,
                onProductTypeChange = onProductTypeChange
            )
        },
        contentGrid = { item ->
            ProductsItemGrid(
                product = item,
                onEditProductRequest = onEditProductRequest
            )
        },
        contentList = { item ->
            ProductsItemList(
                vm = item,
                editable = uiState.product?.id == item.id,
                onEditProductRequest = onEditProductRequest
            )
        },
    )
}

/**
 * Previews the grid layout with all five samples and no-op callbacks, with loading false and the
 * Searching search mode. It is identical to the list preview except for DisplayModeEnum.Grid.
 */
@Preview(showSystemUi = true)
@Composable
fun ProductsScreenGridPreview() {
    ProductsScreen(
        uiState = ProductsVS(
            products = productsAll,
            loading = false,
            searchMode = SearchModeEnum.Searching,
            displayMode = DisplayModeEnum.Grid,
        ),
        onEditProductRequest = {},
        onProductTypeChange = {_, _ ->},
        onConfigurationProductRequest = {},
        loadMoreProducts = {},
    )
}

/**
 * Same state as the grid preview except DisplayModeEnum.List, so the row layout chosen by
 * ProductsItemList depends on the preview device's window size; on a compact window it matches the
 * grid card.
 */
@Preview(showSystemUi = true)
@Composable
fun ProductsScreenListPreview() {
    ProductsScreen(
        uiState = ProductsVS(
            products = productsAll,
            loading = false,
            searchMode = SearchModeEnum.Searching,
            displayMode = DisplayModeEnum.List,
        ),
        onEditProductRequest = {},
        onProductTypeChange = {_, _ ->},
        onConfigurationProductRequest = {},
        loadMoreProducts = {},
    )
}

// Horizontally scrollable row of filter chips for product types and the consumable flag.
@Composable
private fun ProductsFilterScreen(
    productType: ProductTypeEnum?,
    consumable: Boolean?,
    onProductTypeChange: (ProductTypeEnum?, Boolean?) -> Unit,
) {
    // Compact windows start the chips at the left edge; wider windows center them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(state = rememberScrollState())
            .padding(MaterialTheme.ariPaddingScheme.four),
        horizontalArrangement = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // "All" is selected only when both filters are null, and clicking it clears both by
        // sending null, null.
        FilterChip(
            selected = productType.isNull() && consumable.isNull(),
            onClick = {
                onProductTypeChange(null, null)
            },
            label = stringResource(R.string.products_filter_type_all),
        )
        // A spacer of padding three separates every pair of neighbouring chips.
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        // Each type chip sends its type with consumable null, so picking a type also drops any
        // consumable filter.
        FilterChip(
            selected = productType == ProductTypeEnum.Simple,
            onClick = {
                onProductTypeChange(ProductTypeEnum.Simple, null)
            },
            label = stringResource(R.string.products_filter_type_simple),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        FilterChip(
            selected = productType == ProductTypeEnum.Configurable,
            onClick = {
                onProductTypeChange(ProductTypeEnum.Configurable, null)
            },
            label = stringResource(R.string.products_filter_type_configurable),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        FilterChip(
            selected = productType == ProductTypeEnum.Bundle,
            onClick = {
                onProductTypeChange(ProductTypeEnum.Bundle, null)
            },
            label = stringResource(R.string.products_filter_type_bundle),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        FilterChip(
            selected = productType == ProductTypeEnum.Service,
            onClick = {
                onProductTypeChange(ProductTypeEnum.Service, null)
            },
            label = stringResource(R.string.products_filter_type_service),
        )
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        // The consumable chip sends productType null with true, so it clears the type filter.
        // Because selection checks consumable == true, a state with consumable false and
        // productType null selects no chip at all, not even "All", whose isNull check fails on
        // false.
        FilterChip(
            selected = consumable == true,
            onClick = {
                onProductTypeChange(null, true)
            },
            label = stringResource(R.string.products_filter_type_consumable),
        )
    }
}

/**
 * Draws one product's content as sibling rows and a tag with no wrapping Column, so how they stack
 * is left to the layout scope of the slot that calls it. It serves both grid cells and list rows
 * on compact windows. The consumable tag, sku row and barcode row appear only when their data is
 * present; the header and price rows always appear.
 */
@Composable
private fun ProductsItemGrid(
    product: ProductsVM,
    onEditProductRequest: (ProductsVM) -> Unit,
) {
    // Header row: thumbnail, then the name taking the remaining width, then the edit button.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top,
    ) {
        // Coil loads product.photo into a cropped thumbnail. The same bag symbol tinted with the
        // primary color stands in while loading, when loading fails, and as the fallback when the
        // data is null.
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
        // weight(Float.one) gives the name only the width left between thumbnail and button, so a
        // long name wraps up to Int.two lines instead of pushing the button out of the row.
        Text(
            modifier = Modifier.weight(Float.one),
            text = product.name,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.two,
            style = MaterialTheme.typography.titleSmall,
        )
        // This button is the only path to onEditProductRequest in this card; it sends the product
        // as received.
        FilledTonalIconButton(
            icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
            onClick = { onEditProductRequest(product) },
        )
    }

    // The consumable tag is drawn only when the product's consumable flag is true, and is placed
    // below the header row.
    if (product.consumable) {
        Tag(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
            label = stringResource(R.string.products_item_consumable),
            colorStatus = ColorStatusDefault.Safe.colorStatus()
        )
    }

    // sku is checked only with isBlank, since it is used here as non-null; an empty or
    // whitespace-only sku hides the row.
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

    // barcode may be null; isNotNullOrBlank hides the row for null and for the empty strings used
    // by the bundle and service samples. The barcode!! below relies on this check having passed.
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
                text = product.barcode!!,
                color = MaterialTheme.ariColorScheme.onSurface,
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    // Footer row: an optional marker icon, then a column whose type label and price are
    // right-aligned.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The addCircle icon marks configurable products, the same condition ProductsScreen uses
        // to let a tap open the configuration options.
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
            // Type label: the enum's baseName string resource, lowercased, inserted into the
            // products_item_product_type format string.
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
            // This when is an expression with no else branch, so every ProductTypeEnum value needs
            // a branch, and a new type will not compile until its price text is chosen. In the
            // Configurable branch, minOfOrNull and maxOfOrNull return null for an empty products
            // list, so Double.zero is formatted for both ends of the range.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = when (product.productType) {
                    // Simple, ConfigurableChild and Service show their own salePrice in the
                    // product's currency.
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

                    // Bundle: when sumOfProducts is true, a fixed resource text replaces the
                    // number; otherwise salePrice is shown as for a simple product.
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
 * Chooses the row layout by window size. Compact reuses the grid card and drops editable, while
 * Medium and every other size pass editable on, so the selection flag from ProductsScreen reaches
 * only the wider layouts.
 */
@Composable
private fun ProductsItemList(
    vm: ProductsVM,
    editable: Boolean,
    onEditProductRequest: (ProductsVM) -> Unit,
) {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> ProductsItemGrid(vm, onEditProductRequest)
        WindowSizeEnum.Medium -> ProductsItemListMedium(vm, editable, onEditProductRequest)
        else -> ProductsItemListExpanded(vm, editable, onEditProductRequest)
    }
}
