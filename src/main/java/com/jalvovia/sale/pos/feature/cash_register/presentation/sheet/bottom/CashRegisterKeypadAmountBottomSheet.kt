/*
 * Shows a bottom sheet where the user types an amount on a keypad, digit by digit. Each digit is
 * appended to a string, and the displayed amount is recomputed by parsing that string and dividing
 * by ten to the power of the currency's decimal count. The action button is enabled only while the
 * rounded amount is at least zero and, when a maximum is given, not above it. Confirming hands the
 * current amount to the caller inside the sheet's onAction block.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.cash_register.R

import kotlin.math.pow

/**
 * Keypad sheet for entering a currency amount; a null maxAmount means the amount has no upper
 * limit.
 */
@Composable
internal fun CashRegisterKeypadAmountBottomSheet(
    onDismissRequest: () -> Unit,
    currency: CurrencyEnum,
    onChangeAmount: (Double) -> Unit,
    maxAmount: Double? = null,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.cash_register_keypad_amount_title),
    ) { onAction ->

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Typed digits are kept in minor units and scaled by the currency's decimals
            var amountKeypad by remember { mutableStateOf(String.empty) }
            // Derived from amountKeypad, so every handler that changes the digit string must also
            // recompute this value.
            var amount by remember { mutableDoubleStateOf(Double.zero) }

            // Example with two currency decimals: typing 1, 2, 5 gives the string "125" and the
            // amount 125 / 100 = 1.25.
            val amountText = amount.toStringCurrency(currency)

            Text(
                text = amountText,
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
            )
            // Both sides are rounded to the currency's precision before comparing, so the checks
            // work at the same precision as the displayed amount.
            val isValid = amount.round(currency).isGte(Double.zero.round(currency)) &&
                if (maxAmount.isNotNull()) {
                    amount.round(currency).isLte(maxAmount.round(currency))
                } else {
                    true
                }

            KeypadBackAndAction(
                onValueClick = { digit ->
                    amountKeypad += digit
                    amount = amountKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                },
                actionEnabled = isValid,
                onBackClick = {
                    if (amountKeypad.isNotBlank()) {
                        // Drops the last typed digit, for example "125" becomes "12", which is
                        // 0.12 with two decimals.
                        amountKeypad = amountKeypad.take(amountKeypad.length - Int.one)
                        // Once every digit is removed, the amount is set straight to zero rather
                        // than parsing an empty string.
                        amount = if (amountKeypad.isBlank()) {
                            Double.zero
                        } else {
                            amountKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                        }
                    }
                },
                onActionClick = {
                    onAction {
                        // Passes the amount held in state when the action is clicked, which is the
                        // value most recently derived from the typed digits.
                        onChangeAmount(amount)
                    }
                },
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.Unread,
            )
        }
    }
}
