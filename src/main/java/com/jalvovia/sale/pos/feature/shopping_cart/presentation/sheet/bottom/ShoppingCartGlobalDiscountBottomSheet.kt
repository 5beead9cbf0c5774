/*
 * Shows a bottom sheet where the user enters a global discount on a keypad, either as a percentage
 * or as an amount in the given currency, and hands it to onChangeGlobalDiscount. Key presses build
 * a digit string, and its value is divided by ten to the power of the active decimal count to give
 * the discount. The headline text, the chip selection and whether the action key is enabled all
 * follow from three pieces of remembered state: the mode flag, the digit string and the parsed
 * discount. Pressing the action key calls the callback inside the dismissOnAction wrapper that
 * BottomSheet supplies.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLteRound
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.R as SR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import kotlin.math.pow

@Composable
fun ShoppingCartGlobalDiscountBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeGlobalDiscount: (discount: Double, isPercent: Boolean) -> Unit,
    currency: CurrencyEnum,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(SR.string.global_discount)
    ) { dismissOnAction ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The sheet opens in percent mode with an empty entry, so the first value shown is
            // zero.
            var isPercent by remember { mutableStateOf(true) }
            var discountString by remember { mutableStateOf("") }
            var discount by remember { mutableDoubleStateOf(0.0) }

            // In percent mode the value must lie between 0 and 100, with the upper bound checked
            // at 2 decimals through isLteRound. In currency mode the only rule is that the value
            // is not negative.
            val isValidDiscount by remember(discount) {
                derivedStateOf {
                    if (isPercent) {
                        discount.isGteZero() && discount.isLteRound(value = 100.0, decimals = 2)
                    } else {
                        discount.isGteZero()
                    }
                }
            }

            // Sets the scale used to parse typed digits. For example, typing 1, 2 and 5 in percent
            // mode gives "125" / 10^2 = 1.25, while a currency whose decimals is 0 would give 125.
            val validDecimals by remember(isPercent) {
                derivedStateOf {
                    if (isPercent) 2
                    else currency.decimals
                }
            }

            // Percent mode formats the value with validDecimals places, and currency mode uses the
            // currency's own formatter and symbol.
            Text(
                text = if (isPercent) {
                    discount.toStringPercentWithSymbol(decimals = validDecimals)
                } else {
                    discount.toStringCurrencyWithSymbol(currency = currency)
                },
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two chips act as one exclusive choice, because each chip's selected state is
                // derived from the single isPercent flag.
                ChoiceSingleChip(
                    selected = !isPercent, onClick = {
                        isPercent = false
                    }, label = stringResource(currency.baseName)
                )
                ChoiceSingleChip(
                    selected = isPercent, onClick = {
                        isPercent = true
                    }, label = stringResource(SR.string.percent)
                )
            }


            // Digits are typed as an integer and shifted by the number of decimals
            val onKey: (digit: Int) -> Unit = { digit ->
                discountString += digit
                discount = discountString.toDoubleOrZero() / 10.0.pow(validDecimals)
            }

            // Does nothing on an empty entry. Otherwise it drops the last typed digit and
            // recomputes the discount with the same scaling that onKey uses.
            val onBackspace = {
                if (discountString.isNotBlank()) {
                    discountString = discountString.take(n = discountString.length - 1)
                    // When the last digit is removed, the value goes straight back to 0.0 instead
                    // of parsing an empty string.
                    discount = if (discountString.isBlank()) 0.0
                    else discountString.toDoubleOrZero() / 10.0.pow(validDecimals)
                }
            }

            // The action key stays disabled while isValidDiscount is false, so an out-of-range
            // value cannot reach the callback.
            KeypadBackAndAction(
                onValueClick = onKey,
                onBackClick = onBackspace,
                small = false,
                actionEnabled = isValidDiscount,
                onActionClick = {
                    dismissOnAction {
                        // The callback receives the scaled number together with the mode flag. The
                        // receiver therefore has to use isPercent to know whether the number is a
                        // percentage or a currency amount.
                        onChangeGlobalDiscount(discount, isPercent)
                    }
                },
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread
            )
        }
    }

}
