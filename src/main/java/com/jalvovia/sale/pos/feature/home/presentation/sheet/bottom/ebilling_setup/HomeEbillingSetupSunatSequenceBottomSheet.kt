/*
 * A bottom sheet collects a SUNAT sequence number typed on a keypad. Each key press appends to a
 * remembered string that is shown above the keypad. The back key removes the last character. The
 * action key's enabled state is derived from that string, and confirming hands onDismiss a lambda
 * that passes the parsed integer to onChangeSequence.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.ebilling_setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

@Composable
internal fun HomeEbillingSetupSunatSequenceBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeSequence: (Int) -> Unit,
) {
    // Starts empty and is kept across recompositions, but it is lost when the sheet leaves
    // composition.
    var sequenceKeypad by remember { mutableStateOf(String.empty) }
    // The sequence must be a positive number of at most eight digits.
    val actionEnabled by remember(sequenceKeypad) {
        derivedStateOf {
            // The checks short-circuit in order, so an empty string is never given to toInt. Eight
            // characters keep the value at or below 99,999,999, which fits in an Int. For example,
            // "007" parses to 7 and enables the action, while "0" leaves it disabled.
            sequenceKeypad.isNotBlank() && sequenceKeypad.length.isLte(Int.eight) && sequenceKeypad.toInt().isGtZero()
        }
    }

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = "Ingresa tu número de secuencia"
    ) { onDismiss ->
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = sequenceKeypad,
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall,
            )

            KeypadBackAndAction(
                onValueClick = { number -> sequenceKeypad += number },
                actionEnabled = actionEnabled,
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                onBackClick = {
                    if (sequenceKeypad.isNotBlank())
                        sequenceKeypad = sequenceKeypad.take(sequenceKeypad.length.minus(Int.one))
                },
                onActionClick = { onDismiss { onChangeSequence(sequenceKeypad.toInt()) } }
            )
        }
    }
}
