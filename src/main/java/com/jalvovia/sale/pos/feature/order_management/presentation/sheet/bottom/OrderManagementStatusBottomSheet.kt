/*
 * Shows the order status bottom sheet, giving BottomSheet the dismiss callback and a title.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.sale.pos.feature.order_management.R

@Composable
fun OrderManagementStatusBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeOrderStatus: () -> Unit,
) {
    // The title is read with stringResource during composition, so it follows the current locale.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.order_management_bottom_sheet_status_title),
    ) {

    }
}
