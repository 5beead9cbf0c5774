/*
 * Shows a side sheet where the user picks the products of one bundle section, switching between a
 * search list and a list of products already chosen. On entering composition it seeds
 * ProductSectionViewModel from its parameters, then renders from the model's state flow and sends
 * each chip tap, search term, pick and removal back to the model. Accepting the footer hands the
 * chosen list to onChangeProducts, and leaving composition calls clean on the model, so the seed
 * and the cleanup bracket each time the sheet is shown. Fixed sample data at the top feeds the
 * compact and expanded previews at the bottom.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import com.jalvovia.sale.pos.feature.product.presentation.screens.product.productData
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SearchTextField
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductSectionViewModel
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

/**
 * Sample bundle product for the previews; its id comes from a new ObjectId when the file's
 * top-level values are first initialised, so it changes between runs but stays the same within one
 * process.
 */
internal val bundleItemProductData = BundleProductVM(
    idProduct = ObjectId().toHexString(),
    quantity = Double.one,
    name = "Batimix",
    unitMeasurementType = UnitMeasurementTypeEnum.Unit
)

/**
 * Sample section wrapping the single sample product; the previews pass its id as idBundleSection
 * and its product list as bundleProducts.
 */
private val bundleItemData = BundleSectionVM(
    id = ObjectId().toHexString(),
    products = listOf(bundleItemProductData)
)

/**
 * Bundle product choose sheet including search filter option.
 */
@Composable
fun ProductSectionProductsSideSheet(
    onDismissRequest: () -> Unit,
    product: ProductVM,
    bundleProducts: List<BundleProductVM>,
    idBundleSection: String,
    applyConsumptionSurcharge: Boolean,
    consumptionSurchargePercent: Double,
    onChangeProducts: (List<BundleProductVM>) -> Unit,
    model: ProductSectionViewModel = koinViewModel()
) {
    // States
    val uiState by model.state.collectAsState()
    // Both chips and the search pick clear focus before changing state, so the search field gives
    // up focus before the content it sits in is swapped or updated.
    val focusManager = LocalFocusManager.current

    // Side Effects
    DisposableEffect(Unit) {
        // Runs once each time the sheet enters composition, because the effect key is Unit. It
        // seeds the model from these parameters, so later changes to product, bundleProducts,
        // idBundleSection, applyConsumptionSurcharge or consumptionSurchargePercent while the sheet is shown are not pushed to the
        // model again.
        model.updateBundleSections(
            product = product,
            idBundleSection = idBundleSection,
            bundleProducts = bundleProducts,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurchargePercent = consumptionSurchargePercent
        )
        // Logs once for each time the sheet enters composition, because the effect body runs only
        // then.
        Timber.tag("pspsh").d("DisposableEffect - Create")

        // A model from koinViewModel belongs to the surrounding ViewModelStoreOwner and can
        // outlive the sheet, so clean is paired with updateBundleSections to bracket each showing
        // of the sheet.
        onDispose {
            model.clean()
        }
    }

    // The footer lambda receives an onDismiss that takes a block; the chosen products are passed
    // inside that block, so the SideSheet decides when onChangeProducts runs relative to closing.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.product_sections_products_side_sheet_title),
        footer = { onDismiss ->
            Footer(
                acceptEnabled = uiState.actionEnabled,
                onAccept = {
                    onDismiss {
                        // Reads chosenProducts when accept is pressed, so the callback gets the
                        // latest list collected from the model, not the one present when the
                        // footer was first composed.
                        onChangeProducts(uiState.chosenProducts)
                    }
                }
            )
        },
        content = { _, _ ->
            // Mode Selector
            Row(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Search Mode
                ChoiceSingleChip(
                    selected = uiState.search,
                    onClick = {
                        focusManager.clearFocus()
                        model.updateSearch(true)
                    },
                    label = stringResource(R.string.product_sections_products_side_sheet_mode_search),
                )

                // Keeps a fixed gap between the two mode chips inside the centred row.
                Spacer(Modifier.width(MaterialTheme.ariPaddingScheme.three))

                // Chosen Mode
                val chosenCount = uiState.chosenProducts.size
                // The chosen chip shows a count only once something is chosen; chosenCount is
                // passed twice, first to choose the plural form and then as the format argument,
                // so three chosen products select the plural form with 3 filled in.
                ChoiceSingleChip(
                    selected = !uiState.search,
                    onClick = {
                        focusManager.clearFocus()
                        model.updateSearch(false)
                    },
                    label = when {
                        // An empty list uses the plain string, so the label never asks the plural
                        // resource for a zero count.
                        uiState.chosenProducts.isEmpty() ->
                            stringResource(R.string.product_sections_products_side_sheet_mode_chosen)

                        else ->
                            pluralStringResource(
                                R.plurals.product_sections_products_side_sheet_mode_chosen,
                                chosenCount,
                                chosenCount
                            )
                    }
                )
            }

            // Wrap content animation
            AnimatedContent(
                targetState = uiState.search,
                modifier = Modifier.fillMaxSize(),
                label = "product_sections_products_side_sheet_mode"
            ) { isSearch ->
                if (isSearch) {
                    // Search mode: a pick clears focus first and then asks the model to add the
                    // product, and each keystroke goes to updateTerms, which drives the products
                    // list shown here.
                    ProductSectionProductsSearch(
                        terms = uiState.terms,
                        products = uiState.products,
                        onChooseProduct = {
                            focusManager.clearFocus()
                            model.addChooseProduct(it)
                        },
                        onTermsChange = { model.updateTerms(it) }
                    )
                } else {
                    // Chosen mode: tapping a card asks the model to remove that product, and the
                    // chip count follows from the updated state.
                    ProductSectionProductsChosen(
                        chosenProducts = uiState.chosenProducts,
                        onRemoveRequest = { model.removeChooseProduct(it) }
                    )
                }
            }
        }
    )
}

