/*
 * Collects a tip in a bottom sheet through a numeric keypad and hands it back once it is
 * confirmed. Each key press adds to a digit string, and that string, read as minor units of the
 * given currency, is rescaled into the tip amount shown on screen. Backspace trims the string and
 * rescales it again. The confirm action passes the current tip to changeTip through the sheet's
 * dismissOnAction wrapper.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import kotlin.math.pow

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

/**
 * The caller's currency sets, through its decimals value, the scale that every keypad entry is
 * divided by.
 */
@Composable
fun CheckoutAmountTipSheet(
    onDismissRequest: () -> Unit,
    changeTip: (tip: Double) -> Unit,
    currency: CurrencyEnum,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = "Ingresa la propina",
    ) { dismissOnAction ->
        var tipKeypad by remember { mutableStateOf(String.empty) }
        // Holds the scaled amount derived from tipKeypad, and both are updated together so the
        // shown text always matches the digits entered.
        var tip by remember { mutableDoubleStateOf(Double.zero) }
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = tip.toStringCurrency(currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
            )

            // This is recomputed on each recomposition from the current tip, so the confirm button
            // follows every keystroke.
            val isEnabledBtn = tip.isGteZero(currency)
            // Keypad digits are entered in the currency's minor units
            val onDigit: (Int) -> Unit = remember(currency) {
                {
                    tipKeypad += it
                    // With two decimals, pressing 1, 2 and 5 builds "125", and 125 / 10^2 gives a
                    // tip of 1.25.
                    tip = tipKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals.toDouble())
                }
            }
            val onBackspace: () -> Unit = remember(currency) {
                {
                    // Skips backspace on an empty entry, where take would be asked for a negative
                    // count and throw.
                    if (tipKeypad.isNotBlank()) {
                        tipKeypad = tipKeypad.take(tipKeypad.length - Int.one)
                        // An emptied string maps straight to zero instead of being parsed.
                        tip = if (tipKeypad.isBlank()) {
                            Double.zero
                        } else {
                            tipKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals.toDouble())
                        }
                    }
                }
            }
            // The lambda reads tip through its state delegate, so it confirms the value at click
            // time rather than the value when it was remembered.
            val onConfirm: () -> Unit = remember(dismissOnAction, changeTip) {
                { dismissOnAction { changeTip(tip) } }
            }

            KeypadBackAndAction(
                onValueClick = onDigit,
                actionEnabled = isEnabledBtn,
                onBackClick = onBackspace,
                onActionClick = onConfirm,
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
            )
        }
    }
}
