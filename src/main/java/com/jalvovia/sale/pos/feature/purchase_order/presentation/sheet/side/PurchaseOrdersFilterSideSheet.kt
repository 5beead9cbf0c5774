/*
 * Shows a side sheet where the user picks purchase-order filters for payment method, order status
 * and expiry, and hands the picks back through a callback. The incoming filter values seed the
 * view model once, when the sheet enters composition. From then on each chip writes to the view
 * model, and the sheet re-renders from its collected state. The three filter cards share the
 * single filterType field, so they work as an accordion. Apply passes the edited view-model values
 * out, while the eraser button and leaving the sheet both call clean() on the view model.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.textformatting.Eraser
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.PurchaseOrdersFilterViewModel
import com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.viewstate.PurchaseOrdersFilterVS

import org.koin.androidx.compose.koinViewModel

/**
 * The three filter parameters are only starting values. A null in any of them means no
 * restriction, and it shows as the "all" chip selected. onChangeFilter receives the values as
 * edited in the view model, in the same order as the parameters.
 */
@Composable
fun PurchaseOrdersFilterSideSheet(
    onDismissRequest: () -> Unit,
    purchaseOrderStatus: PurchaseOrderStatusEnum?,
    wayToPay: WayToPayEnum?,
    expired: Boolean?,
    onChangeFilter: (PurchaseOrderStatusEnum?, WayToPayEnum?, Boolean?) -> Unit,
    purchaseOrdersFilterViewModel: PurchaseOrdersFilterViewModel = koinViewModel()
) {
    // Every card reads from this single snapshot of the view model's state flow, so one change in
    // the view model recomposes all three cards.
    val uiState by purchaseOrdersFilterViewModel.state.collectAsState()

    val scrollState = rememberScrollState()
    // The footer divider is shown only while more content lies below the visible part of the
    // scrolling column. Once the user reaches the bottom, canScrollForward turns false and the
    // divider is hidden.
    val showDivider by remember(scrollState.canScrollForward) {
        derivedStateOf { scrollState.canScrollForward }
    }

    // Load the incoming filter values on entry and reset the view model when leaving
    DisposableEffect(Unit) {
        // Because the effect is keyed on Unit, this runs once per entry into composition. If the
        // caller passes new filter values while the sheet stays open, the view model is not seeded
        // again.
        purchaseOrdersFilterViewModel.setParams(purchaseOrderStatus, wayToPay, expired)
        // Reusing the same clean() as the eraser button means the next opening starts from the
        // values passed in, not from leftover edits.
        onDispose { purchaseOrdersFilterViewModel.clean() }
    }

    // In onAccept, the uiState values are read when Apply is clicked, so the caller gets the
    // current draft. The callback runs inside dismissOnAction, so applying also closes the sheet.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.filters),
        actionButton = SideSheetAction(
            icon = AriIcons.Icons.Outlined.TextFormatting.Eraser,
            onClick = { purchaseOrdersFilterViewModel.clean() }
        ),
        footer = { dismissOnAction ->
            Footer(
                showDivider = showDivider,
                acceptText = stringResource(R.string.apply),
                onAccept = { dismissOnAction { onChangeFilter(uiState.purchaseOrderStatus, uiState.wayToPay, uiState.expired) } }
            )
        }
    ) { _, _ ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three,
                    top = MaterialTheme.ariPaddingScheme.two,
                    end = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
        ) {
            // View-model method references are passed down, so the card composables stay stateless
            // and only read uiState and report changes.
            FilterWayToPay(uiState, purchaseOrdersFilterViewModel::changeFilterType, purchaseOrdersFilterViewModel::changeWayToPay)
            FilterPurchaseOrderStatus(uiState, purchaseOrdersFilterViewModel::changeFilterType, purchaseOrdersFilterViewModel::changePurchaseOrderStatus)
            FilterExpired(uiState, purchaseOrdersFilterViewModel::changeFilterType, purchaseOrdersFilterViewModel::changeExpired)
        }
    }
}


/**
 * This card holds one chip for "all" (null) and one chip for each of Cash and Credit. Exactly one
 * chip is selected because wayToPay is either null or one of the two values.
 */
