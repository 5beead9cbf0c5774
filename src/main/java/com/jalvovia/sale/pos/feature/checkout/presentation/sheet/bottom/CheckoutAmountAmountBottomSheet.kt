/*
 * Shows a bottom sheet where the user types a charge amount on a keypad, one digit at a time. The
 * typed digits are kept as a raw string, and a separate double is derived from them by shifting
 * the decimal point by the currency's decimals. That derived double is shown formatted as currency
 * and is checked against pendingToPay to enable the action button. The action dismisses the sheet
 * through the block-taking dismiss and hands the current amount to changeAmount.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

import kotlin.math.pow

@Composable
fun CheckoutAmountAmountSheet(
    onDismissRequest: () -> Unit,
    pendingToPay: Double,
    changeAmount: (Double) -> Unit,
    currency: CurrencyEnum,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = "Ingresa el monto a cobrar",
    ) { dismiss ->
        val amountKeypad = remember { mutableStateOf(String.empty) }
        // The parsed value shown in the header, kept separate so the display and validation need
        // not reparse the string.
        val amount = remember { mutableDoubleStateOf(Double.zero) }

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = amount.doubleValue.toStringCurrency(currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
            )

            // The action is enabled only when the amount, rounded for the currency, is above zero
            // and no greater than the rounded pendingToPay, so overpaying or charging nothing
            // cannot be submitted.
            KeypadBackAndAction(
                onValueClick = remember(key1 = currency) {
                    { amt: Int ->
                        amountKeypad.value = amountKeypad.value + amt
                        // With currency.decimals of 2, typing 1, 2, 5 gives "125", and 125 divided
                        // by 10 to the power 2 is 1.25. The callback is remembered per currency,
                        // so a currency change rebuilds it with the new divisor.
                        amount.doubleValue =
                            amountKeypad.value.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                    }
                },
                onBackClick = remember(key1 = currency) {
                    {
                        // Backspace on an empty entry does nothing.
                        if (amountKeypad.value.isNotBlank()) {
                            amountKeypad.value =
                                amountKeypad.value.take(amountKeypad.value.length.minus(Int.one))
                            // Removing the last digit resets the amount to zero directly instead
                            // of parsing an empty string.
                            amount.doubleValue =
                                if (amountKeypad.value.isBlank()) {
                                    Double.zero
                                } else {
                                    amountKeypad.value.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                                }
                        }
                    }
                },
                actionEnabled = amount.doubleValue.round(currency).isGt(Double.zero.round(currency)) &&
                    amount.doubleValue.round(currency).isLte(pendingToPay.round(currency)),
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                onActionClick = remember(key1 = changeAmount, key2 = dismiss) {
                    {
                        // changeAmount runs inside the block given to dismiss and reads amount
                        // when that block runs.
                        dismiss {
                            changeAmount(amount.doubleValue)
                        }
                    }
                },
            )
        }
    }
}
