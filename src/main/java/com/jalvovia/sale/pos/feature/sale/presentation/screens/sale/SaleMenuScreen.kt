/*
 * Builds the sale screen's section menu from a SaleVS state, one MasterItem per section. General
 * information and products always appear, and every other section appears only when its list on
 * uiState.sale is non-empty. An entry is marked selected when its Menu equals uiState.menu. A
 * click only reports that Menu through onChangeMenu, so the caller must update uiState for the
 * selection to move.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.ui_compose.ui.MasterItem
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

@Composable
fun SaleMenuScreen(
    uiState: SaleVS,
    onChangeMenu: (SaleVS.Menu) -> Unit,
) {
    // These two entries have no condition, so the menu always offers at least two choices.
    MasterItem(
        stringResource(R.string.sale_menu_general_information),
        selected = uiState.menu == SaleVS.Menu.GeneralInformation,
        onClick = { onChangeMenu(SaleVS.Menu.GeneralInformation) },
    )
    MasterItem(
        stringResource(R.string.sale_menu_products),
        selected = uiState.menu == SaleVS.Menu.Products,
        onClick = { onChangeMenu(SaleVS.Menu.Products) },
    )
    // If uiState.menu is already Cpes while cpes is empty, no entry is rendered as selected; the
    // same holds for each conditional section below.
    if (uiState.sale.cpes.isNotEmpty()) {
        MasterItem(
            stringResource(R.string.sale_menu_cpes),
            selected = uiState.menu == SaleVS.Menu.Cpes,
            onClick = { onChangeMenu(SaleVS.Menu.Cpes) },
        )
    }
    if (uiState.sale.payments.isNotEmpty()) {
        MasterItem(
            stringResource(R.string.sale_menu_payments),
            selected = uiState.menu == SaleVS.Menu.Payments,
            onClick = { onChangeMenu(SaleVS.Menu.Payments) },
        )
    }
    if (uiState.sale.warehouseOrders.isNotEmpty()) {
        MasterItem(
            stringResource(R.string.sale_menu_warehouse_orders),
            selected = uiState.menu == SaleVS.Menu.WarehouseOrders,
            onClick = { onChangeMenu(SaleVS.Menu.WarehouseOrders) },
        )
    }
    if (uiState.sale.npsQualifies.isNotEmpty()) {
        MasterItem(
            stringResource(R.string.sale_menu_nps_qualifies),
            selected = uiState.menu == SaleVS.Menu.NpsQualifies,
            onClick = { onChangeMenu(SaleVS.Menu.NpsQualifies) },
        )
    }
    // Each section pairs one SaleVS.Menu value with one list check, so a new section needs both a
    // Menu value and a block like this one.
    if (uiState.sale.authorizeActions.isNotEmpty()) {
        MasterItem(
            stringResource(R.string.sale_menu_authorize_actions),
            selected = uiState.menu == SaleVS.Menu.AuthorizeActions,
            onClick = { onChangeMenu(SaleVS.Menu.AuthorizeActions) },
        )
    }
}
