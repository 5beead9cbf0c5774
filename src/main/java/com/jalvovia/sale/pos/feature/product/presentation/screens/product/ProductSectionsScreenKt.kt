/*
 * Builds the sections editor of a bundle product form. It shows a header with an add button, one
 * expandable card per section, and cards for the products inside a section, in either a compact
 * stacked layout or a wider row layout. Every composable here is stateless: the product, the
 * expanded section id and the product being edited arrive as parameters, and each edit or request
 * goes back out through callbacks. Nothing changes on screen until the caller recomposes with
 * updated values. Section cards ask for bottom and side sheets through ProductVS types, and the
 * two product cards expose their actions as plain lambdas.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.sheet.side.bundleItemProductData
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.Diskette
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Close
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.MenuDots
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.TrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Menu variant, shown as a collapsible entry tied to ProductVS.Menu.Sections. The compiler picks
 * it whenever menu or onChangeMenu is passed, because only this overload declares them. The inner
 * call omits both, so it resolves to the content overload rather than calling itself. The compact
 * flag is forwarded as the item's enabled state.
 */
@Composable
internal fun ProductSectionsScreen(
    compact: Boolean,

    menu: ProductVS.Menu? = null,
    onChangeMenu: (ProductVS.Menu?) -> Unit,

    product: ProductVM,
    idSection: String?,
    bundleProduct: BundleProductVM?,

    onCreateSectionRequest: () -> Unit,

    onEditProductRequest: (bundleProduct: BundleProductVM?) -> Unit,
    onChangeProduct: (bundleProduct: BundleProductVM) -> Unit,

    onChangeCurrentSection: (String?) -> Unit,
    onChangeSection: (BundleSectionVM) -> Unit,

    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (ProductVS.SideSheetType) -> Unit,
) {
    // Clicking toggles the open menu. When menu is Sections, the click sends null to close it;
    // when menu is null or any other menu, it sends Sections. This keeps selected and the click
    // result in step.
    MasterCollapseItem(
        onClick = { onChangeMenu(if (menu == ProductVS.Menu.Sections) null else ProductVS.Menu.Sections) },
        label = stringResource(id = ProductVS.Menu.Sections.baseName),
        selected = menu == ProductVS.Menu.Sections,
        enabled = compact,
        content = {
            // The collapsible content always uses the compact layout
            ProductSectionsScreen(
                compact = true,
                product = product,
                idSection = idSection,
                bundleProduct = bundleProduct,
                onCreateSectionRequest = onCreateSectionRequest,
                onEditProductRequest = onEditProductRequest,
                onChangeProduct = onChangeProduct,
                onChangeCurrentSection = onChangeCurrentSection,
                onChangeSection = onChangeSection,
                onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest,
            )
        },
    )
}

/**
 * Content variant: a title and add button first, then one ProductSectionItem per section in list
 * order. idSection and bundleProduct are only passed down; each item compares idSection to its own
 * id to decide whether it is expanded.
 */
@Composable
internal fun ProductSectionsScreen(
    compact: Boolean = false,

    product: ProductVM,
    idSection: String?,
    bundleProduct: BundleProductVM?,

    onCreateSectionRequest: () -> Unit,

    onEditProductRequest: (bundleProduct: BundleProductVM?) -> Unit,
    onChangeProduct: (bundleProduct: BundleProductVM) -> Unit,

    onChangeCurrentSection: (String?) -> Unit,
    onChangeSection: (BundleSectionVM) -> Unit,

    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (ProductVS.SideSheetType) -> Unit,
) {
    // The compact layout stacks the title above the add button, while the wide layout puts them in
    // one row.
    if (compact) {
        Text(
            text = stringResource(id = R.string.product_sections_title),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )

        Button(
            text = stringResource(id = R.string.product_sections_add),
            onClick = onCreateSectionRequest,
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
            icon = AriIcons.Icons.Outlined.EssentionalUI.Add,
        )
    } else {
        // The title takes weight 1, so the add button keeps its natural width at the end of the
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.product_sections_title),
                modifier = Modifier.weight(weight = 1f),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium
            )

            Button(
                text = stringResource(id = R.string.product_sections_add),
                onClick = onCreateSectionRequest,
                icon = AriIcons.Icons.Outlined.EssentionalUI.Add,
            )
        }
    }

    // The list animates in when the first section is added and out when the last one is removed;
    // with no sections, only the header shows.
    AnimatedVisibility(visible = product.sections.isNotEmpty()) {
        // The column starts padding five below the header and spaces its section cards by the same
        // amount.
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five)
        ) {
            // Every section gets the same callbacks; each item sends an updated copy of its own
            // BundleSectionVM, so the change carries that section's id back to the caller.
            product.sections.forEach { bundleSection ->
                ProductSectionItem(
                    compact = compact,
                    product = product,
                    bundleSection = bundleSection,
                    idSection = idSection,
                    bundleProduct = bundleProduct,

                    onChangeCurrentSection = onChangeCurrentSection,
                    onChangeSection = onChangeSection,

                    onEditProductRequest = onEditProductRequest,
                    onChangeProduct = onChangeProduct,

                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                    onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest,
                )
            }
        }
    }
}

