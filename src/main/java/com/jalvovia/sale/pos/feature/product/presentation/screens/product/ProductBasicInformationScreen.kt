/*
 * Renders the editable basic-information form for a product inside a point-of-sale product editor.
 * The form holds no state of its own: every control reads from the given ProductVM, and every edit
 * sends a one-field copy of it to onChangeProduct, so the caller must pass the updated product
 * back in for the change to appear. The product type decides which switches, pickers and fields
 * are shown. Category, preparation area and brand are picked on other screens, reached by passing
 * a ProductNavigation route string to onNavigationRequest. The outer overload wraps the same form
 * in a collapsible section driven by the selected menu.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.common.android.library.styles_compose.windowSize
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.fortyEight
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.navigation.ProductNavigation
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Collapsible wrapper around the form. The section counts as open when menu equals
 * BasicInformation. A header click sends null when the section is already open and
 * BasicInformation otherwise, so a menu of BasicInformation becomes null, while null or any other
 * menu becomes BasicInformation. The header is enabled only when isExpanded is true.
 */
@Composable
fun ProductBasicInformationScreen(
    isExpanded: Boolean,
    menu: ProductVS.Menu? = null,
    onChangeMenu: (ProductVS.Menu?) -> Unit,
    edit: Boolean,
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
    onNavigationRequest: (String) -> Unit
) {
    MasterCollapseItem(
        selected = menu == ProductVS.Menu.BasicInformation,
        label = stringResource(id = ProductVS.Menu.BasicInformation.baseName),
        onClick = {
            onChangeMenu(
                if (menu == ProductVS.Menu.BasicInformation) null
                else ProductVS.Menu.BasicInformation
            )
        },
        enabled = isExpanded
    ) {
        // This resolves to the four-parameter overload below, because no menu or isExpanded is
        // passed, so the call is not recursive.
        ProductBasicInformationScreen(
            edit = edit,
            product = product,
            onChangeProduct = onChangeProduct,
            onNavigationRequest = onNavigationRequest
        )
    }
}

/**
 * Bare form with no header or collapse. Every value shown is read from product on each
 * recomposition. If onChangeProduct does not feed the copy back, the typed text or toggled switch
 * reverts. When edit is true the keypad switch is left out, and everything else renders the same.
 */
