/*
 * Shows a catalog product found by lookup in a side sheet, where the user can edit its name and
 * type a sale price on a digit keypad before handing a copy of the product back to the caller. The
 * price is held twice: salePriceKeypad is the string of typed digits in minor units, and salePrice
 * is the amount shown and validated. Every keypad callback updates both together so they stay in
 * step. The Create button depends on both the price and the name. On accept, the edited name and
 * the tax-stripped price replace those fields in a copy of productMaster, and the loading flag
 * locks the sheet.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGteRound
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.extensions_compose.rememberVectorPainter
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.bagProducts
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductMasterVM
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import kotlin.math.pow

/**
 * productMaster supplies the initial name, price, photo, currency and tax data.
 * applyConsumptionSurcharge and consumptionSurchargePercent are read only when Create is pressed,
 * where they are passed to TaxUtil.removeTaxes. onCreateProductRequest receives the copied
 * product; onDismissRequest goes straight to the SideSheet.
 */
@Composable
fun RegistrySaleProductMasterSideSheet(
    onDismissRequest: () -> Unit,
    onCreateProductRequest: (ProductMasterVM) -> Unit,
    productMaster: ProductMasterVM,
    applyConsumptionSurcharge: Boolean,
    consumptionSurchargePercent: Double
) {
    // Set only by the Create click. It disables the name field, the keypad, the close button and
    // outside-click dismissal, and it drives the footer button's loading state.
    var loading by remember { mutableStateOf(false) }
    // Builds the keypad string by formatting the starting price for the currency and stripping
    // commas and dots, leaving only digits. For example, a format like 1,234.50 becomes "123450",
    // which the keypad math turns back into 1234.50 when the currency has two decimals.
    var salePriceKeypad by remember { mutableStateOf(productMaster.salePrice.toStringCurrency(productMaster.currency).replace(",", String.empty).replace(".", String.empty)) }
    // Starts from the raw product price rather than from the digit string. After that, only the
    // keypad callbacks change it.
    var salePrice by remember { mutableDoubleStateOf(productMaster.salePrice) }
    var name by remember { mutableStateOf(productMaster.name) }
    // Create is enabled only when the price passes the currency-aware isGteRound check against
    // 10/100 (0.10) and the name has a non-whitespace character. So 0.09 keeps it disabled and
    // 0.10 enables it. Keying remember on both values rebuilds the derived state whenever either
    // one changes.
    val actionEnabled by remember(salePrice, name) { derivedStateOf { salePrice.isGteRound(Double.ten / Double.hundred, productMaster.currency) && name.isNotBlank() } }
    // Passed only to Footer.
    val scrollState = rememberScrollState()
    // The create click sets loading before calling the caller. Nothing here ever resets loading,
    // so dismissal, editing and the keypad stay locked until the caller acts. The price sent has
    // taxes removed.
    SideSheet(
        onDismissRequest = onDismissRequest,
        dismissOnClickOutside = !loading,
        title = "Producto encontrado",
        trailingButton = SideSheetDefaults.trailing(!loading),
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.create),
                acceptEnabled = actionEnabled,
                onAccept = {
                    loading = true
                    onCreateProductRequest(
                        productMaster.copy(
                            name = name,
                            salePrice = TaxUtil.removeTaxes(
                                salePrice,
                                taxOperationType = productMaster.taxOperationType,
                                taxes = productMaster.taxes,
                                applyConsumptionSurcharge = applyConsumptionSurcharge,
                                consumptionSurchargePercent = consumptionSurchargePercent
                            ),
                        )
                    )
                }, acceptButtonState = loading,
            )
        },
    ) { _, keyboardPadding ->
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = keyboardPadding)
                .fillMaxSize()
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .padding(bottom = MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A static heading above the product photo.
            Text(
                text = "Crea el producto desde nuestro cátalogo",
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
            // Becomes true only when Coil reports a successful load. Until then, the placeholder
            // or error icon gets an outline border, which is removed once the real photo is
            // showing.
            var loadingPhoto by remember { mutableStateOf(false) }
            // The request is built from productMaster.photo on each recomposition. If the photo
            // fails, the same bag icon used as the placeholder is shown.
            val request = ImageRequest.Builder(context = LocalContext.current).data(productMaster.photo).build()
            AsyncImage(
                model = request,
                placeholder = AriIcons.Symbols.bagProducts.rememberVectorPainter(MaterialTheme.ariColorScheme.primary),
                error = AriIcons.Symbols.bagProducts.rememberVectorPainter(MaterialTheme.ariColorScheme.primary),
                onSuccess = { loadingPhoto = true },
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .align(Alignment.CenterHorizontally)
                    .then(if (loadingPhoto) Modifier else Modifier.border(Dp.one, MaterialTheme.ariColorScheme.outline, MaterialTheme.shapes.small))
                    .size(MaterialTheme.ariObjectSize.six)
                    .clip(MaterialTheme.shapes.small)
            )
            // Edits go straight into name, so clearing the field to blank disables Create through
            // actionEnabled.
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                enabled = loading.not(),
                label = "Nombre del producto",
                maxLines = Int.one,
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth()
            )
            // Shows salePrice with the currency symbol, so it updates immediately after each
            // keypad press, back or clear.
            Text(
                text = salePrice.toStringCurrencyWithSymbol(productMaster.currency),
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center
            )
            // The keypad builds the price in minor units; dividing by 10^decimals gives the amount
            KeypadBackAndClear(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.three)
                    .align(Alignment.CenterHorizontally),
                onValueClick = { digit ->
                    salePriceKeypad += digit
                    salePrice = salePriceKeypad.toDoubleOrZero() / Double.ten.pow(productMaster.currency.decimals)
                },
                enabled = loading.not(),
                onBackClick = {
                    if (salePriceKeypad.isNotBlank()) {
                        // Removes the last typed digit, which shifts the amount one decimal place.
                        // For example, "12345" with two decimals is 123.45 and becomes "1234",
                        // which is 12.34. Back does nothing once the string is empty.
                        salePriceKeypad = salePriceKeypad.dropLast(1)
                        // When the last digit is removed, the price is set straight to zero
                        // instead of parsing an empty string. Otherwise the remaining digits are
                        // divided by 10 raised to the currency's decimal count, the same way the
                        // digit callback does it.
                        salePrice = if (salePriceKeypad.isBlank()) Double.zero else salePriceKeypad.toDoubleOrZero() / Double.ten.pow(productMaster.currency.decimals)
                    }
                },
                onClearClick = {
                    salePriceKeypad = String.empty
                    salePrice = Double.zero
                },
            )
        }
    }
}
