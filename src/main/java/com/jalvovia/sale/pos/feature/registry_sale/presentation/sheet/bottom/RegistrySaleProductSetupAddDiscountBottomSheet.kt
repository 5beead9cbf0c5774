/*
 * Shows a bottom sheet where a discount is typed on a keypad as either a percentage or a currency
 * amount, and hands the result back through changeDiscount. Typed digits build up in a string, and
 * each key press or backspace turns that string back into a double scaled by the currency's
 * decimals. A derived state checks that value against a limit that depends on the chosen mode. The
 * action button is enabled only while that check passes and no submission has been started.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLteRound
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.keypad.R
import kotlin.math.pow

/**
 * unitTotal is the upper limit in currency mode; changeDiscount receives the discount value and
 * true when it is a percentage.
 */
@Composable
fun RegistrySaleProductSetupAddDiscountBottomSheet(
    onDismissRequest: () -> Unit,
    unitTotal: Double,
    currency: CurrencyEnum,
    changeDiscount: (Double, Boolean) -> Unit
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.keypad_setup_discount_bottom_sheet_title)
    ) { onAction ->
        val changeRequest = remember { mutableStateOf(false) }
        // The sheet opens in percent mode; true means the value is read as a percentage, false as
        // a currency amount.
        val percent = remember { mutableStateOf(true) }

        // The typed digits are the source of truth, and discount is always rebuilt from this
        // string rather than edited directly.
        val discountKeypad = remember { mutableStateOf(String.empty) }
        // Holds the scaled value that is shown, validated and submitted.
        val discount = remember { mutableDoubleStateOf(Double.zero) }
        // Valid means greater than zero for the currency and, in percent mode, at most 100 checked
        // with isLteRound at two places, or in currency mode at most unitTotal. The value
        // recomputes whenever discount or percent changes.
        val discountValid = remember {
            derivedStateOf {
                discount.doubleValue.isGtZero(currency).let {
                    if (percent.value) {
                        it and discount.doubleValue.isLteRound(Double.hundred, Int.two)
                    } else {
                        it and discount.doubleValue.isLteRound(unitTotal, currency)
                    }
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In percent mode the text uses currency.decimals as its number of decimal places, so
            // both modes show the same precision.
            Text(
                text = if (percent.value) discount.doubleValue.toStringPercentWithSymbol(currency.decimals) else discount.doubleValue.toStringCurrency(currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
            )
            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Switching mode keeps the typed digits and only changes how they are read. With 2
                // decimals, "1500" shows 15.00 either as an amount or as a percent, and validity
                // is checked again against the new limit.
                FilterChip(
                    selected = percent.value.not(),
                    onClick = {
                        percent.value = false
                    },
                    label = stringResource(
                        R.string.keypad_setup_discount_bottom_sheet_currency,
                        stringResource(currency.baseName),
                        currency.symbol
                    )
                )
                FilterChip(
                    selected = percent.value,
                    onClick = {
                        percent.value = true
                    },
                    label = stringResource(R.string.keypad_setup_discount_bottom_sheet_percent)
                )
            }

            val addIcon = AriIcons.Icons.Outlined.MessagesConversation.unread

            // Keypad digits are scaled by the currency's decimal places
            KeypadBackAndAction(
                onValueClick = { value ->
                    discountKeypad.value = discountKeypad.value + value
                    discount.doubleValue = discountKeypad.value
                        .toDoubleOrZero()
                        .div(Double.ten.pow(currency.decimals))
                },
                actionEnabled = discountValid.value and changeRequest.value.not(),
                iconAction = addIcon,
                onBackClick = {
                    if (discountKeypad.value.isNotBlank()) {
                        // Backspace drops the last digit; with 2 decimals, "125" (1.25) becomes
                        // "12" (0.12).
                        discountKeypad.value = discountKeypad.value.take(
                            discountKeypad.value.length - Int.one
                        )
                        // Removing the last digit sets discount to zero, which makes discountValid
                        // false and disables the action.
                        discount.doubleValue = if (discountKeypad.value.isBlank()) {
                            Double.zero
                        } else {
                            discountKeypad.value
                                .toDoubleOrZero()
                                .div(Double.ten.pow(currency.decimals))
                        }
                    }
                },
                onActionClick = {
                    changeRequest.value = true
                    onAction {
                        // This call is passed as a block to onAction. changeRequest was set before
                        // it and is never reset, so the action stays disabled and cannot submit a
                        // second time.
                        changeDiscount(discount.doubleValue, percent.value)
                    }
                }
            )
        }
    }
}
