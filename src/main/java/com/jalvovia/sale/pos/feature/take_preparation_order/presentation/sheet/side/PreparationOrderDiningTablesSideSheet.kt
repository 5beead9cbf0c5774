/*
 * Shows a side sheet that lists dining tables, so the user can pick one for a preparation order.
 * When the sheet enters composition, it asks the view model to load tables for the given filter.
 * When it leaves, it clears the view model. The list redraws from the view model's state flow.
 * Tapping a card passes the chosen table to the caller through the sheet's dismissOnAction
 * wrapper.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.collectAsState

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.homefurniture.diningTable
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderDiningTablesViewModel

import org.koin.androidx.compose.koinViewModel

/**
 * tableFilter is handed unchanged to the view model's list call and may be null. The model
 * defaults to the Koin-provided view model for this composable.
 */
@Composable
fun PreparationOrderDiningTablesSideSheet(
    onDismissRequest: () -> Unit,
    onChangeDiningTableRequest: (DiningTableNewVM) -> Unit,
    tableFilter: String?,
    model: PreparationOrderDiningTablesViewModel = koinViewModel(),
) {

    // Each new state emission recomposes the sheet, and only state.diningTables is read from it.
    val state by model.state.collectAsState()

    // The key is Unit, so the effect runs once per entry into composition. A tableFilter that
    // changes while the sheet stays open does not trigger a reload.
    DisposableEffect(Unit) {
        model.list(tableFilter)
        // Clearing on dispose means the next opening shows only what its own list call loads.
        onDispose { model.clean() }
    }

    // The content lambda's second parameter is not used here.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.preparation_order_change_dining_table_side_sheet_title),
    ) { dismissOnAction, _ ->
        val contentPadding = PaddingValues(
            start = MaterialTheme.ariPaddingScheme.three,
            top = MaterialTheme.ariPaddingScheme.three,
            end = MaterialTheme.ariPaddingScheme.three,
            bottom = MaterialTheme.ariPaddingScheme.five,
        )

        // Bottom padding uses step five while the other sides use step three. Cards are spaced
        // apart by step four.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) {
            // Keying by id keeps each card's identity when the list updates. LazyColumn rejects
            // duplicate keys, so table ids must be unique.
            items(state.diningTables, key = { diningTable -> diningTable.id }) { tableVM ->
                OutlinedCard(
                    onClick = { dismissOnAction { onChangeDiningTableRequest(tableVM) } },
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(
                            MaterialTheme.ariPaddingScheme.three,
                        )
                    ) {
                        Icon(
                            imageVector = AriIcons.Icons.Outlined.HomeFurniture.diningTable,
                        )
                        // Filling the width lets the name take all the space left after the icon.
                        Text(
                            text = tableVM.name,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelLarge,
                        )
                    }
                }
            }
        }
    }
}
