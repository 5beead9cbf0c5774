/*
 * Shows a bottom sheet where a price is entered one digit at a time on a keypad and confirmed.
 * Typed digits build up as a string in priceKeypad. After each key, priceState is recomputed by
 * dividing that string's number by ten to the power of the currency's decimals. That value feeds
 * the centred price text and the enabled flag of the keypad's action button.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.math.pow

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
import com.jalvovia.sale.pos.feature.keypad.R

/**
 * The sheet keeps its own entry state, and the action button passes only the price it holds when
 * pressed to onClickConfirm.
 */
@Composable
fun KeypadProductMasterSheet(
    onDismissRequest: () -> Unit,
    onClickConfirm: (name: String, price: Double) -> Unit,
) {
    // The currency is fixed here, and its decimals set both the digit scaling and the displayed
    // format.
    val currency = CurrencyEnum.Pen

    // Holds the raw digits exactly as typed, and is the source of truth that priceState is derived
    // from.
    var priceKeypad by remember { mutableStateOf(String.empty) }
    var priceState by remember { mutableDoubleStateOf(Double.zero) }

    // Keyed on priceState, so the flag is rebuilt on each price change. Both sides pass through
    // the same round(currency) step before isGt, so the button stays disabled at zero.
    val enable = remember(priceState) {
        derivedStateOf {
            priceState.round(currency).isGt(Double.zero.round(currency))
        }
    }

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.keypad_product_master_sheet_title),
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OutlinedCard { }

            Text(
                text = priceState.toStringCurrencyWithSymbol(currency),
                modifier = Modifier
                    .padding(vertical = 16.dp, horizontal = 0.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center,
            )

            // Each digit is appended and the whole string is re-scaled. If decimals were 2, typing
            // 1, 2 and 5 would give "125", and 125 / 10^2 = 1.25. On confirm, the name passed is
            // always String.empty.
            KeypadBackAndAction(
                onValueClick = {
                    priceKeypad += it.toString()
                    priceState = priceKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                },
                onBackClick = {
                    if (priceKeypad.isNotBlank()) {
                        // Backspace is ignored when there are no digits. Removing the last digit
                        // resets the price to zero rather than parsing an empty string.
                        priceKeypad = priceKeypad.dropLast(Int.one)
                        priceState =
                            if (priceKeypad.isBlank()) Double.zero
                            else priceKeypad.toDoubleOrZero() / Double.ten.pow(currency.decimals)
                    }
                },
                enabled = enable.value,
                onActionClick = { onClickConfirm(String.empty, priceState) },
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
            )
        }
    }
}
