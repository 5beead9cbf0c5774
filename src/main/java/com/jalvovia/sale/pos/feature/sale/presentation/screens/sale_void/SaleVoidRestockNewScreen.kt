/*
 * Renders the restock step of voiding a sale as one scrolling list: a header, a card that asks to
 * skip restocking, a select-all card and one selectable card per product. The screen holds no
 * selection of its own. Each selectable card reads its checked state from the SaleVoidNewVS passed
 * in, and a tap sends the opposite value up through a callback, so a check changes only when the
 * caller supplies a new uiState. Products are keyed by id, so ids must be unique within the list,
 * since LazyColumn rejects repeated keys. Three previews feed the screen the same three products
 * under different units and screen sizes.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXProductNewVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless entry point: uiState supplies the products and the select-all flag, and the three
 * lambdas carry the user's choices back. onChangeProductSelected gets a product id and the value
 * that product should take. onChangeProductsSelected gets the value for all products, and
 * onRestockSkipRequest takes no argument.
 */
@Composable
internal fun SaleVoidRestockNewScreen(
    contentPadding: PaddingValues,
    uiState: SaleVoidNewVS,
    onChangeProductSelected: (String, Boolean) -> Unit,
    onChangeProductsSelected: (Boolean) -> Unit,
    onRestockSkipRequest: () -> Unit,
) {
    // contentPadding from the caller is applied to the scrolled content rather than to the list
    // bounds. The first and last items can therefore still scroll clear of that padding while the
    // list itself fills the whole space.
    LazyColumn(
        contentPadding = contentPadding,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Header
        item {
            // The header receives the LazyItemScope of its item as its argument.
            SaleVoidRestockTitleItem(this)
        }

        // Restock skip request
        item {
            // This card has no selected state. A tap only forwards onRestockSkipRequest and leaves
            // the product selection untouched.
            OutlinedCard(
                onClick = onRestockSkipRequest,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringResource(R.string.sale_void_restock_skip_request),
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.four)
                        .padding(vertical = MaterialTheme.ariPaddingScheme.two),
                )
            }
        }

        // Products selection
        item {
            // The state is keyed on uiState.productsAllSelected, so a new state holding the
            // current flag is made whenever that flag changes. allSelected therefore always
            // matches uiState and is never written here. A tap sends its negation, so true sends
            // false, and the card keeps its look until the caller passes a new uiState.
            val allSelected by remember(uiState.productsAllSelected) { mutableStateOf(uiState.productsAllSelected) }
            // The primaryContainer colour sets this card apart from the product cards below, which
            // use the default outlined colours. The top padding spaces it from the skip card.
            OutlinedCard(
                onClick = { onChangeProductsSelected(!allSelected) },
                selected = allSelected,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
                colors = AriCardDefaults.outlinedCardColors(containerColor = MaterialTheme.ariColorScheme.primaryContainer),
            ) {
                // CenterVertically lines the check indicator and the label up on one axis, and
                // spacedBy keeps a fixed gap between them.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // AnimatedContent is keyed on allSelected, so flipping the flag animates from
                    // the old check state to the new one instead of swapping it at once. The label
                    // names this animation in tooling.
                    AnimatedContent(
                        targetState = allSelected,
                        label = "animated_content_products_selection",
                    ) { selected ->
                        SaleVoidItemChecked(
                            checked = selected,
                            modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.four)
                        )
                    }
                    // onPrimaryContainer keeps the label legible on the container colour set on
                    // the card above.
                    Text(
                        text = stringResource(R.string.sale_void_select_all_products),
                        color = MaterialTheme.ariColorScheme.onPrimaryContainer,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }

        // Products
        items(
            items = uiState.products,
            key = { product -> product.id },
        ) { product ->
            SaleVoidRestockItem(product, onClick = { onChangeProductSelected(product.id, !product.selected) })
        }
    }
}

/**
 * Draws one product as a selectable card and keeps no state. The checked look comes from
 * product.selected, and the click action built by the caller already holds the toggled value. For
 * a product with selected = false, a tap therefore reports its id with true.
 */