/**
 * Shows one section as an expandable card: name and required switch, choice type, optional
 * multiple-choice settings, the section's products and a delete action. Field edits call
 * onChangeSection with an updated copy of bundleSection. Actions that need more input call the
 * bottom or side sheet request with this section attached.
 */
@Composable
internal fun ProductSectionItem(
    compact: Boolean,

    product: ProductVM,
    bundleSection: BundleSectionVM,
    idSection: String?,
    bundleProduct: BundleProductVM?,

    onChangeCurrentSection: (String?) -> Unit,
    onChangeSection: (BundleSectionVM) -> Unit,

    onEditProductRequest: (bundleProduct: BundleProductVM?) -> Unit,
    onChangeProduct: (bundleProduct: BundleProductVM) -> Unit,

    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (ProductVS.SideSheetType) -> Unit,
) {
    // Expansion is driven only by idSection: the card is open when idSection equals this section's
    // id. Clicking an open card sends null and clicking a closed one sends its id. For example,
    // with sections a and b and idSection a, tapping b sends b, which opens b and closes a, since
    // only one id is held.
    CardExpandable(
        label = bundleSection.name,
        expanded = idSection == bundleSection.id,
        onClick = {
            onChangeCurrentSection(
                if (idSection == bundleSection.id) null
                else bundleSection.id
            )
        },
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            if (compact) {
                // The field shows bundleSection.name, so typed text appears only after the caller
                // stores the copy sent here and recomposes with it.
                OutlinedTextFieldName(
                    value = bundleSection.name,
                    onValueChange = { value -> onChangeSection(bundleSection.copy(name = value)) },
                    modifier = Modifier.fillMaxWidth()
                )

                // Toggling sends a copy with only required changed; the checked state likewise
                // follows the incoming section, not a local value.
                Switch(
                    title = stringResource(id = R.string.product_sections_section_required),
                    checked = bundleSection.required,
                    onClick = { checked -> onChangeSection(bundleSection.copy(required = checked)) },
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven)
                )
            } else {
                // In the wide layout, the name field and the switch share the row equally, each
                // with weight 1.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.seven),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedTextFieldName(
                        value = bundleSection.name,
                        onValueChange = { value -> onChangeSection(bundleSection.copy(name = value)) },
                        modifier = Modifier.weight(weight = 1f)
                    )

                    Switch(
                        title = stringResource(id = R.string.product_sections_section_required),
                        checked = bundleSection.required,
                        onClick = { checked -> onChangeSection(bundleSection.copy(required = checked)) },
                        modifier = Modifier.weight(weight = 1f)
                    )
                }
            }

            // Label for the choice type picker, shown in both layouts.
            Text(
                text = stringResource(id = R.string.product_sections_section_choice_type),
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.seven)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )

            // The compact and wide layouts differ only in where the products label and add button
            // sit; the choice type card and the multiple-choice block are the same in both.
            if (compact) {
                // The card does not change the choice type itself. It requests the
                // SectionChooseType bottom sheet carrying this section, and the new type arrives
                // later through the caller's updated section.
                OutlinedCard(
                    onClick = {
                        onChangeBottomSheetTypeRequest(
                            ProductVS.BottomSheetType.SectionChooseType(bundleSection = bundleSection)
                        )
                    },
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                ) {
                    ProductSectionItemChoiceTypeContent(
                        bundleSection = bundleSection
                    )
                }

                // The extra settings appear only while choiceType is Multiple, and edits made in
                // them go through the same onChangeSection.
                AnimatedVisibility(visible = bundleSection.choiceType == ChoiceTypeEnum.Multiple) {
                    ProductSectionItemChoiceMultipleContent(
                        bundleSection = bundleSection,
                        onChangeSection = onChangeSection
                    )
                }

                Text(
                    text = stringResource(id = R.string.product_sections_section_choice_products),
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.seven)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge
                )

                // Adding products opens the SectionProducts side sheet for this section; this
                // button does not modify the product list itself.
                OutlinedButton(
                    text = stringResource(id = R.string.product_sections_section_add_products),
                    onClick = {
                        onChangeSideSheetTypeRequest(
                            ProductVS.SideSheetType.SectionProducts(bundleSection = bundleSection)
                        )
                    },
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                    icon = AriIcons.Icons.Outlined.EssentionalUI.Add,
                )
            } else {
                // Same sheet request as in the compact layout, so both layouts open the identical
                // choice type flow.
                OutlinedCard(
                    onClick = {
                        onChangeBottomSheetTypeRequest(
                            ProductVS.BottomSheetType.SectionChooseType(bundleSection = bundleSection)
                        )
                    },
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                ) {
                    ProductSectionItemChoiceTypeContent(
                        bundleSection = bundleSection
                    )
                }

                AnimatedVisibility(visible = bundleSection.choiceType == ChoiceTypeEnum.Multiple) {
                    ProductSectionItemChoiceMultipleContent(
                        bundleSection = bundleSection,
                        onChangeSection = onChangeSection
                    )
                }

                // The wide layout puts the products label and add button on one row, with the
                // label taking the spare width.
                Row(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.seven),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.product_sections_section_choice_products),
                        modifier = Modifier.weight(weight = 1f),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge
                    )

                    OutlinedButton(
                        text = stringResource(id = R.string.product_sections_section_add_products),
                        onClick = {
                            onChangeSideSheetTypeRequest(
                                ProductVS.SideSheetType.SectionProducts(bundleSection = bundleSection)
                            )
                        },
                        icon = AriIcons.Icons.Outlined.EssentionalUI.Add,
                    )
                }
            }

            // The product list shows only when the section has products. bundleProduct and the
            // product edit callbacks are passed through unchanged.
            AnimatedVisibility(visible = bundleSection.products.isNotEmpty()) {
                ProductSectionItemProductsContent(
                    bundleSection = bundleSection,
                    bundleProduct = bundleProduct,
                    compact = compact,
                    product = product,
                    onEditProductRequest = onEditProductRequest,
                    onChangeProduct = onChangeProduct,
                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest
                )
            }

            // Deletion is not immediate: this requests the SectionDelete bottom sheet with this
            // section, leaving removal to whoever handles that sheet.
            OutlinedButton(
                text = stringResource(id = R.string.product_sections_section_delete),
                onClick = {
                    onChangeBottomSheetTypeRequest(
                        ProductVS.BottomSheetType.SectionDelete(bundleSection = bundleSection)
                    )
                },
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic,
            )
        }
    }
}

