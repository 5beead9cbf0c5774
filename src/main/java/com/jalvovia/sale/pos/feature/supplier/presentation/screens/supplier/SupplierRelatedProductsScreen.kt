/*
 * There are two overloads of a supplier related-products composable, told apart by whether a
 * menu-change callback comes with the SupplierVS state.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

@Composable
fun SupplierRelatedProductsScreen(
    uiState: SupplierVS,
    onChangeMenu: (SupplierVS.Menu) -> Unit
) {
}

@Composable
fun SupplierRelatedProductsScreen(
    uiState: SupplierVS
) {
}
