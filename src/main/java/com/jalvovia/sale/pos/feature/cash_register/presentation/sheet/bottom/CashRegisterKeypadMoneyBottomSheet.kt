/*
 * Shows a bottom sheet with a keypad for entering a whole-number quantity for one MoneyEnum value.
 * Each key press appends to a digit string, which is parsed into the integer shown above the
 * keypad. The back key trims the string and parses it again. The action key reports the money
 * value and the current quantity to the caller through the sheet's dismissOnAction.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.cash_register.R

@Composable
fun CashRegisterKeypadMoneyBottomSheet(
    onDismissRequest: () -> Unit,
    money: MoneyEnum,
    onChangeQuantity: (MoneyEnum, Int) -> Unit
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.cash_register_keypad_money_title)
    ) { dismissOnAction ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Digits typed on the keypad, and the quantity parsed from them
            var quantityKeypad by remember { mutableStateOf(Int.zero.toString()) }
            var quantity by remember { mutableIntStateOf(Int.zero) }

            Text(
                text = quantity.toString(),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.primary
            )
            KeypadBackAndAction(
                onValueClick = remember {
                    {
                        // The string starts as "0", so typing 5 then 2 builds "052", which parses
                        // to 52; the leading zero never shows in the displayed number.
                        quantityKeypad += it
                        // If the digits do not parse as an Int, for example when there are too
                        // many to fit, the quantity falls back to zero while the typed digits
                        // stay.
                        quantity = quantityKeypad.toIntOrNull() ?: Int.zero
                    }
                },
                actionEnabled = quantity.isGte(Int.zero),
                onBackClick = remember {
                    {
                        // Back on an empty string does nothing. From "05" it leaves "0" and
                        // quantity 0; pressing again empties the string, and the blank branch
                        // keeps quantity at 0.
                        if (quantityKeypad.isBlank().not()) {
                            quantityKeypad = quantityKeypad.take(quantityKeypad.length - Int.one)
                            quantity = if (quantityKeypad.isBlank()) {
                                Int.zero
                            } else {
                                quantityKeypad.toIntOrNull() ?: Int.zero
                            }
                        }
                    }
                },
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                onActionClick = remember(dismissOnAction, onChangeQuantity, money) {
                    {
                        dismissOnAction {
                            onChangeQuantity(money, quantity)
                        }
                    }
                }
            )
        }
    }
}
