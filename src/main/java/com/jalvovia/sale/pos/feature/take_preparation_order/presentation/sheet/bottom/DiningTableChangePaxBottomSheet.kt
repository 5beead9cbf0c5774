/*
 * Shows a bottom sheet with a numeric keypad for entering a number, which is shown above the
 * keypad and passed to onPaxOtherChange when the action key is pressed. Two remembered states work
 * together: each key press edits a digit string, and that string is reparsed into an Int for
 * display and for the callback.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.take_preparation_order.R

@Composable
internal fun DiningTableChangePaxBottomSheet(
    onDismissRequest: () -> Unit,
    onPaxOtherChange: (value: Int) -> Unit,
) {
    // Raw keys typed so far; the shown count is always derived from this text, never edited on its
    // own.
    val quantityKeypad = remember { mutableStateOf(String.empty) }
    // Parsed value of quantityKeypad; falls back to zero when the text is empty or toIntOrNull
    // fails, for example once it exceeds the Int range.
    val quantity = remember { mutableIntStateOf(Int.zero) }

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.dining_table_change_pax_bottom_sheet_title),
        content = { dismissOnAction ->
            Column(
                verticalArrangement = Arrangement.spacedBy((MaterialTheme.ariPaddingScheme.four)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = quantity.intValue.toString(),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall,
                )
                // Each key is appended and the whole string reparsed, so pressing 1 then 2 gives
                // "12" and shows 12.
                KeypadBackAndAction(
                    onValueClick = { quantityKeypad.value += it; quantity.intValue = quantityKeypad.value.toIntOrNull().let { value -> if (value.isNull()) Int.zero else value } },
                    onBackClick = {
                        if (quantityKeypad.value.isNotBlank()) {
                            // Drops the last character; the isNotBlank guard leaves an empty
                            // buffer alone.
                            quantityKeypad.value = quantityKeypad.value.take(quantityKeypad.value.length - Int.one)
                            // Deleting the only digit empties the buffer, so the count resets to
                            // zero.
                            quantity.intValue = if (quantityKeypad.value.isBlank()) Int.zero else quantityKeypad.value.toIntOrNull().let { value -> if (value.isNull()) Int.zero else value }
                        }
                    },
                    onActionClick =
                    {
                        dismissOnAction {
                            // Sends the parsed Int, which is zero if nothing valid was typed, from
                            // inside dismissOnAction.
                            onPaxOtherChange(quantity.intValue)
                        }
                    },
                    iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                )

            }
        },
    )
}