@Composable
fun FilterWayToPay(
    uiState: PurchaseOrdersFilterVS,
    onChangeFilterType: (PurchaseOrdersFilterVS.FilterType) -> Unit,
    onChangeWayToPay: (WayToPayEnum?) -> Unit,
) {
    // Clicking the open card sets filterType to None and collapses it. Clicking a closed card
    // makes it the only open one. For example, if WayToPay is open and the status card is clicked,
    // filterType becomes PurchaseOrderStatus and this card closes.
    CardExpandable(
        label = "Formas de pago",
        Int.one,
        expanded = uiState.filterType == PurchaseOrdersFilterVS.FilterType.WayToPay,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == PurchaseOrdersFilterVS.FilterType.WayToPay) PurchaseOrdersFilterVS.FilterType.None
                else PurchaseOrdersFilterVS.FilterType.WayToPay
            )
        },
        colors = AriCardDefaults.cardColors()
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // Picking "all" writes null, which stands for no payment-method restriction when the
            // value is handed back on Apply.
            ChoiceSingleChip(
                selected = uiState.wayToPay.isNull(),
                onClick = { onChangeWayToPay(null) },
                text = stringResource(R.string.all)
            )
            ChoiceSingleChip(
                selected = uiState.wayToPay == WayToPayEnum.Cash,
                text = stringResource(WayToPayEnum.Cash.baseName),
                onClick = { onChangeWayToPay(WayToPayEnum.Cash) }
            )
            ChoiceSingleChip(
                selected = uiState.wayToPay == WayToPayEnum.Credit,
                onClick = { onChangeWayToPay(WayToPayEnum.Credit) },
                text = stringResource(WayToPayEnum.Credit.baseName)
            )
        }
    }
}

/**
 * This card works like FilterWayToPay, but its chips come from the status enum, so a value added
 * to PurchaseOrderStatusEnum gets a chip without any change here.
 */
@Composable
fun FilterPurchaseOrderStatus(
    uiState: PurchaseOrdersFilterVS,
    onChangeFilterType: (PurchaseOrdersFilterVS.FilterType) -> Unit,
    onChangePurchaseOrderStatus: (PurchaseOrderStatusEnum?) -> Unit,
) {
    // The label is a literal string, not a string resource, so it is not translated with the rest
    // of the sheet.
    CardExpandable(
        label = "Estados",
        Int.one,
        expanded = uiState.filterType == PurchaseOrdersFilterVS.FilterType.PurchaseOrderStatus,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == PurchaseOrdersFilterVS.FilterType.PurchaseOrderStatus) PurchaseOrdersFilterVS.FilterType.None
                else PurchaseOrdersFilterVS.FilterType.PurchaseOrderStatus
            )
        },
        colors = AriCardDefaults.cardColors()
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            ChoiceSingleChip(
                selected = uiState.purchaseOrderStatus.isNull(),
                onClick = { onChangePurchaseOrderStatus(null) },
                text = stringResource(R.string.all)
            )
            // Chips follow the declaration order of PurchaseOrderStatusEnum.entries, and the
            // selection is found by equality with the stored status.
            PurchaseOrderStatusEnum.entries.forEach {
                ChoiceSingleChip(
                    selected = uiState.purchaseOrderStatus == it,
                    text = stringResource(it.baseName),
                    onClick = { onChangePurchaseOrderStatus(it) }
                )
            }
        }
    }
}

/**
 * The expiry filter is a nullable Boolean, where null means no restriction. This card offers only
 * the null choice and the true choice.
 */
@Composable
fun FilterExpired(
    uiState: PurchaseOrdersFilterVS,
    onChangeFilterType: (PurchaseOrdersFilterVS.FilterType) -> Unit,
    onChangeExpired: (Boolean?) -> Unit
) {
    // This card follows the same accordion rule as the other two cards, keyed on
    // FilterType.Expired.
    CardExpandable(
        label = "Estado de fecha de llegada",
        Int.one,
        expanded = uiState.filterType == PurchaseOrdersFilterVS.FilterType.Expired,
        onClick = {
            onChangeFilterType(
                if (uiState.filterType == PurchaseOrdersFilterVS.FilterType.Expired) PurchaseOrdersFilterVS.FilterType.None
                else PurchaseOrdersFilterVS.FilterType.Expired
            )
        },
        colors = AriCardDefaults.cardColors()
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // Selecting "all" clears the expiry restriction by writing null.
            ChoiceSingleChip(
                selected = uiState.expired.isNull(),
                onClick = { onChangeExpired(null) },
                text = stringResource(R.string.all)
            )
            // The comparison with true is needed because expired is a nullable Boolean. A null
            // value leaves this chip unselected.
            ChoiceSingleChip(
                selected = uiState.expired == true,
                text = "Vencido",
                onClick = { onChangeExpired(true) }
            )
        }
    }
}
