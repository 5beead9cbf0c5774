/*
 * Renders a bottom sheet that lists every AmountExcessTypeEnum entry as an option, highlighting
 * the entry whose id matches amountExcessType. Tapping an option passes it to
 * onChangeAmountExcessType inside the sheet's dismissOnAction wrapper.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

@Composable
fun AmountExcessTypeBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeAmountExcessType: (AmountExcessTypeEnum) -> Unit,
    title: String? = null,
    amountExcessType: AmountExcessTypeEnum? = null
) {
    // The list is remembered once per composition and never reassigned, so options keep the enum's
    // declaration order.
    val amountExcessTypes by remember { mutableStateOf(AmountExcessTypeEnum.entries) }

    // When title.isNull() holds, the sheet falls back to the string resource title.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = if (title.isNull()) stringResource(R.string.amount_excess_type_bottom_sheet_title) else title,
        content = { dismissOnAction ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With three entries, indices 0 and 1 draw a divider and index 2 does not. If
                // amountExcessType is null, an item is selected only when its own id is null.
                amountExcessTypes.forEachIndexed { index, item ->
                    OptionItem(
                        label = stringResource(item.baseName),
                        selected = item.id == amountExcessType?.id,
                        showDivider = index != amountExcessTypes.lastIndex,
                        onClick = { dismissOnAction { onChangeAmountExcessType(item) } }
                    )
                }
            }
        }
    )
}
