/*
 * Composable lambdas that render SaleWarehouseOrdersScreen from uiStateData with its menu set to
 * WarehouseOrders, in three layouts. lambda3 shows it as a single item of a MasterCollapse list,
 * while lambda6 and lambda9 put it in MasterDetail's detail panel beside an empty master panel.
 * None of the layout lambdas reads its WindowSizeEnum argument.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal var lambda1: @Composable () -> Unit = {
}

/**
 * Only this variant passes onChangeMenu, as a no-op, so menu changes here have no effect.
 */
internal var lambda2: @Composable LazyItemScope.() -> Unit = {
    SaleWarehouseOrdersScreen(uiState = uiStateData.copy(menu = SaleVS.Menu.WarehouseOrders), onChangeMenu = {})
}

internal var lambda3: @Composable (WindowSizeEnum) -> Unit = {
    MasterCollapse {
        item(content = lambda2)
    }
}

internal var lambda4: @Composable () -> Unit = {
}

internal var lambda5: @Composable () -> Unit = {
    SaleWarehouseOrdersScreen(uiState = uiStateData.copy(menu = SaleVS.Menu.WarehouseOrders))
}

/**
 * lambda9 builds the same layout from lambda7 and lambda8.
 */
internal var lambda6: @Composable (WindowSizeEnum) -> Unit = {
    MasterDetail(masterPanelContent = lambda4, detailPanelContent = lambda5)
}

internal var lambda7: @Composable () -> Unit = {
}

internal var lambda8: @Composable () -> Unit = {
    SaleWarehouseOrdersScreen(uiState = uiStateData.copy(menu = SaleVS.Menu.WarehouseOrders))
}

internal var lambda9: @Composable (WindowSizeEnum) -> Unit = {
    MasterDetail(masterPanelContent = lambda7, detailPanelContent = lambda8)
}
