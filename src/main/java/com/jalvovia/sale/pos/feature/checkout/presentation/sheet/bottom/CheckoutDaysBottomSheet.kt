/*
 * Shows a bottom sheet with a keypad where the user types a number of days, and hands the parsed
 * value to onChangeDays when the action key is pressed. The typed digits are kept as text in
 * daysKeypad and re-parsed into days after every key or back press. The displayed number, the
 * action key's enabled state and the reported value all read days, never the raw text. Both values
 * live in remember inside the sheet content, so they last only while that content stays composed.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom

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

import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.checkout.R

@Composable
fun CheckoutDaysBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeDays: (pDays: Int) -> Unit,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.checkout_days_bottom_sheet_title)
    ) { dismissOnAction ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Raw keypad input; days holds its parsed value
            var daysKeypad by remember { mutableStateOf(Int.zero.toString()) }
            var days by remember { mutableIntStateOf(Int.zero) }
            // Shows the parsed number rather than the raw text, so leading zeros typed on the
            // keypad never appear, e.g. text "012" displays as 12.
            Text(
                text = days.toString(),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.primary,
            )
            // Each digit is appended to the text and the whole text is re-parsed, and if the
            // digits overflow Int, toIntOrNull yields null and days falls back to Int.zero.
            KeypadBackAndAction(
                onValueClick = {
                    daysKeypad += it.toString()
                    days = daysKeypad.toIntOrNull() ?: Int.zero
                },
                actionEnabled = days.isGt(Int.zero),
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                onBackClick = {
                    if (daysKeypad.isNotBlank()) {
                        // Drops only the last character, e.g. "125" becomes "12" and days becomes
                        // 12. The isNotBlank guard above makes a back press on empty text do
                        // nothing.
                        daysKeypad = daysKeypad.take(daysKeypad.length - Int.one)
                        // Once every digit is removed the text stays empty instead of returning to
                        // its starting value, and days is reset to Int.zero.
                        days =
                            if (daysKeypad.isBlank()) Int.zero else daysKeypad.toIntOrNull()
                                ?: Int.zero
                    }
                },
                onActionClick = {
                    dismissOnAction {
                        // Reports the parsed days through dismissOnAction, and the action key is
                        // only enabled while days.isGt(Int.zero) holds.
                        onChangeDays(days)
                    }
                }
            )
        }
    }
}
