/*
 * Shows a bottom sheet with a keypad for typing a phone number and passes the typed string to
 * onChangeNumber when the action button is pressed. The digits live in one remembered string
 * inside the sheet content. Keypad presses add to it, back removes its last character, and the
 * action stays disabled until the length check passes. The callback runs inside the
 * dismissOnAction wrapper that BottomSheet supplies.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

@Composable
fun PhoneNumberBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeNumber: (String) -> Unit,
    title: String? = null
) {
    // Uses the string resource only when no title is passed. A given title is shown as it is.
    val sheetTitle = if (title.isNull()) stringResource(R.string.phone_number_bottom_sheet_title) else title!!

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = sheetTitle
    ) { dismissOnAction ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Every keypad handler below reads and writes this one string.
            var number by remember { mutableStateOf("") }
            // The action is enabled once a full nine-digit number has been entered
            val isCompleted by remember(number) {
                derivedStateOf {
                    // Entering 9 characters turns the action on. A tenth press turns it off again,
                    // because onValueClick does not cap the length.
                    number.isNotBlank() && number.length.equal(Int.nine)
                }
            }

            Text(
                text = number.ifNullOrBlankDash(),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineSmall
            )
            // Each key press appends the keypad's string unchanged.
            KeypadBackAndAction(
                onValueClick = { number += it },
                actionEnabled = isCompleted,
                onBackClick = {
                    if (number.isNotBlank()) {
                        // The guard keeps take from getting -1 on an empty string, which would
                        // throw. For example, "12345" becomes "1234".
                        number = number.take(number.length - Int.one)
                    }
                },
                onActionClick = {
                    dismissOnAction {
                        // Passes the string as it is when the button is clicked.
                        onChangeNumber(number)
                    }
                },
                iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread
            )
        }
    }
}
