/*
 * Renders the products part of a sale screen in Compose: a collapsible section whose header
 * switches SaleVS.Menu between Products and None through onChangeMenu, and whose body lists each
 * sale product as a card followed by a summary card of the sale's amounts. Data flows one way,
 * from the SaleVS passed in down through the composables, which keep no state of their own beyond
 * derived flags. Only two events go back out: the menu change and the authorize request. Each item
 * card raises the authorize request with its own product id. A voided product switches every
 * colour on its card to the error colour. Three previews render the list-and-summary overload at
 * compact, medium and expanded sizes.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Gift
import com.jalvovia.common.android.library.icons_compose.icons.outlined.like.MedalRibbonsStar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Sale
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.Eye
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaletteScheme
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXProductVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS
import kotlin.text.isBlank

// Collapsible products section; toggles between the products menu and no menu.
@Composable
fun SaleProductsScreen(
    uiState: SaleVS,
    onChangeMenu: (menu: SaleVS.Menu) -> Unit,
    onShowAuthorizeActionRequest: (productId: String) -> Unit
) {
    // The remember key is uiState.menu, so a new derived state is built whenever the menu changes.
    // The flag is true only when the menu is exactly Products. Any other menu value, None
    // included, gives false.
    val isProductsSelected by remember(uiState.menu) {
        derivedStateOf { uiState.menu == SaleVS.Menu.Products }
    }
    // The header's onClick reads the current flag at click time rather than at composition time.
    // It then hands the opposite menu to onChangeMenu. This composable never stores the new menu
    // itself; the state change has to come back from the caller as a new uiState before the header
    // shows as selected.
    MasterCollapseItem(
        onClick = {
            val isSelected = isProductsSelected
            val menu = if (isSelected) {
                // The section is already open, so a click asks for no menu. For example, if the
                // menu is Products, onChangeMenu receives None.
                SaleVS.Menu.None
            } else {
                // Any menu other than Products, None included, makes a click request Products.
                // This means a click from another menu switches straight to this section.
                SaleVS.Menu.Products
            }
            onChangeMenu(menu)
        },
        label = stringResource(SaleVS.Menu.Products.baseName),
        selected = isProductsSelected,
        enabled = !(uiState.loading && uiState.sale.id.isBlank()),
        leadingContent = {
            Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null)
        }
    ) {
        // This call has no onChangeMenu argument, so Kotlin resolves it to the two-parameter
        // overload below, not to this function. It is not a recursive call. The enabled flag above
        // is false only when loading is true and the sale id is blank at the same time. For
        // example, loading with id "" disables the header, while loading with a non-blank id
        // leaves it enabled.
        SaleProductsScreen(
            uiState = uiState,
            onShowAuthorizeActionRequest = onShowAuthorizeActionRequest
        )
    }
}

/**
 * This overload is the section body on its own: the product cards in list order, then the summary.
 * The previews call it directly, without the collapsible header. The callback takes a product id,
 * and each card fills that id in when it calls back.
 */
@Composable
fun SaleProductsScreen(
    uiState: SaleVS,
    onShowAuthorizeActionRequest: (productId: String) -> Unit
) {
    // The spacing of ariPaddingScheme.three applies between every pair of children. So it
    // separates consecutive product cards, and it also separates the last card from the summary
    // card.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // The cards are emitted in the order of uiState.sale.products. Each lambda captures its
        // own product, so the authorize request always carries the id of the card that raised it.
        // With an empty product list, no cards are drawn and only the summary appears.
        uiState.sale.products.forEach { product ->
            SaleProductsItemScreen(
                vm = product,
                onShowAuthorizeActionRequest = { onShowAuthorizeActionRequest(product.id) }
            )
        }
        // The summary is always drawn after the loop, whether or not there are products. It reads
        // the sale-level fields of uiState, not values summed from the cards.
        SaleSummaryScreen(uiState = uiState)
    }
}

