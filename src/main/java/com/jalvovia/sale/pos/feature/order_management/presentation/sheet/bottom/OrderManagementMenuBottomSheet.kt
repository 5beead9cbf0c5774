/*
 * Shows the order management menu as a bottom sheet with two options, refresh and calendar. Each
 * option's click hands its request callback to the onDismiss function that BottomSheet passes into
 * its content, instead of calling the callback directly.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.order_management.R

/**
 * onDismissRequest goes straight to BottomSheet. The refresh and calendar callbacks are never
 * called here; they are only handed to onDismiss from an option click.
 */
@Composable
fun OrderManagementMenuBottomSheet(
    onDismissRequest: () -> Unit,
    onRefreshRequest: () -> Unit,
    onCalendarRequest: () -> Unit,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.order_management_bottom_sheet_menu_title),
    ) { onDismiss: (() -> Unit) -> Unit ->
        OptionItem(
            label = stringResource(id = R.string.order_management_bottom_sheet_menu_item_refresh),
            selected = false,
            showDivider = false,
            enabled = true,
            onClick = remember(onDismiss, onRefreshRequest) {
                {
                    // Passes onRefreshRequest to onDismiss, so when the request runs is up to
                    // BottomSheet. remember, keyed on both values, keeps the same click lambda
                    // until either of them changes.
                    onDismiss(onRefreshRequest)
                }
            },
            leadingIcon = AriIcons.Icons.Outlined.Arrows.refresh,
        )
        // Built with enabled = false; its onClick is wired the same way as refresh.
        OptionItem(
            label = stringResource(id = R.string.order_management_bottom_sheet_menu_item_calendar),
            selected = false,
            showDivider = false,
            enabled = false,
            onClick = remember(onDismiss, onCalendarRequest) {
                {
                    // The same routing as refresh, with onCalendarRequest handed to onDismiss.
                    onDismiss(onCalendarRequest)
                }
            },
            leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
        )
    }
}
