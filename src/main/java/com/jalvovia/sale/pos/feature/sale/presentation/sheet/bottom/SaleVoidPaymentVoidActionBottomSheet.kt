/*
 * Shows a bottom sheet that lists every payment void action as a selectable option in a scrollable
 * column, with the current action marked as selected. A tap hands the chosen action to the caller.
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
import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

/**
 * Holds no selection state itself, so the caller must store the value from
 * onChangePaymentVoidAction and pass it back as paymentVoidAction for the mark to move.
 */
@Composable
internal fun SaleVoidPaymentVoidActionBottomSheet(
    onDismissRequest: () -> Unit,
    onChangePaymentVoidAction: (PaymentVoidActionEnum) -> Unit,
    paymentVoidAction: PaymentVoidActionEnum
) {
    BottomSheet(onDismissRequest = onDismissRequest) { dismissOnAction ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Options follow enum declaration order. With three entries, indices 0 and 1 get a
            // divider and index 2, the lastIndex, gets none.
            PaymentVoidActionEnum.entries.forEachIndexed { index, it ->
                OptionItem(
                    label = stringResource(id = it.baseName),
                    selected = paymentVoidAction == it,
                    showDivider = index != PaymentVoidActionEnum.entries.lastIndex,
                    onClick = {
                        dismissOnAction {onChangePaymentVoidAction(it)}
                    }
                )
            }
        }
    }
}