/**
 * Lays out a search field above the results and animates between an empty panel and the results
 * list. isEmpty is derived from products and re-created when the list instance changes, so the
 * AnimatedContent changes target only when emptiness flips, not on every new result list.
 */
@Composable
internal fun ProductSectionProductsSearch(
    terms: String,
    products: List<BundleProductVM>,
    onChooseProduct: (BundleProductVM) -> Unit,
    onTermsChange: (String) -> Unit
) {

    // States
    val isEmpty by remember(products) { derivedStateOf { products.isEmpty() } }

    // Spacing is applied by the column, so the search field and the result area are always four
    // padding units apart.
    Column(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start
    ) {
        // Search Bar
        SearchTextField(
            value = terms,
            onValueChange = onTermsChange,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            placeholder = stringResource(R.string.product_sections_products_side_sheet_search_placeholder)
        )

        // Search Content animation
        AnimatedContent(
            targetState = isEmpty,
            modifier = Modifier.fillMaxSize(),
            label = "product_sections_products_side_sheet_search"
        ) {
            // Three outcomes come from two inputs: empty results with blank terms show the start
            // prompt, empty results with non-blank terms show the no-results panel, and any
            // non-empty list shows the results.
            when {
                // Empty Search or Empty Results
                it -> {
                    // Terms holding only spaces count as blank, so "  " with no results shows the
                    // start prompt and not the no-results message.
                    if (terms.isNullOrBlank()) {
                        EmptyPanel(
                            vector = AriIcons.Symbols.bagProducts,
                            title = stringResource(R.string.product_sections_products_side_sheet_search_empty_title)
                        )
                    } else {
                        EmptyPanel(
                            title = stringResource(R.string.product_sections_products_side_sheet_search_empty_results_title),
                            message = stringResource(R.string.product_sections_products_side_sheet_search_empty_results_message)
                        )
                    }
                }

                // Has Results
                else -> {
                    // imePadding keeps the last results above the on-screen keyboard while the
                    // search field is being typed into.
                    LazyColumn(
                        modifier = Modifier
                            .imePadding()
                            .fillMaxSize(),
                        contentPadding = PaddingValues(all = MaterialTheme.ariPaddingScheme.four),
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
                    ) {
                        // Items are keyed by idProduct, so Compose can follow a product as the
                        // list changes and animate its move; LazyColumn requires keys to be
                        // unique, so two results with the same idProduct make it throw.
                        items(
                            items = products,
                            key = { value -> value.idProduct }
                        ) { item ->
                            // Search Result of product item
                            ProductSectionProductsSearchItem(
                                onClick = {
                                    onChooseProduct(item)
                                },
                                bundleItemProduct = item
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the products already chosen, or an empty panel when there are none, animating between the
 * two states; emptiness is derived and keyed the same way as in the search list.
 */
@Composable
internal fun ProductSectionProductsChosen(
    chosenProducts: List<BundleProductVM>,
    onRemoveRequest: (BundleProductVM) -> Unit
) {

    // States
    val isEmpty by remember(chosenProducts) { derivedStateOf { chosenProducts.isEmpty() } }

    // Chosen Content animation
    AnimatedContent(
        targetState = isEmpty,
        modifier = Modifier.fillMaxSize(),
        label = "product_sections_products_side_sheet_choose"
    ) {
        // Only the empty and non-empty cases exist here; unlike search, there are no terms to tell
        // a prompt apart from a result.
        when {
            // Empty Chosen List
            it -> {
                // This panel gets no icon, unlike the blank-search prompt.
                EmptyPanel(
                    title = stringResource(R.string.product_sections_products_side_sheet_chosen_empty_title),
                    message = stringResource(R.string.product_sections_products_side_sheet_chosen_empty_message)
                )
            }
            // Has Chosen List
            else -> {
                // Uses the same padding, spacing and keyboard inset as the results list, so
                // switching modes does not shift the layout.
                LazyColumn(
                    modifier = Modifier
                        .imePadding()
                        .fillMaxSize(),
                    contentPadding = PaddingValues(all = MaterialTheme.ariPaddingScheme.four),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
                ) {
                    // Keyed by idProduct for the same reason as the results list, so a chosen list
                    // holding the same product twice throws as well.
                    items(
                        items = chosenProducts,
                        key = { value -> value.idProduct }
                    ) { item ->
                        // Chosen product item
                        ProductSectionProductsChosenItem(
                            onClick = {
                                onRemoveRequest(item)
                            },
                            bundleItemProduct = item
                        )
                    }
                }
            }
        }
    }
}

/**
 * One search result card showing only the product name; the LazyItemScope receiver is needed
 * because animateItemPlacement is defined only in that scope, so this can be called only inside a
 * lazy list item.
 */
@Composable
internal fun LazyItemScope.ProductSectionProductsSearchItem(
    onClick: () -> Unit,
    bundleItemProduct: BundleProductVM
) {
    // animateItemPlacement relies on the item key, so the card slides when results are reordered
    // or filtered instead of jumping.
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier.animateItemPlacement(),
        border = BorderStroke(Dp.one, MaterialTheme.ariColorScheme.primary)
    ) {
        // The card padding comes from the theme's card value, which keeps search and chosen cards
        // the same size.
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth lets long names wrap across the full card width.
            Text(
                text = bundleItemProduct.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * One chosen product card with a leading icon before the name; clicking it runs onClick, which the
 * chosen list wires to removal.
 */
@Composable
internal fun LazyItemScope.ProductSectionProductsChosenItem(
    onClick: () -> Unit,
    bundleItemProduct: BundleProductVM
) {
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier.animateItemPlacement(),
        border = BorderStroke(Dp.one, MaterialTheme.ariColorScheme.primary)
    ) {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint uses the same primary colour as the card border.
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = MaterialTheme.ariColorScheme.primary
            )
            // Same text styling as the search card, so only the icon tells the two card kinds
            // apart.
            Text(
                text = bundleItemProduct.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

// region preview
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductSectionProductsSearchItem_Compact_Preview() {
    // Each preview wraps a single item in a LazyColumn because the item composables need a
    // LazyItemScope receiver.
    PreviewCompactScreen(content = {
        LazyColumn { item { ProductSectionProductsSearchItem({}, bundleItemProductData) } }
    })
}

/**
 * Compact preview of the chosen card, using the same sample product as the search card.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductSectionProductsChosenItem_Compact_Preview() {
    PreviewCompactScreen(content = {
        LazyColumn { item { ProductSectionProductsChosenItem({}, bundleItemProductData) } }
    })
}

/**
 * Full-sheet preview in compact size; with no model argument, koinViewModel has to resolve the
 * model in preview too.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductSectionProductsSideSheet_Compact_Preview() {
    // toMutableList passes a new list holding the sample product, so the sheet never receives
    // bundleItemData's own list.
    PreviewCompactScreen(content = {
        ProductSectionProductsSideSheet(
            onDismissRequest = {},
            product = productData,
            bundleProducts = bundleItemData.products.toMutableList(),
            idBundleSection = bundleItemData.id,
            applyConsumptionSurcharge = true,
            consumptionSurchargePercent = Double.one,
            onChangeProducts = {},
        )
    })
}

/**
 * Expanded landscape counterpart of the compact search card preview.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductSectionProductsSearchItem_Expanded_Preview() {
    PreviewExpandedScreen(content = {
        LazyColumn { item { ProductSectionProductsSearchItem({}, bundleItemProductData) } }
    })
}

/**
 * Expanded landscape counterpart of the compact chosen card preview.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductSectionProductsChosenItem_Expanded_Preview() {
    PreviewExpandedScreen(content = {
        LazyColumn { item { ProductSectionProductsChosenItem({}, bundleItemProductData) } }
    })
}

/**
 * Expanded landscape counterpart of the compact sheet preview, with the same sample arguments.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductSectionProductsSideSheet_Expanded_Preview() {
    PreviewExpandedScreen(content = {
        ProductSectionProductsSideSheet(
            onDismissRequest = {},
            product = productData,
            bundleProducts = bundleItemData.products.toMutableList(),
            idBundleSection = bundleItemData.id,
            applyConsumptionSurcharge = true,
            consumptionSurchargePercent = Double.one,
            onChangeProducts = {},
        )
    })
}
// endregion preview
