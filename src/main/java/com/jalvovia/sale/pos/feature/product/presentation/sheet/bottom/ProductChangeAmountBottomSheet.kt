/*
 * Lets the user enter an amount on a keypad, one digit at a time. Typed digits build up in a
 * string, which is scaled by the currency's decimal places into a double and shown as formatted
 * currency. The action key is enabled only while that amount passes the minimum and maximum checks
 * for the currency. Pressing it hands the amount to onChangeAmount inside the block given to
 * dismissOnAction.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom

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
import kotlin.math.pow

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGteRound
import com.jalvovia.common.android.library.extensions_base.isLteRound
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

@Composable
fun ProductChangeAmountBottomSheet(
    onDismissRequest: () -> Unit,
    currency: CurrencyEnum,
    onChangeAmount: (Double) -> Unit,
    title: String? = null,
    minAmount: Double = Double.zero,
    maxAmount: Double = Double.MAX_VALUE,
) {
    // Raw typed digits with no decimal point; this string is the source of truth, and amount is
    // recomputed from it after every key press.
    var amountKeypad by remember { mutableStateOf(String.empty) }
    var amount by remember { mutableDoubleStateOf(Double.zero) }
    // Keyed on amount, so the bound check reruns after each digit or back press; with the defaults
    // of zero and Double.MAX_VALUE only the lower bound can realistically disable the action.
    val actionEnabled by remember(amount) {
        derivedStateOf {
            amount.isGteRound(minAmount, currency) && amount.isLteRound(maxAmount, currency)
        }
    }
    BottomSheet(
        title = title,
        onDismissRequest = onDismissRequest,
        content = { dismissOnAction ->
            Column(
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = amount.toStringCurrency(currency),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall
                )
                KeypadBackAndAction(
                    iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                    actionEnabled = actionEnabled,
                    onValueClick = remember(currency) {
                        { digit ->
                            amountKeypad += digit
                            // The digits are read as an integer count of minor units, e.g. with
                            // two decimals typing 1, 2, 5 gives "125" and 125 / 10^2 = 1.25.
                            amount = amountKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                        }
                    },
                    onBackClick = remember(currency) {
                        {
                            // Back on an empty entry does nothing, so take never gets a negative
                            // length.
                            if (amountKeypad.isNotBlank()) {
                                // Drops the last typed digit, e.g. "125" becomes "12", which gives
                                // 0.12 with two decimals.
                                amountKeypad = amountKeypad.take(amountKeypad.length - Int.one)
                                // Once every digit is erased, amount goes straight back to zero.
                                amount = if (amountKeypad.isBlank()) Double.zero
                                else amountKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                            }
                        }
                    },
                    onActionClick = remember(dismissOnAction, onChangeAmount) {
                        {
                            dismissOnAction {
                                // Sends the amount as last recomputed from the keypad string.
                                onChangeAmount(amount)
                            }
                        }
                    }
                )
            }
        }
    )
}
