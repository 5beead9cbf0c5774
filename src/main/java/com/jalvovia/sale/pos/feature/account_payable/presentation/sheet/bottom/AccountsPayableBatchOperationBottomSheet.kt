/*
 * Shows a bottom sheet with a keypad for typing an operation as text, then hands that text to the
 * caller. The text lives in remembered Compose state. Value keys append to it, the back key
 * shortens it, and the headline redraws from it on each change. The action key passes the current
 * text to onChangeOperation through the sheet's dismissOnAction block, and onDismissRequest is
 * forwarded to the sheet unchanged.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

@Composable
fun AccountsPayableBatchOperationBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeOperation: (String) -> Unit,
) {

    // Remembered so the typed text survives recomposition; it starts as String.empty each time the
    // sheet enters composition.
    val operation = remember { mutableStateOf(String.empty) }

    BottomSheet(
        onDismissRequest = onDismissRequest
    ) { dismissOnAction ->

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = operation.value,
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.ariColorScheme.primary
            )

            KeypadBackAndAction(
                onValueClick = {
                    operation.value += it
                },
                onBackClick = {
                    if (operation.value.isNotBlank()) {
                        // The isNotBlank guard stops take from getting a negative count on an
                        // empty value, which would throw.
                        operation.value = operation.value.take(operation.value.length - Int.one)
                    }
                },
                onActionClick = {
                    dismissOnAction {
                        // Reads the state when the action key is tapped, so the caller gets
                        // whatever was typed last.
                        onChangeOperation(operation.value)
                    }
                },
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread
            )
        }

    }

}