@Composable
fun ProductBasicInformationScreen(
    edit: Boolean,
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
    onNavigationRequest: (String) -> Unit
) {
    // Bundle and Service each have their own heading. Every other type, including Simple,
    // Configurable and ConfigurableChild, falls through to the product heading.
    val title = when (product.productType) {
        ProductTypeEnum.Bundle -> stringResource(id = R.string.product_basic_information_bundle_title)
        ProductTypeEnum.Service -> stringResource(id = R.string.product_basic_information_service_title)
        else -> stringResource(id = R.string.product_basic_information_product_title)
    }
    Text(
        text = title,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.fillMaxWidth()
    )
    // This uses the same type-to-string split as the heading, applied to the name field's label.
    val label = when (product.productType) {
        ProductTypeEnum.Bundle -> stringResource(id = R.string.product_basic_information_name_bundle_label)
        ProductTypeEnum.Service -> stringResource(id = R.string.product_basic_information_name_service_label)
        else -> stringResource(id = R.string.product_basic_information_name_product_label)
    }
    // Each keystroke sends a full copy of the product with only name replaced. Other fields keep
    // the values of the product passed into this composition.
    OutlinedTextField(
        value = product.name,
        onValueChange = { value ->
            onChangeProduct(product.copy(name = value))
        },
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.six)
            .fillMaxWidth(),
        label = label,
        placeholder = stringResource(id = R.string.product_basic_information_name_placeholder),
        singleLine = true
    )
    // The description field is multi-line, so it grows with its text, but heightIn caps it at 128
    // dp.
    OutlinedTextField(
        value = product.description,
        onValueChange = { value ->
            onChangeProduct(product.copy(description = value))
        },
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.six)
            .fillMaxWidth()
            .heightIn(max = 128.dp),
        label = stringResource(id = R.string.product_basic_information_description_label),
        placeholder = stringResource(id = R.string.product_basic_information_description_placeholder)
    )
    // The consumable switch appears only for Simple products.
    if (product.productType == ProductTypeEnum.Simple) {
        Switch(
            value = stringResource(id = R.string.product_basic_information_consumable_message),
            title = stringResource(id = R.string.product_basic_information_consumable_title),
            checked = product.consumable,
            onClick = { value -> onChangeProduct(product.copy(consumable = value)) },
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven)
        )
    }
    // The purchasable switch appears for Simple, Configurable and ConfigurableChild. Bundle,
    // Service and any other type skip it.
    if (
        product.productType == ProductTypeEnum.Simple
        || product.productType == ProductTypeEnum.Configurable
        || product.productType == ProductTypeEnum.ConfigurableChild
    ) {
        Switch(
            value = stringResource(id = R.string.product_basic_information_purchasable_message),
            title = stringResource(id = R.string.product_basic_information_purchasable_title),
            checked = product.purchasable,
            onClick = { value -> onChangeProduct(product.copy(purchasable = value)) },
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven)
        )
    }
    // The sellable switch is shown for every type except Bundle.
    if (product.productType != ProductTypeEnum.Bundle) {
        Switch(
            value = stringResource(id = R.string.product_basic_information_sellable_message),
            title = stringResource(id = R.string.product_basic_information_sellable_title),
            checked = product.sellable,
            onClick = { value -> onChangeProduct(product.copy(sellable = value)) },
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven)
        )
    }
    // The keypad switch exists only while creating a product, when edit is false. It is disabled
    // while sellable is false, so addToKeypad can only be toggled once the product is sellable.
    if (!edit) {
        Switch(
            enabled = product.sellable,
            title = stringResource(id = R.string.product_basic_information_keypad_title),
            checked = product.addToKeypad,
            onClick = { value -> onChangeProduct(product.copy(addToKeypad = value)) },
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven)
        )
    }
    // The license-plate switch appears only for Simple products.
    if (product.productType == ProductTypeEnum.Simple) {
        Switch(
            title = stringResource(id = R.string.product_basic_information_license_plate_title),
            checked = product.supportLicensePlate,
            onClick = { value -> onChangeProduct(product.copy(supportLicensePlate = value)) },
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven)
        )
    }
    // The category picker is shown for every product type and sits alone in its FlowRow, so it
    // takes the full row width.
    FlowRow(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven)
    ) {
        ProductBasicInformationCategoryProduct(
            product = product,
            onChangeProduct = onChangeProduct,
            onNavigationRequest = onNavigationRequest
        )
    }
    // The preparation-area and brand pickers are left out for Bundle and Service and shown for
    // every other type.
    if (
        product.productType != ProductTypeEnum.Bundle
        && product.productType != ProductTypeEnum.Service
    ) {
        FlowRow(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
        ) {
            // Both pickers carry weight one, so they split the row's width equally when they share
            // a line, and FlowRow wraps them when there is not room.
            ProductBasicInformationGlobalPreparationArea(
                product = product,
                onChangeProduct = onChangeProduct,
                onNavigationRequest = onNavigationRequest
            )
            ProductBasicInformationBrand(
                product = product,
                onChangeProduct = onChangeProduct,
                onNavigationRequest = onNavigationRequest
            )
        }
    }
    FlowRow(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven)
    ) {
        // The SKU block is shown for every type. For Service the barcode slot holds a Spacer with
        // the same width modifiers and weight, so the SKU column keeps half the row instead of
        // taking all of it.
        ProductBasicInformationSku(product = product, onChangeProduct = onChangeProduct)
        if (product.productType == ProductTypeEnum.Service) Spacer(
            modifier = Modifier
                .flowRowItemWidth()
                .weight(Float.one)
        )
        else ProductBasicInformationBarcode(product = product, onChangeProduct = onChangeProduct)
    }
    // Unit-of-measure choice appears only when the type is neither Service nor Bundle, the same
    // condition as the preparation-area and brand row.
    if (
        product.productType != ProductTypeEnum.Service
        && product.productType != ProductTypeEnum.Bundle
    ) {
        Text(
            text = stringResource(id = R.string.product_basic_information_unit_measurement_type_title),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(id = R.string.product_basic_information_unit_measurement_type_message),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.one),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // One chip is drawn per enum entry, in declaration order, and a chip is selected when
            // it equals product.unitMeasurementType. Clicking the already-selected chip sends the
            // same value again, so there is no way to deselect.
            UnitMeasurementTypeEnum.entries.forEach { unitMeasurementType ->
                ChoiceSingleChip(
                    selected = product.unitMeasurementType == unitMeasurementType,
                    onClick = {
                        onChangeProduct(product.copy(unitMeasurementType = unitMeasurementType))
                    },
                    label = stringResource(id = unitMeasurementType.baseName)
                )
            }
        }
    }
}

