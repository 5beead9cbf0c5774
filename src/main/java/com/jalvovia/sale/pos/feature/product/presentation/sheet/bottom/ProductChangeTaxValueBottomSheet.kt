/*
 * Shows a bottom sheet where the user types a new value for a tax on a keypad and receives a copy
 * of that tax with the new value. Each key press appends to a raw digit string, and the shown
 * amount is that string divided by ten to the power of the currency's decimals. The back key
 * removes one digit and recomputes the amount. The action button is enabled only while the amount
 * is in range, and pressing it closes the sheet and then reports the updated tax to onChangeTax.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGteRound
import com.jalvovia.common.android.library.extensions_base.isLteRound
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.theme.AriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.AriPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

import kotlin.math.pow

@Composable
fun ProductChangeTaxValueBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeTax: (TaxVM) -> Unit,
    tax: TaxVM,
    currency: CurrencyEnum
) {

    // Raw typed digits; price is always recomputed from this string, never edited directly.
    var priceKeypad by remember { mutableStateOf(String.empty) }

    // Starts at zero, not at the tax's current value, so the user always enters the value from
    // scratch.
    var price by remember { mutableDoubleStateOf(Double.zero) }

    // Keyed on price so the range check is rebuilt whenever the amount changes. Percent taxes must
    // lie between 0 and 100 when compared at two decimals; fixed amounts only need to be at least
    // zero under the currency's rounding.
    val actionEnabled by remember(price) {
        derivedStateOf {
            if (tax.isPercent) {
                price.isGteRound(Double.zero, Int.two) && price.isLteRound(Double.hundred, Int.two)
            } else {
                price.isGteRound(Double.zero, currency)
            }
        }
    }

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(
            R.string.product_bottom_sheet_change_tax_title,
            tax.name
        )
    ) { closeSheet ->

        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Text(
                text = if (tax.isPercent) {
                    // Percent taxes show a percent sign, while fixed taxes are formatted as money
                    // in the given currency.
                    price.toStringPercentWithSymbol()
                } else {
                    price.toStringCurrency(currency)
                },
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
            )

            // The same divisor also applies to percent taxes. With two decimals, typing 1, 2, 5
            // gives "125", which becomes 1.25.
            KeypadBackAndAction(
                onValueClick = { key ->
                    priceKeypad += key
                    // Typed digits are read in the currency's smallest unit
                    price =
                        priceKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                },
                secure = false,
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.Unread,
                actionEnabled = actionEnabled,
                onActionClick = {
                    closeSheet {
                        // Runs through closeSheet's callback, so the tax is reported as the sheet
                        // closes; only value changes in the copy.
                        onChangeTax(tax.copy(value = price))
                    }
                },
                onBackClick = {
                    if (priceKeypad.isNotBlank()) {
                        // Drops the last typed character; the isNotBlank guard skips the whole
                        // step when nothing has been typed.
                        priceKeypad = priceKeypad.take(priceKeypad.length - Int.one)
                        // An emptied string resets the amount to zero. Otherwise the same divisor
                        // as on entry applies, so with two decimals "125" becomes "12", which is
                        // 0.12.
                        price = if (priceKeypad.isBlank()) Double.zero else priceKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                    }
                },
            )
        }
    }
}
