/*
 * Builds the sale's top app bar action menu as a bottom sheet with up to three options: print,
 * send a copy and void the sale. Two flags decide what appears. applyExternalBilling gates print
 * and send, while completed gates void and also controls whether send can be tapped. Each option
 * passes its request callback to the dismissOnAction function supplied by BottomSheet rather than
 * calling it directly.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.bottom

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
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.closeCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.plain
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.sale.R

@Composable
fun SaleTopAppBarActionsBottomSheet(
    onDismissRequest: () -> Unit,
    applyExternalBilling: Boolean,
    completed: Boolean,
    onPrintRequest: () -> Unit,
    onSendCopyRequest: () -> Unit,
    onVoidSaleRequest: () -> Unit,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        content = { dismissOnAction ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // For example, with applyExternalBilling true and completed false, print is
                // enabled, send is shown but disabled, and void is absent. With both flags false,
                // the column has no items.
                if (applyExternalBilling) {
                    OptionItem(
                        label = stringResource(R.string.sale_actions_print_sale),
                        false, false,
                        enabled = true,
                        onClick = { dismissOnAction(onPrintRequest) },
                        leadingIcon = AriIcons.Icons.Outlined.ElectronicDevices.printer,
                    )

                    // Send stays visible for an incomplete sale but only becomes clickable once
                    // completed is true.
                    OptionItem(
                        label = stringResource(R.string.sale_actions_send_mail),
                        false, false,
                        enabled = completed,
                        onClick = { dismissOnAction(onSendCopyRequest) },
                        leadingIcon = AriIcons.Icons.Outlined.MessagesConversation.plain,
                    )
                }

                // This check does not depend on applyExternalBilling, so with applyExternalBilling
                // false and completed true, void is the only item.
                if (completed) {
                    OptionItem(
                        label = stringResource(R.string.sale_actions_void_sale),
                        false, false,
                        enabled = true,
                        onClick = { dismissOnAction(onVoidSaleRequest) },
                        leadingIcon = AriIcons.Icons.Outlined.EssentionalUI.closeCircle,
                    )
                }
            }
        }
    )
}
