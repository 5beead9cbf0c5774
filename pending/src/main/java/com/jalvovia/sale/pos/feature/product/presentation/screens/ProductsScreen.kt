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

/**
 * Each ObjectId() call makes a fresh id, so ids differ between preview runs. Nothing should depend
 * on a fixed id here.
 */
private val productsSimple: List<ProductsVM> = listOf(
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Coca Cola 300ml",
        barcode = "7750182003827",
        urlDescription = "coca-cola-300ml",
        urlImage = "http://www.mercaderiasperu.com/assets/uploads/905feac70410a0f9e01f3ad727b92ba4.png",
        productType = ProductTypeEnum.Simple,
        currency = CurrencyEnum.Pen,
        price = 3.0,
    ),
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Inca Kola 500ml",
        barcode = "7750182003322",
        urlDescription = "inca-kola-500ml",
        urlImage = "https://media.example/products/photos/7c7ecf91-e8a9-4fef-829e-6434f6c5f515.jpg",
        productType = ProductTypeEnum.Simple,
        currency = CurrencyEnum.Pen,
        price = 2.7,
    )
)

/**
 * A configurable parent holds its variants in configurableChildList. Each child carries its own
 * price (the last child is 10.0 against the parent's 9.0), so a variant's price is not taken from
 * the parent.
 */
private val productsConfigurable: List<ProductsVM> = listOf(
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Café cappuccino",
        barcode = null,
        urlDescription = "cafe-cappuccino",
        productType = ProductTypeEnum.Configurable,
        currency = CurrencyEnum.Pen,
        price = 9.0,
        configurableChildList = mutableListOf(
            ProductsVM(
                id = ObjectId().toHexString(),
                name = "Café cappuccino - Leche entera",
                barcode = null,
                urlDescription = "cafe-cappuccino-leche-entera",
                productType = ProductTypeEnum.ConfigurableChild,
                currency = CurrencyEnum.Pen,
                price = 9.0
            ),
            ProductsVM(
                id = ObjectId().toHexString(),
                name = "Café cappuccino - Leche sin lactosa",
                barcode = null,
                urlDescription = "cafe-cappuccino-leche-sin-lactosa",
                productType = ProductTypeEnum.ConfigurableChild,
                currency = CurrencyEnum.Pen,
                price = 9.0
            ),
            ProductsVM(
                id = ObjectId().toHexString(),
                name = "Café cappuccino - Leche descremada",
                barcode = null,
                urlDescription = "cafe-cappuccino-leche-descremada",
                productType = ProductTypeEnum.ConfigurableChild,
                currency = CurrencyEnum.Pen,
                price = 9.0
            ),
            ProductsVM(
                id = ObjectId().toHexString(),
                name = "Café cappuccino - Leche soya",
                barcode = null,
                urlDescription = "cafe-cappuccino-leche-soya",
                productType = ProductTypeEnum.ConfigurableChild,
                currency = CurrencyEnum.Pen,
                price = 10.0
            )
        )
    )
)

private val productsBundle: List<ProductsVM> = listOf(
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Hamburguesa con papas y coca cola 300ml",
        barcode = "",
        urlDescription = "hamburguesa-con-papas-y-coca-cola-300ml",
        productType = ProductTypeEnum.Bundle,
        currency = CurrencyEnum.Pen,
        price = 35.0,
    )
)

private val productsService: List<ProductsVM> = listOf(
    ProductsVM(
        id = ObjectId().toHexString(),
        name = "Delivery",
        barcode = "",
        urlDescription = "delivery",
        urlImage = "https://www.latercera.com/resizer/zOyLrBZR-pOSUWa8sPcpXxqcRXU=/900x600/smart/arc-anglerfish-arc2-prod-copesa.s3.amazonaws.com/public/5PFQL4MNEJAMTJCAGY6TW37TME.jpg",
        productType = ProductTypeEnum.Service,
        currency = CurrencyEnum.Pen,
        price = 5.0,
    )
)

/**
 * Combined preview data ordered by name, not by product type, so the previews show the types
 * interleaved. The comparison is case-sensitive, so uppercase names sort before lowercase ones.
 */
private val productsAll: List<ProductsVM> =
    (productsSimple + productsConfigurable + productsBundle + productsService)
        .sortedBy { it.name }

/**
 * Stateless screen: every user action is forwarded through the callbacks, and all displayed data
 * comes from uiState.
 */
@Composable
fun ProductsScreen(
    uiState: ProductsVS,
    onEditProductRequest: (product: ProductsVM) -> Unit,
    onProductTypeChange: (productType: ProductTypeEnum, consumable: Boolean) -> Unit,
    onConfigurationProductRequest: (product: ProductsVM) -> Unit,
    loadMoreProducts: () -> Unit,
) {
    // Read once per recomposition; a new uiState instance is needed for the panel to see changes.
    val products = uiState.products
    val loading = uiState.loading
    val searchMode = uiState.searchMode
    val displayMode = uiState.displayMode

    // Grid or list rendering is chosen by displayMode. Only the list item receives a selected
    // flag; it compares ids, so it is false whenever uiState.product is null. Items with options
    // use onClickItemWithOptions and the "Configurar" label; the rest use the "Agregar" label.
    GridListPanel<ProductsVM>(
        products = products,
        loading = loading,
        loadMore = loadMoreProducts,
        searchMode = searchMode,
        displayMode = displayMode,
        addLabel = { Text(text = "Agregar") },
        addLabelWithOptions = { Text(text = "Configurar") },
        noItemsMessage = { Text(text = "No hay productos") },
        onClickItemWithOptions = onConfigurationProductRequest,
        // Only configurable products open the configuration options
        itemHasOptions = { product -> product.productType == ProductTypeEnum.Configurable },
        headerContent = {
            ProductsFilterScreen(
                productType = uiState.productType,
                consumable = uiState.consumable,
                onProductTypeChange = onProductTypeChange
            )
        },
        itemsToGridContent = { item ->
            ProductsItemGrid(
                product = item,
                onEditProductRequest = onEditProductRequest
            )
        },
        itemsToListContent = { item ->
            ProductsItemList(
                vm = item,
                selected = uiState.product?.id == item.id,
                onEditProductRequest = onEditProductRequest
            )
        },
    )
}

/**
 * Grid preview; it differs from the list preview only in displayMode.
 */
@Preview(showSystemUi = true)
@Composable
fun ProductsScreenGridPreview() {
    // All callbacks are no-ops, so interactions in the preview change nothing.
    ProductsScreen(
        uiState = ProductsVS(
            products = productsAll,
            loading = false,
            searchMode = SearchModeEnum.Remote,
            displayMode = DisplayModeEnum.Grid,
        ),
        onEditProductRequest = {},
        onProductTypeChange = {_, _ ->},
        onConfigurationProductRequest = {},
        loadMoreProducts = {},
    )
}

/**
 * List preview; no product is selected in uiState, so no row is highlighted.
 */
@Preview(showSystemUi = true)
@Composable
fun ProductsScreenListPreview() {
    ProductsScreen(
        uiState = ProductsVS(
            products = productsAll,
            loading = false,
            searchMode = SearchModeEnum.Remote,
            displayMode = DisplayModeEnum.List,
        ),
        onEditProductRequest = {},
        onProductTypeChange = {_, _ ->},
        onConfigurationProductRequest = {},
        loadMoreProducts = {},
    )
}