@Composable
private fun SaleVoidRestockItem(
    product: SaleVoidXProductNewVM,
    onClick: () -> Unit,
) {
    // Top padding spaces each product from the item above it, the same as on the select-all card.
    OutlinedCard(
        onClick = onClick,
        selected = product.selected,
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
    ) {
        // The row holds, in order, the check indicator, the name and quantity column, and the
        // price, centred on one vertical axis with equal gaps between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Same animated check as on the select-all card, driven here by product.selected.
            AnimatedContent(
                targetState = product.selected,
                label = "animated_content_item",
            ) { selected ->
                SaleVoidItemChecked(
                    checked = selected,
                    modifier = Modifier.padding(vertical = MaterialTheme.ariPaddingScheme.four)
                )
            }
            // weight(1f) gives this column the width left after the indicator and the price. A
            // long name or quantity is cut to one line rather than pushing the price off the row.
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = product.name,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth(),
                )
                // The quantity is formatted with the symbol of its unitMeasurementType. The same
                // 12.0 is rendered differently for Unit, Kilogram or Litre, as the previews
                // show.
                Text(
                    text = product.quantity.toStringUnitMeasurementWithSymbol(product.unitMeasurementType),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // salePrice is already a formatted string and is shown unchanged. Without a weight it
            // keeps its natural width at the end of the row.
            Text(
                text = product.salePrice,
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}

/**
 * Compact portrait preview with three Unit products. Products 1 and 3 are selected and 2 is not,
 * so both card states appear side by side. The zero contentPadding starts the list at the
 * preview's edge.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun SaleVoidRestockNewScreen_Compact_Preview() {
    PreviewCompactScreen(topBar = {}) { itemPadding ->
        SaleVoidRestockNewScreen(
            uiState = SaleVoidNewVS(
                loading = false,
                products = persistentListOf(
                    SaleVoidXProductNewVM(
                        id = "1",
                        quantity = 12.0,
                        unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                        name = "Product 1",
                        salePrice = "\$10.00",
                        selected = true,
                    ),
                    SaleVoidXProductNewVM(
                        id = "2",
                        quantity = 24.0,
                        unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                        name = "Product 2",
                        salePrice = "\$20.00",
                        selected = false,
                    ),
                    SaleVoidXProductNewVM(
                        id = "3",
                        quantity = 36.0,
                        unitMeasurementType = UnitMeasurementTypeEnum.Unit,
                        name = "Product 3",
                        salePrice = "\$30.00",
                        selected = true,
                    ),
                ),
            ),
            onChangeProductSelected = { _, _ -> },
            onChangeProductsSelected = {},
            onRestockSkipRequest = {},
            contentPadding = PaddingValues(),
        )
    }
}

/**
 * Medium portrait preview with the same three products measured in Kilogram. It shows the
 * quantities 12.0, 24.0 and 36.0 formatted with that unit's symbol.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun SaleVoidRestockNewScreen_Medium_Preview() {
    PreviewMediumScreen(topBar = {}) { itemPadding ->
        SaleVoidRestockNewScreen(
            uiState = SaleVoidNewVS(
                loading = false,
                products = persistentListOf(
                    SaleVoidXProductNewVM(
                        id = "1",
                        quantity = 12.0,
                        unitMeasurementType = UnitMeasurementTypeEnum.Kilogram,
                        name = "Product 1",
                        salePrice = "\$10.00",
                        selected = true,
                    ),
                    SaleVoidXProductNewVM(
                        id = "2",
                        quantity = 24.0,
                        unitMeasurementType = UnitMeasurementTypeEnum.Kilogram,
                        name = "Product 2",
                        salePrice = "\$20.00",
                        selected = false,
                    ),
                    SaleVoidXProductNewVM(
                        id = "3",
                        quantity = 36.0,
                        unitMeasurementType = UnitMeasurementTypeEnum.Kilogram,
                        name = "Product 3",
                        salePrice = "\$30.00",
                        selected = true,
                    ),
                ),
            ),
            onChangeProductSelected = { _, _ -> },
            onChangeProductsSelected = {},
            onRestockSkipRequest = {},
            contentPadding = PaddingValues(),
        )
    }
}

/**
 * Expanded landscape preview with the products in Litre, the third unit shown across the previews.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun SaleVoidRestockNewScreen_Expanded_Preview() {
    PreviewExpandedScreen(topBar = {}) { itemPadding ->
        SaleVoidRestockNewScreen(
            uiState = SaleVoidNewVS(
                loading = false,
                products = persistentListOf(
                    SaleVoidXProductNewVM(
                        id = "1",
                        quantity = 12.0,
                        unitMeasurementType = UnitMeasurementTypeEnum.Litre,
                        name = "Product 1",
                        salePrice = "\$10.00",
                        selected = true,
                    ),
                    SaleVoidXProductNewVM(
                        id = "2",
                        quantity = 24.0,
                        unitMeasurementType = UnitMeasurementTypeEnum.Litre,
                        name = "Product 2",
                        salePrice = "\$20.00",
                        selected = false,
                    ),
                    SaleVoidXProductNewVM(
                        id = "3",
                        quantity = 36.0,
                        unitMeasurementType = UnitMeasurementTypeEnum.Litre,
                        name = "Product 3",
                        salePrice = "\$30.00",
                        selected = true,
                    ),
                ),
            ),
            onChangeProductSelected = { _, _ -> },
            onChangeProductsSelected = {},
            onRestockSkipRequest = {},
            contentPadding = PaddingValues(),
        )
    }
}
