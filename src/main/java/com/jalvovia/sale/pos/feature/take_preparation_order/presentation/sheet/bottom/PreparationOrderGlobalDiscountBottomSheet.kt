/*
 * Shows a bottom sheet where a global discount percentage is typed on a keypad and passed to
 * onChangeDiscount only when the action button is pressed. The digit string discountKeypad is the
 * source of truth, and every key or back press recomputes discountValue from it by dividing by
 * 100. The action stays enabled only while the value lies between 0 and 100 after rounding to two
 * decimals. Dismissing without the action never calls onChangeDiscount.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.bottom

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
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.isGteRound
import com.jalvovia.common.android.library.extensions_base.isLteRound
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.take_preparation_order.R

import kotlin.math.pow
import kotlin.text.isBlank

/**
 * The discount argument seeds both state holders only on first composition, since neither remember
 * call has a key.
 */
@Composable
internal fun PreparationOrderGlobalDiscountBottomSheet(
    onDismissRequest: () -> Unit,
    discount: Double,
    onChangeDiscount: (discount: Double) -> Unit,
) {

    // Keypad digits without separator; the last two digits are the decimals
    var discountKeypad by remember { mutableStateOf(if (discount.isZero(decimals = 2)) String.empty else discount.toStringDecimals(2).replace(".", String.empty).replace(",", String.empty)) }
    // Starts from the raw discount rather than the parsed keypad string; for 12.5 the keypad holds
    // "1250" and this holds 12.5.
    var discountValue by remember { mutableDoubleStateOf(discount) }
    // Recomputed whenever discountValue changes; typing 1, 0, 0, 0, 1 gives 100.01 and disables
    // the action, while 100.00 keeps it enabled.
    val actionEnabled by remember { derivedStateOf { discountValue.isGteRound(Double.zero, decimals = 2) && discountValue.isLteRound(Double.hundred, decimals = 2) } }

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.preparation_order_global_discount_bottom_sheet_title)
    ) { dismissWithAction ->

        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows the value the keypad builds, so a single 5 reads as 0.05 %.
            Text(
                text = "${discountValue.toStringDecimals(2)} %",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
            )

            // Each digit is appended and the whole string reparsed: "12" plus 5 becomes "125", or
            // 1.25. The action passes the current discountValue inside dismissWithAction.
            KeypadBackAndAction(
                onValueClick = {
                    discountKeypad +=  it.toString()
                    discountValue = discountKeypad.toDoubleOrZero() / 10.0.pow(2)
                },
                actionEnabled = actionEnabled,
                onBackClick = {
                    if (discountKeypad.isNotBlank()) {
                        // The back key removes the newest digit, so "125" becomes "12", or 0.12.
                        discountKeypad = discountKeypad.dropLast(1)
                        // An empty string after the last digit is removed sets the value straight
                        // to 0.0.
                        discountValue = if (discountKeypad.isBlank()) 0.0 else discountKeypad.toDoubleOrZero() / 10.0.pow(2)
                    }
                },
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                onActionClick = {
                   dismissWithAction { onChangeDiscount(discountValue) }
                }
            )
        }
    }
}
