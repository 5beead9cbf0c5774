/*
 * Shows a bottom sheet that lists authorization reasons as options and marks the one whose id
 * matches vm. The title falls back to a string resource when none is passed. Tapping an option
 * sends that reason to the change callback, and closing the sheet is left to onDismissRequest.
 */
package com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.core.android.library.core_compose.R

@Composable
fun AuthorizeActionReasonBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeAuthorizeActionReason: (AuthorizeActionReasonVM) -> Unit,
    authorizeActionReasons: List<AuthorizeActionReasonVM>,
    vm: AuthorizeActionReasonVM? = null,
    title: String? = null
) {
    // A null title is replaced by the default resource string, and any other title is shown as
    // given.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = if (title.isNull()) stringResource(R.string.authorize_action_reason_bottom_sheet_title) else title,
    ) {
        // verticalScroll lets a long list of reasons scroll inside the sheet, and an empty list
        // leaves the column blank.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            // Selection compares ids, not objects. Each option except the last gets a divider, so
            // with three reasons the dividers follow indices 0 and 1.
            authorizeActionReasons.forEachIndexed { index, authorizeActionReasonVM ->
                OptionItem(
                    label = authorizeActionReasonVM.name,
                    selected = authorizeActionReasonVM.id == vm?.id,
                    showDivider = index != authorizeActionReasons.lastIndex,
                    onClick = {
                    it {
                        // The reason is sent from inside the block passed to it, so the callback
                        // fires only when OptionItem's supplied function runs that block.
                        onChangeAuthorizeActionReason(authorizeActionReasonVM)
                    }
                })
            }
        }
    }}