/**
 * Read-only card for one product in a section: name, quantity with its unit symbol, action
 * buttons, and a right-aligned price in the product's currency. The actions take no arguments, so
 * the caller must bind them to this bundleProduct before passing them in.
 */
@Composable
internal fun ProductSectionProduct(
    compact: Boolean,
    product: ProductVM,
    bundleProduct: BundleProductVM,

    onOptionsProductRequest: () -> Unit,
    onEditProductRequest: () -> Unit,
    onDeleteProductRequest: () -> Unit,
) {
    OutlinedCard(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(all = MaterialTheme.ariPaddingScheme.card),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(weight = 1f),
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(
                        text = bundleProduct.name,
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    )

                    // The quantity is formatted with the bundle product's own unit measurement
                    // type, then inserted into the quantity string resource.
                    Text(
                        text = stringResource(
                            id = R.string.product_sections_product_quantity,
                            bundleProduct.quantity.toStringUnitMeasurementWithSymbol(
                                unitMeasurementType = bundleProduct.unitMeasurementType
                            )
                        ),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                // The compact layout shows a single options button in place of separate edit and
                // delete buttons; the wide layout shows edit and delete directly.
                if (compact) {
                    FilledTonalIconButton(
                        icon = AriIcons.Icons.Outlined.EssentionalUI.MenuDots,
                        onClick = onOptionsProductRequest
                    )
                } else {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        FilledTonalIconButton(
                            icon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                            onClick = onEditProductRequest
                        )

                        IconButton(
                            icon = AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic,
                            onClick = onDeleteProductRequest
                        )
                    }
                }
            }

            // The shown price depends on two product flags. sumOfProducts selects the product's
            // own prices; otherwise the custom prices set for the bundle are used. priceWithTaxes
            // then picks the sale price over the base price. For example, sumOfProducts true with
            // priceWithTaxes false shows productPrice, and both false shows customPrice.
            Text(
                text = if (product.sumOfProducts) {
                    if (product.priceWithTaxes) {
                        bundleProduct.productSalePrice.toStringCurrencyWithSymbol(currency = product.currency)
                    } else {
                        bundleProduct.productPrice.toStringCurrencyWithSymbol(currency = product.currency)
                    }

                } else {
                    if (product.priceWithTaxes) {
                        bundleProduct.customSalePrice.toStringCurrencyWithSymbol(currency = product.currency)
                    } else {
                        bundleProduct.customPrice.toStringCurrencyWithSymbol(currency = product.currency)
                    }
                },
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Edit card for the product currently being edited: the name with save and close buttons, then
 * tappable price and quantity cards that each request their own editor. Nothing is edited inline;
 * every action goes through a callback.
 */
@Composable
internal fun ProductSectionProductEdit(
    compact: Boolean,
    product: ProductVM,
    bundleProduct: BundleProductVM,

    onEditProductRequest: () -> Unit,

    onChangeProduct: () -> Unit,

    onEditProductPriceRequest: () -> Unit,
    onEditProductQuantityRequest: () -> Unit,
) {
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth(),
        colors = CardDefaults.outlinedCardColors(containerColor = MaterialTheme.ariColorScheme.surfaceVariant),
    ) {
        // In the header row, the name takes the spare width and wraps to at most two lines, so a
        // long name cannot push the buttons off the card.
        Row(
            modifier = Modifier.padding(
                start = MaterialTheme.ariPaddingScheme.card,
                end = MaterialTheme.ariPaddingScheme.three
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = bundleProduct.name,
                modifier = Modifier
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.card,
                        end = MaterialTheme.ariPaddingScheme.three
                    )
                    .weight(weight = 1f),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
                maxLines = 2,
            )

            // The diskette button calls onChangeProduct and the close button calls
            // onEditProductRequest; both get their effect from the caller.
            FilledIconButton(
                icon = AriIcons.Icons.Outlined.ElectronicDevices.Diskette,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                onClick = onChangeProduct
            )

            IconButton(
                icon = AriIcons.Icons.Outlined.EssentionalUI.Close,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                onClick = onEditProductRequest
            )
        }

        // The price card is disabled while sumOfProducts is set. This matches
        // ProductSectionProduct, which then shows the product's own prices rather than the
        // editable custom ones. Disabled colors come from the surfaceDisabled and disabled scheme
        // entries.
        OutlinedCard(
            onClick = onEditProductPriceRequest,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.card),
            enabled = !product.sumOfProducts,
            colors = CardDefaults.outlinedCardColors(
                contentColor = MaterialTheme.ariColorScheme.onSurfaceVariant,
                disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
                disabledContentColor = MaterialTheme.ariColorScheme.disabled,
            ),
        ) {
            ProductSectionProductEditPrice(
                product = product,
                bundleProduct = bundleProduct
            )
        }

        // Quantity stays editable in every case. This card also carries the bottom padding that
        // closes the outer card.
        OutlinedCard(
            onClick = onEditProductQuantityRequest,
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.five,
                    bottom = MaterialTheme.ariPaddingScheme.card
                )
                .padding(horizontal = MaterialTheme.ariPaddingScheme.card),
        ) {
            ProductSectionProductEditQuantity(bundleProduct = bundleProduct)
        }
    }
}


