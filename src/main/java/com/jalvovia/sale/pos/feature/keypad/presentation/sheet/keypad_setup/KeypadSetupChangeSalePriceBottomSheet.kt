/*
 * Shows a bottom sheet where the user keys in a sale price digit by digit and confirms it. Keypad
 * presses build a digit string, which is scaled by the currency's decimal count into a price and
 * shown as currency text. The back key removes the last digit. The action key passes the current
 * price to changeSalePrice inside the sheet's dismissOnAction block.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad_setup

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrency
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.keypad.R

import kotlin.math.pow

@Composable
fun KeypadSetupChangeSalePriceBottomSheet(
    onDismissRequest: () -> Unit,
    currency: CurrencyEnum,
    changeSalePrice: (Double) -> Unit,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.keypad_setup_price_bottom_sheet_title),
    ) { dismissOnAction ->
        var salePriceKeypad by remember { mutableStateOf("") }
        // Derived copy of salePriceKeypad. Every handler that edits the string must also recompute
        // this, or the shown price and the confirmed value fall out of step.
        var salePrice by remember { mutableDoubleStateOf(0.0) }
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = salePrice.toStringCurrency(currency = currency),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.primary
            )

            // The action is enabled only when the rounded price compares greater than rounded
            // zero. So an empty entry, or one made only of zeros, cannot be confirmed.
            KeypadBackAndAction(
                onValueClick = remember(currency) {
                    // Remembered per currency only. The lambda reads the delegated state on each
                    // call, so it still sees the latest digits. With 2 decimals, pressing 1, 2, 3
                    // gives "123" / 100 = 1.23.
                    return@remember { key: Int ->
                        salePriceKeypad = "$salePriceKeypad$key"
                        // Typed digits are read as minor units of the currency
                        salePrice = salePriceKeypad.toDoubleOrZero() / 10.0.pow(currency.decimals)
                    }
                },
                actionEnabled = (salePrice round currency) isGt (0.0 round currency),
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                onBackClick = remember(currency) {
                    {
                        // Back on an empty entry does nothing.
                        if (salePriceKeypad.isNotBlank()) {
                            salePriceKeypad = salePriceKeypad.take(salePriceKeypad.length - 1)
                            // When the last digit is removed, the price is reset straight to 0.0
                            // instead of parsing an empty string.
                            salePrice = if (salePriceKeypad.isBlank()) 0.0
                            else salePriceKeypad.toDoubleOrZero() / 10.0.pow(currency.decimals)
                        }
                    }
                },
                onActionClick = remember(dismissOnAction, changeSalePrice) {
                    {
                        // The price confirmed here is the value already scaled to currency units,
                        // not the raw digit string.
                        dismissOnAction {
                            changeSalePrice(salePrice)
                        }
                    }
                }
            )
        }
    }
}
