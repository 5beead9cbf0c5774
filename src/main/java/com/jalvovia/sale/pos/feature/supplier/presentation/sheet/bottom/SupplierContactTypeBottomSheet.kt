/*
 * Shows a bottom sheet with one scrollable option row for each ContactTypeEnum entry, in
 * declaration order, and marks the row equal to the current type as selected. A null type leaves
 * every row unselected. Tapping a row reports its type through onChangeType, and dismissing the
 * sheet goes through onDismissRequest.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.ContactTypeEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

@Composable
fun SupplierContactTypeBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeType: (ContactTypeEnum) -> Unit,
    type: ContactTypeEnum?,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Dividers go only between rows: with three entries, indexes 0 and 1 draw one, and
            // index 2, the lastIndex, does not.
            ContactTypeEnum.entries.forEachIndexed { index, types ->
                OptionItem(
                    label = stringResource(types.baseName),
                    selected = types == type,
                    showDivider = index != ContactTypeEnum.entries.lastIndex,
                    onClick = { it { onChangeType(types) } },
                )
            }
        }
    }
}