/**
 * Preview in a compact frame. Passing menu and onChangeMenu selects the menu overload, and with
 * menu null the item starts unselected.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductSectionItem_Compact_Preview() {
    PreviewCompactScreen {
        ProductSectionsScreen(
            menu = null,
            onChangeMenu = {},

            compact = true,

            product = productData,
            idSection = "",

            onCreateSectionRequest = {},

            onEditProductRequest = {},
            onChangeProduct = {},

            onChangeSection = {},
            onChangeCurrentSection = {},

            onChangeBottomSheetTypeRequest = {},
            onChangeSideSheetTypeRequest = {},

            bundleProduct = bundleItemProductData,
        )
    }
}

/**
 * Expanded-frame preview with the same data, also through the menu variant and with compact set to
 * true.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun ProductSectionItem_Expanded_Preview() {
    PreviewExpandedScreen {
        ProductSectionsScreen(
            menu = null,
            onChangeMenu = {},

            compact = true,

            product = productData,
            idSection = "",

            onCreateSectionRequest = {},

            onEditProductRequest = {},
            onChangeProduct = {},

            onChangeSection = {},
            onChangeCurrentSection = {},

            onChangeBottomSheetTypeRequest = {},
            onChangeSideSheetTypeRequest = {},

            bundleProduct = bundleItemProductData,
        )
    }
}
