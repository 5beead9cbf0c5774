/*
 * Shows a bottom sheet of actions for a voucher: print, send a copy and, only when canChange is
 * true, change. Each option hands its caller-supplied callback to the dismiss function the sheet
 * provides, rather than calling it directly. canChange controls both whether the third option
 * exists and the flag on the send option, so the two stay in step.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.printer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.plain
import com.jalvovia.common.android.library.icons_compose.icons.outlined.notes.notes
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.cpe.R

@Composable
internal fun CpeTopAppBarActionsBottomSheet(
    onDismissRequest: () -> Unit,
    onPrintRequest: () -> Unit,
    onSendCopyRequest: () -> Unit,
    onChangeRequest: () -> Unit,
    canChange: Boolean,
) {
    // The content lambda gets dismissModalSheet from BottomSheet, and every option's click routes
    // its request callback through it.
    BottomSheet(
        onDismissRequest = onDismissRequest,
    ) { dismissModalSheet ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(
                    state = rememberScrollState()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Its third flag is always true, because the send option is always rendered below it.
            OptionItem(
                label = stringResource(
                    id = R.string.cpe_actions_print_voucher
                ),
                false,
                true,
                leadingIcon = AriIcons.Icons.Outlined.ElectronicDevices.printer,
                onClick = { dismissModalSheet(onPrintRequest) }
            )
            // The third flag is only set while another option follows below
            OptionItem(
                label = stringResource(
                    id = R.string.cpe_actions_send_mail
                ),
                false,
                canChange,
                leadingIcon = AriIcons.Icons.Outlined.MessagesConversation.plain,
                onClick = { dismissModalSheet(onSendCopyRequest) }
            )
            // When canChange is false, only print and send appear, and send ends the list with its
            // flag false. When it is true, send's flag is true and this option closes the list.
            if (canChange) {
                // Its third flag is false because nothing is ever rendered after it.
                OptionItem(
                    label = stringResource(
                        id = R.string.cpe_actions_change
                    ),
                    false,
                    false,
                    leadingIcon = AriIcons.Icons.Outlined.Notes.notes,
                    onClick = { dismissModalSheet(onChangeRequest) }
                )
            }
        }
    }
}
