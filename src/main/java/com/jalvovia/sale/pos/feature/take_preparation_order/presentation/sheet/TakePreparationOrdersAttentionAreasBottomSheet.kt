/*
 * Shows a bottom sheet that lists attention areas as selectable options, one per entry in the
 * given list and in the same order. Each option carries a badge with the number of available
 * dining tables that belong to that area. The option whose id equals the current id is marked as
 * selected. A tap hands the chosen area to the caller inside the sheet's dismiss-on-action
 * wrapper.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableVM

/**
 * If idAttentionArea matches no area, no option is shown as selected. An empty attentionAreas list
 * gives an empty sheet.
 */
@Composable
fun TakePreparationOrdersAttentionAreasBottomSheet(
    onDismissRequest: () -> Unit,
    attentionAreas: List<AttentionAreaVM>,
    diningTables: List<DiningTableVM>,
    idAttentionArea: String,
    onChangeAttentionArea: (AttentionAreaVM) -> Unit,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.take_preparation_orders_attention_areas)
    ) { dismissOnAction ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The badge counts only tables with isAvailable true whose idAttentionArea equals this
            // area's id. For example, two available tables and one taken table in an area give a
            // badge of 2. Every option except the last draws a divider, so with three areas the
            // options at 0 and 1 have dividers and the option at 2 does not.
            attentionAreas.forEachIndexed { at, attentionArea ->
                OptionItem(
                    label = attentionArea.name,
                    badgeCount = diningTables.count { it.isAvailable && it.idAttentionArea == attentionArea.id },
                    selected = attentionArea.id == idAttentionArea,
                    showDivider = at != attentionAreas.lastIndex,
                    onClick = {
                        dismissOnAction {
                            // The callback runs inside the block passed to dismissOnAction rather
                            // than straight from onClick, which ties the selection to the sheet's
                            // dismissal.
                            onChangeAttentionArea(attentionArea)
                        }
                    }
                )
            }
        }
    }
}
