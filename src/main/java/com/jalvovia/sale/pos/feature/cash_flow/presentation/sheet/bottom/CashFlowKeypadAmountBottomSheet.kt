/*
 * Shows a bottom sheet where the user types a cash amount one digit at a time on a keypad and
 * confirms it. Digits build up in a raw string, and each change recomputes a Double by dividing
 * that string's number by ten to the power of the currency's decimals. The formatted amount is
 * shown above the keypad. The confirm action stays disabled until the rounded amount is above
 * zero. Confirming passes the amount to onChangeAmount inside the dismissOnAction block supplied
 * by BottomSheet.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.bottom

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
import kotlin.math.pow

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGt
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
import com.jalvovia.sale.pos.feature.cash_flow.R

/**
 * Bottom sheet nhập số tiền bằng bàn phím số.
 *
 * @param onChangeAmount Trả về số tiền sau khi người dùng xác nhận.
 */
@Composable
fun CashFlowKeypadAmountBottomSheet(
    onDismissRequest: () -> Unit,
    currency: CurrencyEnum,
    onChangeAmount: (Double) -> Unit,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.cash_flow_keypad_amount_title),
    ) { dismissOnAction ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Raw typed digits with no decimal separator; the displayed value is derived from this
            // string, so it is the source of truth for key and back presses.
            var amountKeypad by remember { mutableStateOf(String.empty) }
            var amount by remember { mutableDoubleStateOf(Double.zero) }
            val textAmount = amount.toStringCurrency(currency)
            // Both sides are rounded to the currency, so an empty entry or only zeros keeps the
            // confirm key disabled.
            val isActionEnabled = amount.round(currency).isGt(Double.zero.round(currency))
            Text(
                text = textAmount,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.primary,
            )

            // Keyed on currency so the divisor follows a currency change; the lambda reads and
            // writes the delegated state, so it always sees current values.
            val onKey = remember(currency) {
                { n: Int ->
                    amountKeypad += n
                    // With 2 decimals, pressing 1, 2, 5 gives "125", then 125 / 100 = 1.25.
                    amount = amountKeypad.toDoubleOrZero().div(Double.ten.pow(currency.decimals))
                }
            }
            val onBack = remember(currency) {
                {
                    // Back on an empty entry does nothing.
                    if (amountKeypad.isNotBlank()) {
                        amountKeypad = amountKeypad.take(amountKeypad.length - Int.one)
                        // Removing the last digit sets amount straight to zero instead of parsing
                        // an empty string.
                        if (amountKeypad.isBlank()) {
                            amount = Double.zero
                        } else {
                            // With 2 decimals, "125" becomes "12", giving 0.12.
                            amount = amountKeypad.toDoubleOrZero().div(Double.ten.pow(currency.decimals))
                        }
                    }
                }
            }
            // amount is read at click time, so the callback reports the value shown when confirm
            // is pressed.
            val onAction = remember(dismissOnAction, onChangeAmount) {
                {
                    dismissOnAction {
                        onChangeAmount(amount)
                    }
                }
            }

            KeypadBackAndAction(
                onValueClick = onKey,
                onBackClick = onBack,
                onActionClick = onAction,
                actionEnabled = isActionEnabled,
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.Unread,
            )
        }
    }
}