/**
 * The opt-in is needed because FlowRow is used here, both for the card body and for the indicator
 * row. FlowRow is marked with ExperimentalLayoutApi in the Compose foundation layout library.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SaleProductsItemScreen(
    vm: SaleXProductVM,
    onShowAuthorizeActionRequest: () -> Unit,
) {
    // True while the product is voided; drives the error colouring of the whole card
    val state: State<Boolean> = remember(
        vm.productSaleState,
    ) { derivedStateOf { vm.productSaleState == ProductSaleStateEnum.Void } }

    // The border colour is the first place the voided flag is read. Error marks a voided product
    // and outline is used otherwise. Every text and icon colour below follows the same check on
    // state.value.
    OutlinedCard(
        colors =
            AriCardDefaults.outlinedCardColors(
                borderColor =
                    if (state.value) {
                        MaterialTheme.ariColorScheme.error
                    } else {
                        MaterialTheme.ariColorScheme.outline
                    },
            ),
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The card body holds two columns, descriptive text on one side and amounts on the other.
        // Each column has flowRowItemWidth and an equal weight of one. They share the row width
        // equally when both fit, and FlowRow moves the second column onto its own line when they
        // do not.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        ) {
            // Product | Name | Quantity | Description | License plate | Note
            Column(
                modifier = Modifier.flowRowItemWidth().weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            ) {
                // The product name is the only text in this column styled as a title. When the
                // product is not voided it uses onSurfaceVariant rather than onSurface.
                Text(
                    text = vm.name,
                    style = MaterialTheme.typography.titleSmall,
                    modifier = Modifier.fillMaxWidth(),
                    color =
                        if (state.value) {
                            MaterialTheme.ariColorScheme.error
                        } else {
                            MaterialTheme.ariColorScheme.onSurfaceVariant
                        },
                )
                // The quantity is formatted with the product's unitMeasurementType. The same
                // numeric quantity can therefore show a different unit symbol depending on that
                // type.
                Text(
                    text =
                        vm.quantity.toStringUnitMeasurementWithSymbol(
                            vm.unitMeasurementType,
                        ),
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.fillMaxWidth(),
                    color =
                        if (state.value) {
                            MaterialTheme.ariColorScheme.error
                        } else {
                            MaterialTheme.ariColorScheme.onSurface
                        },
                )
                // The description is left out entirely when it is empty or only whitespace. This
                // avoids an empty Text that would still take up a spacing slot in the column.
                if (!vm.description.isBlank()) {
                    Text(
                        text = vm.description,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.fillMaxWidth(),
                        color =
                            if (state.value) {
                                MaterialTheme.ariColorScheme.error
                            } else {
                                MaterialTheme.ariColorScheme.onSurface
                            },
                    )
                }
                // The licence plate check accepts null as well as blank. Only a value with visible
                // characters reaches the format string, where it is passed as the single format
                // argument of sale_products_license_plate.
                if (vm.licensePlate.isNotNullOrBlank()) {
                    Text(
                        text =
                            stringResource(
                                R.string.sale_products_license_plate,
                                vm.licensePlate,
                            ),
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.fillMaxWidth(),
                        color =
                            if (state.value) {
                                MaterialTheme.ariColorScheme.error
                            } else {
                                MaterialTheme.ariColorScheme.onSurface
                            },
                    )
                }
                // The note is shown only when it is neither null nor blank. Its text is the
                // literal label "Nota:" followed by a line break and then the note, so the note
                // always starts on its own line under the label.
                if (vm.note.isNotNullOrBlank()) {
                    Text(
                        text =
                            "Nota:\n" + vm.note,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.fillMaxWidth(),
                        color =
                            if (state.value) {
                                MaterialTheme.ariColorScheme.error
                            } else {
                                MaterialTheme.ariColorScheme.onSurface
                            },
                    )
                }
            }

            // The second column holds the money figures. All of them are formatted with the
            // product's own currency, vm.currency, while the summary card below uses the sale's
            // currency.
            Column(
                modifier = Modifier.flowRowItemWidth().weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            ) {
                // Details Total amount
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // The label carries a weight of one, so it takes up all the free width. This
                    // pushes the amount to the right edge of the row, and every label-and-amount
                    // row in this file is laid out the same way.
                    Text(
                        text = stringResource(R.string.sale_products_total),
                        style = MaterialTheme.typography.titleSmall,
                        modifier = Modifier.weight(Float.one),
                        color =
                            if (state.value) {
                                MaterialTheme.ariColorScheme.error
                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                    )
                    // The product total is shown exactly as vm.total holds it. This composable
                    // does not compute it from price, quantity or discount.
                    Text(
                        text = vm.total.toStringCurrencyWithSymbol(vm.currency),
                        style = MaterialTheme.typography.titleSmall,
                        color =
                            if (state.value) {
                                MaterialTheme.ariColorScheme.error
                            } else {
                                MaterialTheme.ariColorScheme.primary
                            },
                    )
                }

                // Details Unit amount
                Row(
                    modifier =
                        Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.two)
                            .fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // The top padding on this row is added on top of the column spacing. It sets
                    // the unit amount slightly further from the total than the column gap alone
                    // would.
                    Text(
                        text = stringResource(R.string.sale_products_unit_amount),
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.weight(Float.one),
                        color =
                            if (state.value) {
                                MaterialTheme.ariColorScheme.error
                            } else {
                                MaterialTheme.ariColorScheme.onSurfaceVariant
                            },
                    )
                    // The unit price vm.price is shown next to the total as a separate figure, not
                    // derived from it.
                    Text(
                        text = vm.price.toStringCurrencyWithSymbol(vm.currency),
                        style = MaterialTheme.typography.bodyLarge,
                        color =
                            if (state.value) {
                                MaterialTheme.ariColorScheme.error
                            } else {
                                MaterialTheme.ariColorScheme.onSurfaceVariant
                            },
                    )
                }

                // Details Unit discount
                Row(
                    modifier =
                        Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.two)
                            .fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // The discount row is always drawn, even when the product has no discount
                    // indicator. In that case it shows whatever amount vm.discount holds.
                    Text(
                        text = stringResource(R.string.sale_products_unit_discount),
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.weight(Float.one),
                        color =
                            if (state.value) {
                                MaterialTheme.ariColorScheme.error
                            } else {
                                MaterialTheme.ariColorScheme.onSurfaceVariant
                            },
                    )
                    // vm.discount is formatted with the same currency as the price and the total.
                    Text(
                        text = vm.discount.toStringCurrencyWithSymbol(vm.currency),
                        style = MaterialTheme.typography.bodyLarge,
                        color =
                            if (state.value) {
                                MaterialTheme.ariColorScheme.error
                            } else {
                                MaterialTheme.ariColorScheme.onSurfaceVariant
                            },
                    )
                }

                // Details Authorize action and indicators
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                ) {
                    // The eye button appears only when vm.authorizeAction is true. Its click calls
                    // the lambda that was already bound to this product's id in the list loop.
                    if (vm.authorizeAction) {
                        IconButton(
                            onShowAuthorizeActionRequest,
                            AriIcons.Icons.Outlined.Security.Eye,
                        )
                    }
                    // The indicator area is drawn only when it has something to show. For a
                    // product that is not voided and has the None indicator, the condition is
                    // false, so no padded empty FlowRow is added.
                    if (state.value || vm.discountIndicator != DiscountIndicatorEnum.None) {
                        FlowRow(
                            modifier =
                                Modifier
                                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                                    .fillMaxWidth(),
                            horizontalArrangement =
                                Arrangement.spacedBy(
                                    space = MaterialTheme.ariPaddingScheme.three,
                                    alignment = Alignment.End,
                                ),
                            verticalArrangement =
                                Arrangement.spacedBy(
                                    MaterialTheme.ariPaddingScheme.two,
                                    Alignment.CenterVertically,
                                ),
                        ) {
                            // The void tag is the only indicator that uses the error container
                            // colours. Because it comes first in the FlowRow, it sits before any
                            // discount indicator.
                            if (state.value) {
                                Tag(
                                    label = stringResource(R.string.sale_products_void),
                                    containerColor = MaterialTheme.ariColorScheme.errorContainer,
                                    contentColor = MaterialTheme.ariColorScheme.onErrorContainer,
                                )
                            }
                            // Each branch draws an icon and a short label side by side. The icon
                            // tint and the text colour both switch to error when the product is
                            // voided, so a voided product with a discount shows both the void tag
                            // and an error-coloured indicator.
                            when (vm.discountIndicator) {
                                // This branch marks a discounted product with the sale icon.
                                DiscountIndicatorEnum.WithDiscount -> {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement =
                                            Arrangement.spacedBy(
                                                MaterialTheme.ariPaddingScheme.two,
                                            ),
                                    ) {
                                        Icon(
                                            imageVector = AriIcons.Icons.Outlined.Money.Sale,
                                            contentDescription = null,
                                            tint =
                                                if (state.value) {
                                                    MaterialTheme.ariColorScheme.error
                                                } else {
                                                    // The safe colour is the tint only for the
                                                    // WithDiscount indicator, which sets it apart from
                                                    // the gift and medal indicators.
                                                    MaterialTheme.ariColorScheme.safe
                                                },
                                        )
                                        Text(
                                            text = stringResource(R.string.sale_products_discount),
                                            style = MaterialTheme.typography.labelSmall,
                                            color =
                                                if (state.value) {
                                                    MaterialTheme.ariColorScheme.error
                                                } else {
                                                    MaterialTheme.ariColorScheme.onSurface
                                                },
                                        )
                                    }
                                }

                                // This branch uses the gift icon with the secondary colour.
                                DiscountIndicatorEnum.OnTheHouse -> {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement =
                                            Arrangement.spacedBy(
                                                MaterialTheme.ariPaddingScheme.two,
                                            ),
                                    ) {
                                        Icon(
                                            imageVector = AriIcons.Icons.Outlined.EssentionalUI.Gift,
                                            contentDescription = null,
                                            tint =
                                                if (state.value) {
                                                    MaterialTheme.ariColorScheme.error
                                                } else {
                                                    // Secondary is used here so that this indicator has
                                                    // a different icon tint from the other two.
                                                    MaterialTheme.ariColorScheme.secondary
                                                },
                                        )
                                        Text(
                                            text = stringResource(R.string.sale_products_on_the_house),
                                            style = MaterialTheme.typography.labelSmall,
                                            color =
                                                if (state.value) {
                                                    MaterialTheme.ariColorScheme.error
                                                } else {
                                                    MaterialTheme.ariColorScheme.onSurface
                                                },
                                        )
                                    }
                                }
                                // This branch uses the medal icon. Its tint comes from the palette
                                // scheme rather than the colour scheme.
                                DiscountIndicatorEnum.Free -> {
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement =
                                            Arrangement.spacedBy(
                                                MaterialTheme.ariPaddingScheme.two,
                                            ),
                                    ) {
                                        Icon(
                                            imageVector = AriIcons.Icons.Outlined.Like.MedalRibbonsStar,
                                            contentDescription = null,
                                            tint =
                                                if (state.value) {
                                                    MaterialTheme.ariColorScheme.error
                                                } else {
                                                    // This is the only tint in the file taken from
                                                    // ariPaletteScheme: the yellow entry's color80.
                                                    MaterialTheme.ariPaletteScheme.yellow.color80
                                                },
                                        )
                                        Text(
                                            text = stringResource(R.string.sale_products_free),
                                            style = MaterialTheme.typography.labelSmall,
                                            color =
                                                if (state.value) {
                                                    MaterialTheme.ariColorScheme.error
                                                } else {
                                                    MaterialTheme.ariColorScheme.onSurface
                                                },
                                        )
                                    }
                                }
                                // None draws nothing. The branch keeps the when over the enum
                                // exhaustive, which Kotlin requires. It is reached only for a
                                // voided product, because the outer check excludes None otherwise.
                                DiscountIndicatorEnum.None -> {
                                    // Unit is written out so that the branch has a body.
                                    Unit
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Sale summary card: operation totals, taxes, totals and the optional tip row.
@Composable
private fun SaleSummaryScreen(
    uiState: SaleVS,
) {
    // The rows are in a fixed order: the four operation totals, an optional consumption surcharge,
    // the main tax, the optional ISC and ICBPER taxes, the total amount, then subtotal, discount
    // and total, and finally the optional tip. Every amount is formatted with
    // uiState.sale.currency.
    OutlinedCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // Each operation row pairs a bodyMedium label with a labelLarge amount. The weighted
            // label pushes the amount to the row's end.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_taxed_operations),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            // The taxed operations amount is shown as stored in the sale. The same holds for the
            // free, exonerated and unaffected rows that follow.
            Text(
                text = uiState.sale.taxedOperations.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        // This is the first row that gets top padding. The first row of the card has none, so
        // every row after it starts with the same small gap.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // The label for free operations.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_free_operations),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            // The free operations amount, shown as stored in the sale.
            Text(
                text = uiState.sale.freeOperations.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        // This row has the same layout as the other operation rows.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // The label for exonerated operations.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_exonerated_operations),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            // The exonerated operations amount, formatted with the sale's currency.
            Text(
                text = uiState.sale.exoneratedOperations.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        // The unaffected operations row is the last of the four rows that are always drawn before
        // the taxes.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // The label for unaffected operations.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_unaffected_operations),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            // The unaffected operations amount, shown as stored in the sale.
            Text(
                text = uiState.sale.unaffectedOperations.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        // The surcharge row depends only on the applyConsumptionSurcharge flag, not on the amount.
        // If the flag is true, the row shows even when the value is zero.
        if (uiState.sale.applyConsumptionSurcharge) {
            // The surcharge row uses the same padded layout as the operation rows.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Bottom
            ) {
                // consumptionSurchargePercent is passed as the format argument of the string
                // resource, so the label itself contains the percentage.
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.sale_summary_consumption_surcharge, uiState.sale.consumptionSurchargePercent),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )

                // consumptionSurchargeValue is the amount of the surcharge. It is shown as stored
                // in the sale, not worked out here from the percentage.
                Text(
                    text = uiState.sale.consumptionSurchargeValue.toStringCurrencyWithSymbol(uiState.sale.currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
            }

        }

        // The main tax row is always drawn, whatever the tax amount.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // The label receives two format arguments in order: the literal "IGV" and then
            // mainTaxPercent. The string resource decides how they are placed in the text.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_main_tax, "IGV", uiState.sale.mainTaxPercent),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )

            // The mainTax amount is shown as stored in the sale.
            Text(
                text = uiState.sale.mainTax.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }
        // The ISC row is drawn only when isGtZero returns true for iscTax with the sale's currency
        // passed in. Otherwise the row is left out entirely.
        if (uiState.sale.iscTax.isGtZero(uiState.sale.currency)) {
            // This row uses the same padded layout as the other summary rows.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Bottom
            ) {
                // The label for the ISC tax.
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.sale_summary_isc_tax),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )

                // The ISC tax amount, formatted with the sale's currency.
                Text(
                    text = uiState.sale.iscTax.toStringCurrencyWithSymbol(uiState.sale.currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
            }

        }
        // The ICBPER row follows the same rule as the ISC row. It appears only when isGtZero is
        // true for icbperTax with the sale's currency.
        if (uiState.sale.icbperTax.isGtZero(uiState.sale.currency)) {
            // This row uses the same padded layout as the other summary rows.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Bottom
            ) {
                // The label for the ICBPER tax.
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.sale_summary_icbper_tax),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )

                // The ICBPER tax amount, shown as stored in the sale.
                Text(
                    text = uiState.sale.icbperTax.toStringCurrencyWithSymbol(uiState.sale.currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
            }

        }
        // This row closes the tax block. It is coloured primary so that it stands apart from the
        // onSurface rows above it.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // The sale_summary_total_amount label.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_total_amount),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.primary
            )
            // This amount is uiState.sale.total, the same field that the total row further down
            // shows.
            Text(
                text = uiState.sale.total.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.primary
            )
        }


        // The larger top padding of five starts a separate subtotal, discount and total block
        // under the tax block.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // The label for the subtotal.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_sub_total),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            // subTotal is shown as stored in the sale. This code does not subtract the discount
            // from it.
            Text(
                text = uiState.sale.subTotal.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        // The sale-level discount row is always shown, even when the amount is zero.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // The sale_summary_discount label.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_discount),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurface
            )
            // The sale-level discount comes from uiState.sale.discount. It is not summed from the
            // discounts on the product cards.
            Text(
                text = uiState.sale.discount.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurface
            )
        }

        // This is the last row that is always drawn. It is coloured primary like the total amount
        // row above.
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Bottom
        ) {
            // The sale_summary_total label.
            Text(
                modifier = Modifier.weight(Float.one),
                text = stringResource(R.string.sale_summary_total),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.primary
            )
            // The same uiState.sale.total value as the earlier total amount row.
            Text(
                text = uiState.sale.total.toStringCurrencyWithSymbol(uiState.sale.currency),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.primary
            )
        }

        // The divider and the tip row appear together, and only when isGtZero is true for tip with
        // the sale's currency. With no tip, the card ends at the total row.
        if (uiState.sale.tip.isGtZero(uiState.sale.currency)) {
            // The divider sets the tip apart from the sale totals above it.
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth()
            )

            // The padding of four here sits under the divider, which has its own padding of five.
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Bottom
            ) {
                // The tip label and its amount both use the secondary colour, which differs from
                // the primary colour of the totals.
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.sale_summary_total_tips),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.secondary
                )
                // The tip amount, formatted with the sale's currency.
                Text(
                    text = uiState.sale.tip.toStringCurrencyWithSymbol(uiState.sale.currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.ariColorScheme.secondary
                )
            }
        }
    }
}

// ====================================================================================================
// Preview Composable
// ====================================================================================================

@PreviewNoUiCompactLightPortrait
@Composable
private fun SaleProductsScreen_Compact_Preview() {
    // SaleProductsScreen gets the shared uiStateData in all three previews, so each one renders
    // the same sale. The three differ only in the annotation and wrapper pair,
    // which should match in size.
    PreviewCompactScreen {
        // This preview uses the compact preview annotation with PreviewCompactScreen. The
        // authorize callback is empty, so tapping an eye button in the preview does nothing.
        SaleProductsScreen(uiState = uiStateData, onShowAuthorizeActionRequest = {})
    }
}

/**
 * This preview pairs the medium portrait annotation with PreviewMediumScreen.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun SaleProductsScreen_Medium_Preview() {
    // PreviewMediumScreen wraps the same body as the compact preview.
    PreviewMediumScreen {
        // This is the same call as in the compact preview, so only the screen size changes.
        SaleProductsScreen(uiState = uiStateData, onShowAuthorizeActionRequest = {})
    }
}

/**
 * This is the only preview set to landscape, paired with PreviewExpandedScreen.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun SaleProductsScreen_Expanded_Preview() {
    // PreviewExpandedScreen provides the expanded size. At this width, the two columns of each
    // product card are more likely to fit side by side in the FlowRow.
    PreviewExpandedScreen {
        // This is the same body and state as the other two previews, with an empty authorize
        // callback.
        SaleProductsScreen(uiState = uiStateData, onShowAuthorizeActionRequest = {})
    }
}