/**
 * Category picker. A blank categoryProduct id is treated as no category, and the add button
 * navigates to the category route. Otherwise a card shows the chosen category, and clicking the
 * card clears it.
 */
@Composable
private fun FlowRowScope.ProductBasicInformationCategoryProduct(
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
    onNavigationRequest: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .flowRowItemWidth()
            .weight(Float.one),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.product_basic_information_category_title),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )
        // AnimatedContent swaps between the button and the card whenever product.categoryProduct
        // changes by equality. Clearing also resets the product's subcategory, because a
        // subcategory belongs to its category. For each entry in products whose new flag is true,
        // both its category and subcategory are reset as well. Entries with new false keep theirs.
        AnimatedContent(
            targetState = product.categoryProduct,
            label = "animate_content_product_basic_information_category_product"
        ) { categoryProduct ->
            if (categoryProduct.id.isBlank()) Button(
                text = stringResource(id = R.string.product_basic_information_category_action),
                onClick = {
                    onNavigationRequest(ProductNavigation.CategoryProduct.navigate())
                },
                icon = AriIcons.Icons.Outlined.EssentionalUI.add
            )
            else OutlinedCard(
                onClick = {
                    onChangeProduct(
                        product.copy(
                            categoryProduct = CategoryProductVM(),
                            subCategoryProduct = SubCategoryProductVM(),
                            products = product.products.map { productItem ->
                                if (productItem.new) productItem.copy(
                                    categoryProduct = CategoryProductVM(),
                                    subCategoryProduct = SubCategoryProductVM()
                                ) else productItem
                            }
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The card body receives the animated target value, not product.categoryProduct,
                // so it shows the category being animated in or out.
                CategoryProductCardContent(categoryProduct)
            }
        }
    }
}

@Composable
private fun FlowRowScope.ProductBasicInformationSubCategoryProduct(
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
    onNavigationRequest: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .flowRowItemWidth()
            .weight(Float.one),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.product_basic_information_subcategory_title),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )
        AnimatedContent(
            targetState = product.subCategoryProduct,
            label = "animate_content_product_basic_information_category_product"
        ) { subCategoryProduct ->
            if (subCategoryProduct.id.isBlank()) Button(
                text = stringResource(id = R.string.product_basic_information_subcategory_action),
                onClick = {
                    onNavigationRequest(ProductNavigation.SubCategoryProduct.navigate(product.categoryProduct.id))
                },
                enabled = product.categoryProduct.id.isNotBlank(),
                icon = AriIcons.Icons.Outlined.EssentionalUI.add
            )
            else OutlinedCard(
                onClick = {
                    onChangeProduct(
                        product.copy(
                            subCategoryProduct = SubCategoryProductVM(),
                            products = product.products.map { productItem ->
                                if (productItem.new) productItem.copy(
                                    subCategoryProduct = SubCategoryProductVM()
                                ) else productItem
                            }
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                SubCategoryProductCardContent(subCategoryProduct)
            }
        }
    }
}

/**
 * Preparation-area picker. Here null, not a blank id, means nothing is chosen. Clicking the card
 * sets globalPreparationArea back to null and, unlike the category, leaves products untouched.
 */
@Composable
private fun FlowRowScope.ProductBasicInformationGlobalPreparationArea(
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
    onNavigationRequest: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .flowRowItemWidth()
            .weight(Float.one),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.product_basic_information_global_preparation_area_title),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )
        // When the area is null, an outlined add button navigates to the preparation-area route.
        // The result is expected to come back to this form through onChangeProduct or new input.
        AnimatedContent(
            targetState = product.globalPreparationArea,
            label = "animate_content_product_basic_information_global_preparation_area"
        ) { globalPreparationArea ->
            if (globalPreparationArea.isNull()) OutlinedButton(
                text = stringResource(id = R.string.product_basic_information_global_preparation_area_action),
                onClick = {
                    onNavigationRequest(ProductNavigation.GlobalPreparationArea.navigate())
                },
                icon = AriIcons.Icons.Outlined.EssentionalUI.add
            )
            else OutlinedCard(
                onClick = {
                    onChangeProduct(product.copy(globalPreparationArea = null))
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // Inside this branch globalPreparationArea is the non-null target state.
                GlobalPreparationAreaCardContent(globalPreparationArea)
            }
        }
    }
}

