/*
 * Builds the price section of the product editor as Compose UI. The section covers currency,
 * selling price, tax flags, a computed tax breakdown and cost. The first ProductPriceScreen wraps
 * the second in a collapsible menu item keyed to ProductVS.Menu.Price. The second reads everything
 * from the ProductVS snapshot it is given and never keeps local state. Each edit builds a changed
 * copy of uiState.product and hands it to onChangeProduct, while price, tax and cost edits go
 * through onChangeBottomSheetTypeRequest. The screen only shows a new value once the caller sends
 * back an updated uiState.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.fourHundredAndEight
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Collapsible entry point. It passes onChangeProduct and onChangeBottomSheetTypeRequest straight
 * to the content overload and uses onChangeMenu only to open or close this section. The item is
 * disabled while uiState.loading is true.
 */
@Composable
fun ProductPriceScreen(
    uiState: ProductVS,
    onChangeMenu: (ProductVS.Menu?) -> Unit,
    onChangeProduct: (ProductVM) -> Unit,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit
) {
    // Keyed on uiState.menu, so a new derived state is created whenever the menu changes. The
    // selected flag is true only when the Price menu is the open one.
    val selectedRemember = remember(uiState.menu){
        derivedStateOf { uiState.menu == ProductVS.Menu.Price }
    }
    // Clicking toggles the section. If Price is open it sends null, which closes it; from any
    // other menu or from null it sends Menu.Price. The onClick lambda is remembered against
    // onChangeMenu and the derived state, so it is rebuilt only when one of those changes.
    MasterCollapseItem(
        onClick = remember(onChangeMenu, selectedRemember){{ onChangeMenu(if (selectedRemember.value) null else ProductVS.Menu.Price) }},
        label = stringResource(ProductVS.Menu.Price.baseName),
        selected = selectedRemember.value,
        enabled = !uiState.loading,
        content = { ProductPriceScreen(uiState, onChangeProduct, onChangeBottomSheetTypeRequest) }
    )
}

