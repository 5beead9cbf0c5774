/*
 * Shows a bottom sheet for a quick sale, where the user enters an optional name and types a price
 * on a keypad. Keypad digits build up in a string, and the price shown above the field is
 * recomputed from that string after every digit or backspace, so the two values must always change
 * together. The action button is enabled from the rounded price. Pressing it calls onClickConfirm
 * with the name, or a default label when the name is blank, and the price, wrapped in the sheet's
 * onAction.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.keypad.R
import kotlin.math.pow

@Composable
internal fun KeypadQuickSaleSheet(
    onDismissRequest: () -> Unit,
    compact: Boolean,
    currency: CurrencyEnum,
    onClickConfirm: (name: String, price: Double) -> Unit,
) {
    // Raw digit string that the price comes from. A minus or decimal sign is never appended here;
    // digits only come from the keypad.
    var priceKeypad by remember { mutableStateOf(String.empty) }
    // Holds the keypad string divided by ten to the currency's decimals. For example, with two
    // decimals, "125" gives 1.25.
    var price by remember { mutableDoubleStateOf(Double.zero) }
    var name by remember { mutableStateOf(String.empty) }
    // Captured during composition because the confirm callback later runs outside it and needs
    // getString.
    val context = LocalContext.current

    // Keyed on price, so the derived state is rebuilt on each price change. The action stays
    // disabled until the currency-rounded price passes the isGt check against rounded zero, so a
    // price that rounds to zero cannot be confirmed.
    val enable by remember(price) {
        derivedStateOf {
            price.round(currency) isGt Double.zero.round(currency)
        }
    }

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.keypad_quick_sale_title),
    ) { onAction ->
        Text(
            text = price.toStringCurrencyWithSymbol(currency),
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )

        OutlinedTextField(
            value = name,
            onValueChange = {
                name = it
            },
            modifier = Modifier
                .padding(horizontal = if (compact) 16.dp else 72.dp)
                .padding(top = if (compact) 10.dp else 16.dp)
                .fillMaxWidth(),
            placeholder = stringResource(R.string.keypad_quick_sale_name_placeholder),
            leadingIcon = {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                    contentDescription = null,
                )
            },
            singleLine = true,
        )

        // With two decimals, typing 1, 2 and 5 gives "1", "12" and "125", which show as 0.01, 0.12
        // and 1.25.
        KeypadBackAndAction(
            onValueClick = { number ->
                // Digits are typed in minor units and scaled by the currency's decimals
                priceKeypad = priceKeypad.plus(number)
                price = priceKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
            },
            modifier = Modifier.padding(top = if (compact) 10.dp else 16.dp),
            false,
            enabled = enable,
            onBackClick = {
                if (priceKeypad.isBlank().not()) {
                    // The blank check above guarantees at least one character, so taking length
                    // minus one drops exactly the last digit. For example, "125" becomes "12".
                    priceKeypad = priceKeypad.take(priceKeypad.length - Int.one)
                    // Removing the only digit leaves an empty string, which is mapped straight to
                    // zero and so disables the action again.
                    price = if (priceKeypad.isBlank()) {
                        Double.zero
                    } else {
                        priceKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                    }
                }
            },
            iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
            onActionClick = {
                onAction {
                    // A blank or whitespace-only name falls back to the default resource string.
                    // The price is passed unrounded as it was last computed.
                    onClickConfirm(name.ifBlank { context.getString(R.string.keypad_quick_sale_name_default) }, price)
                }
            },
        )
    }
}
