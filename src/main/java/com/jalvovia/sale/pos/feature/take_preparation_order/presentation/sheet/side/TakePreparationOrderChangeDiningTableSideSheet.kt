/*
 * Shows a side sheet for moving a preparation order to another dining table, driven by the state
 * flow of the injected view model. When the sheet enters composition it hands the order id and
 * current table id to the view model with setParams, and it calls clean when the sheet leaves.
 * Tables are grouped by attention area name under sticky headers. Tapping a card calls
 * chooseDiningTable, and the footer's accept calls changeDiningTable. Once the state reports
 * changed, the sheet dismisses and passes the chosen table to onChangeDiningTableRequest.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.homefurniture.diningTable
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderChangeDiningTableViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The view model defaults to a Koin lookup, so a caller can supply its own instance. Both ids are
 * sent to it only once, at first composition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TakePreparationOrderChangeDiningTableSideSheet(
    onDismissRequest: () -> Unit,
    onChangeDiningTableRequest: (DiningTableNewVM) -> Unit,
    idPreparationOrder: String,
    idDiningTable: String?,
    takePreparationOrderChangeDiningTableViewModel: TakePreparationOrderChangeDiningTableViewModel = koinViewModel()
) {
    // Every new state emission recomposes the sheet, so loading, selection and the changed flag
    // are always read from this single value.
    val uiState by takePreparationOrderChangeDiningTableViewModel.state.collectAsState()
    // This is passed only to the Footer as its scrollable state.
    val chooseDiningTableColumnsScrollState = rememberScrollState()

    // Keying on Unit runs setParams once per entry into composition rather than on every
    // recomposition. New values of idPreparationOrder or idDiningTable are therefore not pushed
    // again while the sheet stays shown.
    DisposableEffect(key1 = Unit) {
        takePreparationOrderChangeDiningTableViewModel.setParams(idPreparationOrder, idDiningTable)

        onDispose {
            takePreparationOrderChangeDiningTableViewModel.clean()
        }
    }

    // While loading, outside clicks cannot dismiss the sheet, and the accept button is both
    // disabled and shown in its busy state.
    SideSheet(
        title = stringResource(R.string.take_preparation_order_change_dining_table_title),
        onDismissRequest = onDismissRequest,
        dismissOnClickOutside = !uiState.loading,
        footer = {
            Footer(
                scrollableState = chooseDiningTableColumnsScrollState,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.change),
                acceptEnabled = uiState.actionEnabled && !uiState.loading,
                onAccept = takePreparationOrderChangeDiningTableViewModel::changeDiningTable,
                acceptButtonState = uiState.loading
            )
        }
    ){ dismiss, _ ->
        LaunchedEffect(key1 = uiState.changed){
            // The effect restarts whenever changed flips, including to false, so this check lets
            // only a true value trigger dismissal. The callback receives the table held in state
            // at that moment.
            if(uiState.changed){
                dismiss { onChangeDiningTableRequest(uiState.diningTable) }
            }
        }

        // The spinner replaces the list only while loading with no table selected (a blank id).
        // For example, a load that starts after a table was chosen keeps the list visible, with
        // its cards disabled instead.
        AnimatedContent(
            targetState = uiState.loading && uiState.diningTable.id.isBlank(),
            label = "animated_dining_tables"
        ) { isLoading ->
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressInfinite()
                }
            } else {
                // This branch is reached only when loading is over or a table is already selected,
                // so an empty list here means nothing is available to choose.
                if(uiState.diningTables.isEmpty()){
                    EmptyPanel(
                        painter = painterResource(id = com.jalvovia.common.android.library.illustrations.R.drawable.ill_dining_table_free),
                        title = "No tienes mesas disponibles"
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(
                            start = MaterialTheme.ariPaddingScheme.three,
                            top = MaterialTheme.ariPaddingScheme.three,
                            end = MaterialTheme.ariPaddingScheme.three,
                            bottom = MaterialTheme.ariPaddingScheme.five
                        ),
                        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
                    ) {
                        // groupBy keeps areas in the order they first appear and keeps tables in
                        // their original order within each area. Two areas that share a name are
                        // merged under one header.
                        uiState.diningTables
                            .groupBy { it.attentionArea.name }
                            .forEach { (attentionArea, tables) ->
                                stickyHeader {
                                    // The filled surface background keeps rows that scroll beneath
                                    // the pinned header from showing through it.
                                    Text(
                                        modifier = Modifier
                                            .background(MaterialTheme.ariColorScheme.surface)
                                            .fillMaxWidth(),
                                        text = attentionArea,
                                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                        style = MaterialTheme.typography.labelMedium
                                    )
                                }

                                // A card counts as selected when its id equals the id of the
                                // state's table. Because the ids are compared directly, a card for
                                // the current table is highlighted as soon as the state holds it.
                                items(tables) {
                                    DiningTableItem(
                                        onChooseDiningTable = { takePreparationOrderChangeDiningTableViewModel.chooseDiningTable(it) },
                                        diningTable = it,
                                        isSelected = uiState.diningTable.id == it.id,
                                        isEnabled = !uiState.loading
                                    )
                                }
                            }
                    }
                }
            }
        }
    }
}

/**
 * This card is stateless: the caller decides whether it is selected and enabled, and taps are
 * forwarded unchanged.
 */
@Composable
private fun DiningTableItem(
    onChooseDiningTable: () -> Unit,
    diningTable: DiningTableNewVM,
    isSelected: Boolean,
    isEnabled: Boolean
){
    OutlinedCard(
        onClick = onChooseDiningTable,
        selected = isSelected,
        enabled = isEnabled
    ){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ){
            // The icon is the same for every table; only the name text differs between cards.
            Icon(icon = AriIcons.Icons.Outlined.HomeFurniture.diningTable)

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = diningTable.name,
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriLabelColor.current,
            )
        }
    }
}
