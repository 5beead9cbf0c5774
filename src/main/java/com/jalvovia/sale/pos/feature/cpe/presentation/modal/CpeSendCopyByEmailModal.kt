/*
 * Shows a modal dialog that asks for an email address and checks each edit against Android's
 * EMAIL_ADDRESS pattern. When the send action is chosen, it hands the typed address to
 * onSendCopyByEmailClick inside the block it passes to the modal's internal dismiss callback.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.modal

import android.util.Patterns
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.sale.pos.feature.cpe.R
import com.jalvovia.common.android.library.styles_compose.R as StylesR

@Composable
fun CpeSendCopyByEmailModal(
    onDismissRequest: () -> Unit,
    onSendCopyByEmailClick: (emailAddress: String) -> Unit,
) {
    Modal(
        onDismissRequest = onDismissRequest,
    ) { onDismissRequestInternal ->
        var email by remember { mutableStateOf(String.empty) }
        // Starts false so an empty field shows no error. The send action still stays disabled
        // until the text is non-blank and matches the pattern.
        var isEmailInvalid by remember { mutableStateOf(false) }
        Dialog(
            title = stringResource(R.string.cpe_send_copy_by_email_title),
            message = stringResource(R.string.cpe_send_copy_by_email_message),
            actionEnabled = email.isNotBlank() && !isEmailInvalid,
            actionText = stringResource(id = StylesR.string.send),
            onDismissRequest = remember(onDismissRequestInternal) {
                {
                    // A plain dismissal passes an empty block, so closing the dialog sends
                    // nothing.
                    onDismissRequestInternal { }
                }
            },
            onActionRequest = remember(onSendCopyByEmailClick, onDismissRequestInternal) {
                {
                    // Reads email when the action fires, so the value sent is the latest one
                    // typed, not the one present when this lambda was remembered.
                    onDismissRequestInternal { onSendCopyByEmailClick(email) }
                }
            },
        ) {
            OutlinedTextField(
                value = email,
                onValueChange = { value ->
                    email = value
                    isEmailInvalid = !Patterns.EMAIL_ADDRESS.matcher(value).matches()
                },
                isError = isEmailInvalid,
            )
        }
    }
}