/**
 * Brand picker, following the same null-means-none pattern as the preparation area. Clicking the
 * card clears only brand.
 */
@Composable
private fun FlowRowScope.ProductBasicInformationBrand(
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
    onNavigationRequest: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .flowRowItemWidth()
            .weight(Float.one),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.product_basic_information_brand_title),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )
        // When brand is null, an outlined add button navigates to the brand route. Otherwise a
        // card shows the brand, and clicking it removes the brand.
        AnimatedContent(
            targetState = product.brand,
            label = "animate_content_product_basic_information_brand"
        ) { brand ->
            if (brand.isNull()) OutlinedButton(
                text = stringResource(id = R.string.product_basic_information_brand_action),
                onClick = {
                    onNavigationRequest(ProductNavigation.Brand.navigate())
                },
                icon = AriIcons.Icons.Outlined.EssentionalUI.add
            )
            else OutlinedCard(
                onClick = {
                    onChangeProduct(product.copy(brand = null))
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The card body is given the animated target brand, which is non-null in this
                // branch.
                BrandCardContent(brand)
            }
        }
    }
}

/**
 * SKU column. A switch at the top controls autoGenerateSku, and the text field below it holds the
 * SKU itself.
 */
@Composable
private fun FlowRowScope.ProductBasicInformationSku(
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
) {
    Column(
        modifier = Modifier
            .flowRowItemWidth()
            .weight(Float.one),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start
    ) {
        // Toggling auto-generation changes only autoGenerateSku. Any SKU already typed stays in
        // product.sku.
        Switch(
            title = stringResource(id = R.string.product_basic_information_sku_title),
            checked = product.autoGenerateSku,
            onClick = { value ->
                onChangeProduct(product.copy(autoGenerateSku = value))
            }
        )
        // The field is disabled while autoGenerateSku is true, so the SKU can be typed only after
        // auto-generation is switched off.
        OutlinedTextField(
            value = product.sku,
            onValueChange = { value ->
                onChangeProduct(product.copy(sku = value))
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !product.autoGenerateSku,
            label = stringResource(id = R.string.product_basic_information_sku_label),
            placeholder = stringResource(id = R.string.product_basic_information_sku_placeholder),
            singleLine = true
        )
    }
}

/**
 * Barcode column, placed beside the SKU column in the same FlowRow with an equal weight.
 */
@Composable
private fun FlowRowScope.ProductBasicInformationBarcode(
    product: ProductVM,
    onChangeProduct: (ProductVM) -> Unit,
) {
    Column(
        modifier = Modifier
            .flowRowItemWidth()
            .weight(Float.one),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start
    ) {
        // The title is wrapped in a box at least 48 dp tall and vertically centred, so the heading
        // row keeps a fixed minimum height above the text field.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = Dp.fortyEight),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = stringResource(id = R.string.product_basic_information_barcode_title),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // Each keystroke sends a copy with only barcode replaced.
        OutlinedTextField(
            value = product.barcode,
            onValueChange = { value ->
                onChangeProduct(product.copy(barcode = value))
            },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(id = R.string.product_basic_information_barcode_label),
            placeholder = stringResource(id = R.string.product_basic_information_barcode_placeholder),
            singleLine = true
        )
    }
}

/**
 * Compact-width preview: draws the first preview content, the collapsible section, inside the
 * compact screen wrapper.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductBasicInformationScreenCompactPreview() = PreviewCompactScreen {
    ProductBasicInformationScreenPreviewContent1()
}

/**
 * Expanded-width landscape preview: draws the third preview content inside the expanded screen
 * wrapper.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun ProductBasicInformationScreenExpandedPreview() = PreviewExpandedScreen {
    ProductBasicInformationScreenPreviewContent3()
}

// Preview contents: the first draws the collapsible section, the third the bare form inside a
// detail panel, each with the current window size.
@Composable
private fun ProductBasicInformationScreenPreviewContent1() =
    ComposableSingletonsProductBasicInformationScreen.`lambda-1`(MaterialTheme.windowSize)

@Composable
private fun ProductBasicInformationScreenPreviewContent3() =
    ComposableSingletonsProductBasicInformationScreen.`lambda-3`(MaterialTheme.windowSize)
