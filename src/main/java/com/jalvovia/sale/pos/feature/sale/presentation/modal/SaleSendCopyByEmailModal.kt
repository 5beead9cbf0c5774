/*
 * Shows a dialog with one single-line email field and a send action. Sending passes the typed text
 * to onSendCopyByEmailClick, and cancelling runs nothing. Both go through the Modal's
 * dismissOnAction wrapper. The field text and a sent flag are remembered inside the Modal content,
 * so they start fresh each time the modal is composed anew.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.modal

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.common.android.library.styles_compose.R as StylesR

@Composable
fun SaleSendCopyByEmailModal(
    onDismissRequest: () -> Unit,
    onSendCopyByEmailClick: (email: String) -> Unit,
) {
    // Send and cancel are both wrapped in dismissOnAction, so either one closes the modal through
    // the same path. Cancel passes an empty block.
    Modal(onDismissRequest) { dismissOnAction ->
        val email = remember { mutableStateOf(String.empty) }
        val saleSent = remember { mutableStateOf(false) }
        // Send is enabled only when the text has a non-whitespace character and saleSent is false.
        // For example, "   " keeps it disabled. Every edit sets saleSent back to false.
        Dialog(
            title = stringResource(R.string.sale_send_copy_by_email_title),
            message = stringResource(R.string.sale_send_copy_by_email_message),
            content = {
                OutlinedTextField(
                    value = email.value,
                    onValueChange = {
                        email.value = it
                        saleSent.value = false
                    },
                    singleLine = true,
                )
            },
            actionEnabled = email.value.isNotBlank() && !saleSent.value,
            actionText = stringResource(StylesR.string.send),
            onActionRequest = { dismissOnAction { onSendCopyByEmailClick(email.value) } },
            onDismissRequest = { dismissOnAction { } },
        )
    }
}