/**
 * Content overload with no menu callback. It emits its titles, rows and cards directly into the
 * caller's layout scope and has no container of its own. All edits are copies of uiState.product
 * passed to onChangeProduct. Price, ISC value and cost edits are handed off as bottom-sheet
 * requests and are not edited inline.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductPriceScreen(
    uiState: ProductVS,
    onChangeProduct: (ProductVM) -> Unit,
    onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit
) {
    Text(
        text = stringResource(R.string.product_price_currency_title),
        modifier = Modifier
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )
    // Currency choice. Every chip label is built from the currency's plural name resource, looked
    // up with a count of zero, plus its symbol.
    FlowRow(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three, Alignment.CenterVertically
        )
    ) {
        // The Pen chip is always present but is only clickable when uiState.biCurrency is true.
        // With a single currency it shows as a disabled, informational chip.
        ChoiceSingleChip(
            selected = uiState.product.currency == CurrencyEnum.Pen,
            onClick = { onChangeProduct(uiState.product.copy(currency = CurrencyEnum.Pen)) },
            label = stringResource(
                R.string.product_price_currency_value,
                pluralStringResource(CurrencyEnum.Pen.pluralName, Int.zero),
                CurrencyEnum.Pen.symbol
            ),
            enabled = uiState.biCurrency
        )
        // The Usd chip exists only in bi-currency mode. Turning biCurrency off therefore removes
        // it rather than disabling it. A product whose currency is already Usd then has no
        // selected chip shown.
        if (uiState.biCurrency) {
            ChoiceSingleChip(
                selected = uiState.product.currency == CurrencyEnum.Usd,
                onClick = { onChangeProduct(uiState.product.copy(currency = CurrencyEnum.Usd)) },
                label = stringResource(
                    R.string.product_price_currency_value,
                    pluralStringResource(CurrencyEnum.Usd.pluralName, Int.zero),
                    CurrencyEnum.Usd.symbol
                )
            )
        }
    }

    // The "sum of products" switch is offered only for Bundle products. Other product types keep
    // whatever sumOfProducts value the model holds, but they cannot change it here.
    if (uiState.product.productType == ProductTypeEnum.Bundle) {
        Switch(
            title = stringResource(R.string.product_price_price_sum_of_products_title),
            checked = uiState.product.sumOfProducts,
            onClick = { onChangeProduct(uiState.product.copy(sumOfProducts = it)) },
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven)
        )
    }

    // Heading text depends on productType. Bundle and Service each have their own string, and
    // every other type falls back to the product heading. The same three-way choice is repeated
    // for the tax-detail and cost headings further down.
    Text(
        text = when (uiState.product.productType) {
            ProductTypeEnum.Bundle -> stringResource(R.string.product_price_price_bundle_title)
            ProductTypeEnum.Service -> stringResource(R.string.product_price_price_service_title)
            else -> stringResource(R.string.product_price_price_product_title)
        },
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )
    // When sumOfProducts is true the price comes from the bundle's contents, so choosing between a
    // with-taxes price and a gross price is hidden.
    AnimatedVisibility(!uiState.product.sumOfProducts) {
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .widthIn(max = Dp.fourHundredAndEight)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three,
                Alignment.CenterVertically
            )
        ) {
            // These two chips are mutually exclusive views of one boolean: the sale chip sets
            // priceWithTaxes to true and the gross chip sets it to false. The flag decides which
            // price field the card below shows and edits.
            ChoiceSingleChip(
                selected = uiState.product.priceWithTaxes,
                onClick = { onChangeProduct(uiState.product.copy(priceWithTaxes = true)) },
                label = stringResource(R.string.product_price_price_sale_title)
            )
            ChoiceSingleChip(
                selected = !uiState.product.priceWithTaxes,
                onClick = { onChangeProduct(uiState.product.copy(priceWithTaxes = false)) },
                label = stringResource(R.string.product_price_price_gross_title)
            )
        }
    }

    // The label and value follow the same rule. With sumOfProducts on, it shows the generic price
    // title and the "dynamic" text. Otherwise, priceWithTaxes true shows salePrice and false shows
    // price, each formatted in the product's currency. The card is disabled while sumOfProducts is
    // on, so the Price bottom sheet can only be requested for a manual price.
    EditCard(
        label = if (uiState.product.sumOfProducts) stringResource(R.string.product_price_price_title)
        else {
            if (uiState.product.priceWithTaxes) stringResource(R.string.product_price_price_sale_title)
            else stringResource(R.string.product_price_price_gross_title)
        },
        value = if (uiState.product.sumOfProducts) stringResource(R.string.product_price_price_dynamic_title)
        else {
            if (uiState.product.priceWithTaxes) {
                uiState.product.salePrice.toStringCurrencyWithSymbol(currency = uiState.product.currency)
            } else {
                uiState.product.price.toStringCurrencyWithSymbol(currency = uiState.product.currency)
            }
        },
        onClick = remember(onChangeBottomSheetTypeRequest) { { onChangeBottomSheetTypeRequest(ProductVS.BottomSheetType.Price) } },
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        enabled = !uiState.product.sumOfProducts
    )

    // Start of the tax configuration block. The chips and switches below edit taxOperationType and
    // the product's taxes list, and those edits feed the breakdown rows further down.
    Text(
        text = stringResource(R.string.product_price_taxes_title),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )
    // The three operation-type chips are exclusive because each one is selected only on equality
    // with uiState.product.taxOperationType. Clicking one replaces the value. This choice also
    // gates the ICBPER switch, which is enabled only for Taxed.
    FlowRow(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three, Alignment.CenterVertically
        )
    ) {
        ChoiceSingleChip(
            selected = uiState.product.taxOperationType == TaxOperationTypeEnum.Taxed,
            onClick = {
                onChangeProduct(uiState.product.copy(taxOperationType = TaxOperationTypeEnum.Taxed))
            },
            label = stringResource(TaxOperationTypeEnum.Taxed.baseName)
        )
        ChoiceSingleChip(
            selected = uiState.product.taxOperationType == TaxOperationTypeEnum.Exonerated,
            onClick = {
                onChangeProduct(uiState.product.copy(taxOperationType = TaxOperationTypeEnum.Exonerated))
            },
            label = stringResource(TaxOperationTypeEnum.Exonerated.baseName)
        )
        ChoiceSingleChip(
            selected = uiState.product.taxOperationType == TaxOperationTypeEnum.Unaffected,
            onClick = {
                onChangeProduct(uiState.product.copy(taxOperationType = TaxOperationTypeEnum.Unaffected))
            },
            label = stringResource(TaxOperationTypeEnum.Unaffected.baseName)
        )
    }
    // ISC on/off. uiState.taxes is the catalog of available taxes, and uiState.product.taxes is
    // what this product carries. Both branches first drop every ISC entry from the product.
    // Turning ISC on then adds one catalog ISC: the percent variant if the catalog has one,
    // otherwise the fixed one, otherwise nothing. For example, a catalog with only a fixed ISC
    // gives the product that fixed entry. The switch is enabled only when the catalog contains
    // some ISC.
    Switch(
        title = "El producto está afecto al ISC",
        checked = uiState.product.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Isc},
        onClick = { checked ->
            val taxesFiltered = uiState.product.taxes.filter { it.taxCodeType != TaxCodeTypeEnum.Isc}
            val taxIscBeforePercent = uiState.taxes.find { it.taxCodeType == TaxCodeTypeEnum.Isc && it.isPercent }
            val taxIscBeforeFixed = uiState.taxes.find { it.taxCodeType == TaxCodeTypeEnum.Isc && !it.isPercent }

            if (checked) onChangeProduct(uiState.product.copy(taxes = taxesFiltered + (taxIscBeforePercent?.let { listOf(it) } ?: listOf(taxIscBeforeFixed).filterNotNull())))
            else onChangeProduct(uiState.product.copy(taxes = taxesFiltered)) },
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        enabled = uiState.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Isc}
    )
    // The ISC mode chips and value card appear only while the product carries an ISC entry, so
    // switching ISC off above also hides them.
    AnimatedVisibility(uiState.product.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Isc}){
        Column(Modifier.fillMaxWidth()) {
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .widthIn(max = Dp.fourHundredAndEight)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.three, Alignment.CenterVertically
                )
            ) {
                // Switches the product's ISC to the catalog's percent variant by removing any ISC
                // entry and appending it. The click uses first, which throws when nothing matches.
                // The chip's enabled flag checks exactly the condition first needs.
                ChoiceSingleChip(
                    selected = uiState.product.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Isc && it.isPercent},
                    onClick = {
                        val taxesFiltered = uiState.product.taxes.filter { it.taxCodeType != TaxCodeTypeEnum.Isc}
                        val taxPercentToAdd = uiState.taxes.first { it.taxCodeType == TaxCodeTypeEnum.Isc && it.isPercent }

                        onChangeProduct(uiState.product.copy(taxes = taxesFiltered + taxPercentToAdd))
                    },
                    label = "Porcentaje (%)",
                    enabled = uiState.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Isc && it.isPercent}
                )
                // Mirror of the percent chip for the fixed-amount ISC. Its label shows the
                // product's currency symbol, and it is enabled only when the catalog holds a
                // non-percent ISC entry for first to find.
                ChoiceSingleChip(
                    selected = uiState.product.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Isc && !it.isPercent},
                    onClick = {
                        val taxesFiltered = uiState.product.taxes.filter { it.taxCodeType != TaxCodeTypeEnum.Isc}
                        val taxFixedToAdd = uiState.taxes.first { it.taxCodeType == TaxCodeTypeEnum.Isc && !it.isPercent }

                        onChangeProduct(uiState.product.copy(taxes = taxesFiltered + taxFixedToAdd))
                    },
                    label = "Fijo (${uiState.product.currency.symbol})",
                    enabled = uiState.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Isc && !it.isPercent}
                )
            }
            // Shows the product's ISC value and opens the Tax bottom sheet for that ISC entry. The
            // card is enabled only when both the catalog and the product have an ISC entry, which
            // keeps the first lookup in onClick from running on a list without one.
            EditCard(
                label = "ISC",
                value = ifNullOrBlankDash(
                    uiState.product.taxes.find { it.taxCodeType == TaxCodeTypeEnum.Isc}?.let {
                        // A customValue is honoured only when the tax allows modification and the
                        // customValue is not null. Otherwise the tax's own value is used. For
                        // example, canModify true with customValue null falls back to value, and
                        // canModify false ignores any customValue.
                        val value = if (it.canModify) {
                            if (it.customValue.isNull()) it.value else it.customValue
                        } else it.value
                        // The same number is formatted as a percentage for percent taxes and as
                        // money in the product's currency for fixed ones. A missing value goes
                        // through ifNullZero before formatting.
                        if (it.isPercent) ifNullZero(value).toStringPercentWithSymbol()
                        else ifNullZero(value).toStringCurrencyWithSymbol(currency = uiState.product.currency)
                    }
                ),
                onClick = { onChangeBottomSheetTypeRequest(ProductVS.BottomSheetType.Tax(uiState.product.taxes.first { it.taxCodeType == TaxCodeTypeEnum.Isc })) },
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .widthIn(max = Dp.fourHundredAndEight),
                enabled = uiState.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Isc} && uiState.product.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Isc}
            )
        }
    }    
    // ICBPER on/off follows the ISC pattern: remove all ICBPER entries, then on check re-add the
    // first catalog ICBPER if one exists. It is enabled only when three things hold: the catalog
    // has a non-percent ICBPER, the product's unit of measurement is Unit, and the operation type
    // is Taxed. Changing either of the last two disables the switch but does not remove an ICBPER
    // already on the product.
    Switch(
        title = "El producto está afecto al ICBPER",
        checked = uiState.product.taxes.any { it.taxCodeType == TaxCodeTypeEnum.Icbper },
        onClick = { checked ->
            val taxesFiltered = uiState.product.taxes.filter { it.taxCodeType != TaxCodeTypeEnum.Icbper}
            val taxIcbperBefore = uiState.taxes.find { it.taxCodeType == TaxCodeTypeEnum.Icbper }

            if (checked) onChangeProduct(uiState.product.copy(taxes = taxesFiltered + (taxIcbperBefore?.let { listOf(it) } ?: listOf())))
            else onChangeProduct(uiState.product.copy(taxes = taxesFiltered))
        },
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        enabled = uiState.taxes.any { !it.isPercent && it.taxCodeType == TaxCodeTypeEnum.Icbper} && uiState.product.unitMeasurementType == UnitMeasurementTypeEnum.Unit && uiState.product.taxOperationType == TaxOperationTypeEnum.Taxed
    )

    // Heading for the read-only breakdown that follows: gross price, each tax present, optional
    // consumption surcharge and final sale price. Every amount row shows the "dynamic" text
    // instead of a number while sumOfProducts is on.
    Text(
        text = when (uiState.product.productType) {
            ProductTypeEnum.Bundle -> stringResource(R.string.product_price_taxes_detail_bundle_title)
            ProductTypeEnum.Service -> stringResource(R.string.product_price_taxes_detail_service_title)
            else -> stringResource(R.string.product_price_taxes_detail_product_title)
        },
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )
    // Gross price row. The label takes the remaining width through weight(1) and the amount is
    // right-aligned after it. Every breakdown row below uses the same layout.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.product_price_taxes_detail_gross_price_title),
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = if (uiState.product.sumOfProducts) stringResource(R.string.product_price_price_dynamic_title)
            else uiState.product.price.toStringCurrencyWithSymbol(currency = uiState.product.currency),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.End
        )
    }
    // Each tax row is driven by AnimatedContent whose target is the first product tax of that
    // code, or null. Adding or removing the tax animates the row in or out. A null target renders
    // nothing.
    AnimatedContent(
        targetState = uiState.product.taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Igv },
        label = "animated_content_igv"
    ) { tax ->
        if (tax != null) {
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .widthIn(max = Dp.fourHundredAndEight)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The IGV label embeds the tax's own value formatted as a percentage, so the rate
                // shown comes from the tax entry and not from a fixed string.
                Text(
                    text = stringResource(
                        R.string.product_price_taxes_detail_igv_tax_title,
                        tax.value.toStringPercentWithSymbol()
                    ),
                    modifier = Modifier.weight(Float.one),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The IGV amount is computed by TaxUtil.getIgv from the gross price, the operation
                // type and the full taxes list. The result is formatted in the product's currency.
                Text(
                    text = if (uiState.product.sumOfProducts) stringResource(R.string.product_price_price_dynamic_title)
                    else TaxUtil.getIgv(
                        uiState.product.price,
                        uiState.product.taxOperationType,
                        uiState.product.taxes
                    ).toStringCurrencyWithSymbol(currency = uiState.product.currency),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.End
                )
            }
        }
    }
    // ISC breakdown row. Unlike IGV, the label has no rate, and the amount comes from
    // TaxUtil.getIsc using only the gross price and the taxes list. The operation type is not
    // passed in.
    AnimatedContent(
        targetState = uiState.product.taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Isc },
        label = "animated_content_isc"
    ) { tax ->
        if (tax != null) {
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .widthIn(max = Dp.fourHundredAndEight)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.product_price_taxes_detail_isc_tax_title),
                    modifier = Modifier.weight(Float.one),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = if (uiState.product.sumOfProducts) stringResource(R.string.product_price_price_dynamic_title)
                    else TaxUtil.getIsc(
                        uiState.product.price,
                        uiState.product.taxes
                    ).toStringCurrencyWithSymbol(currency = uiState.product.currency),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.End
                )
            }
        }
    }
    // ICBPER breakdown row. Its amount comes from TaxUtil.getIcbper using only the taxes list,
    // with no price input.
    AnimatedContent(
        targetState = uiState.product.taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Icbper },
        label = "animated_content_icbper"
    ) { tax ->
        if (tax != null) {
            Row(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .widthIn(max = Dp.fourHundredAndEight)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.product_price_taxes_detail_icbper_tax_title),
                    modifier = Modifier.weight(Float.one),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = if (uiState.product.sumOfProducts) stringResource(R.string.product_price_price_dynamic_title)
                    else TaxUtil.getIcbper(uiState.product.taxes).toStringCurrencyWithSymbol(currency = uiState.product.currency),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.End
                )
            }
        }
    }
    // The consumption surcharge row is controlled by uiState.applyConsumptionSurcharge and not by
    // anything in the product. It is shown or hidden even while sumOfProducts hides the amounts.
    AnimatedVisibility(
        visible = uiState.applyConsumptionSurcharge
    ) {
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .widthIn(max = Dp.fourHundredAndEight)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The surcharge percent is embedded in the label with two decimals, for example 10
            // shown as 10.00, before the string resource's own formatting is applied.
            Text(
                text = stringResource(
                    R.string.product_price_taxes_detail_rc_title,
                    uiState.consumptionSurchargePercent.toStringDecimals(Int.two)
                ),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
            // The surcharge amount comes from TaxUtil.getConsumptionSurcharge, which receives the
            // gross price, the taxes, the apply flag and the percent from uiState.
            Text(
                text = if (uiState.product.sumOfProducts) stringResource(R.string.product_price_price_dynamic_title)
                else TaxUtil.getConsumptionSurcharge(
                    uiState.product.price,
                    uiState.product.taxes,
                    uiState.applyConsumptionSurcharge,
                    uiState.consumptionSurchargePercent
                ).toStringCurrencyWithSymbol(currency = uiState.product.currency),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.End
            )
        }
    }
    // Final sale price row, styled with labelLarge to stand apart from the component rows. It
    // shows the stored salePrice rather than adding up the amounts above.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.product_price_taxes_detail_sale_price_title),
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            text = if (uiState.product.sumOfProducts) stringResource(R.string.product_price_price_dynamic_title)
            else uiState.product.salePrice.toStringCurrencyWithSymbol(currency = uiState.product.currency),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.End
        )
    }

    // The cost heading repeats the product-type choice used for the price and tax headings.
    Text(
        text = when (uiState.product.productType) {
            ProductTypeEnum.Bundle -> stringResource(R.string.product_price_cost_bundle_title)
            ProductTypeEnum.Service -> stringResource(R.string.product_price_cost_service_title)
            else -> stringResource(R.string.product_price_cost_product_title)
        },
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )
    // The cost card reuses the heading string as its label and shows cost in the product's
    // currency. It has no enabled argument, so it stays clickable even while sumOfProducts
    // disables the price card. Clicking sends the Cost bottom-sheet request.
    EditCard(
        label = when (uiState.product.productType) {
            ProductTypeEnum.Bundle -> stringResource(R.string.product_price_cost_bundle_title)
            ProductTypeEnum.Service -> stringResource(R.string.product_price_cost_service_title)
            else -> stringResource(R.string.product_price_cost_product_title)
        },
        value = uiState.product.cost.toStringCurrencyWithSymbol(currency = uiState.product.currency),
        onClick = remember(onChangeBottomSheetTypeRequest) { { onChangeBottomSheetTypeRequest(ProductVS.BottomSheetType.Cost) } },
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five)
            .widthIn(max = Dp.fourHundredAndEight)
            .fillMaxWidth()
    )
}

/**
 * Compact-window preview of the collapsible overload with a default ProductVS and no-op callbacks.
 * Whether the content shows depends on ProductVS's default menu value.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun ProductPriceScreen_Compact_Preview() = PreviewCompactScreen {
    ProductPriceScreen(
        uiState = ProductVS(),
        onChangeMenu = {

        },
        onChangeProduct = {

        },
        onChangeBottomSheetTypeRequest = {

        }
    )
}

/**
 * Same preview setup rendered through the medium-window wrapper.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun ProductPriceScreen_Medium_Preview() = PreviewMediumScreen {
    ProductPriceScreen(
        uiState = ProductVS(),
        onChangeMenu = {

        },
        onChangeProduct = {

        },
        onChangeBottomSheetTypeRequest = {

        }
    )
}

/**
 * Same preview setup rendered through the expanded landscape wrapper.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun ProductPriceScreen_Expanded_Preview() = PreviewExpandedScreen {
    ProductPriceScreen(
        uiState = ProductVS(),
        onChangeMenu = {

        },
        onChangeProduct = {

        },
        onChangeBottomSheetTypeRequest = {

        }
    )
}
