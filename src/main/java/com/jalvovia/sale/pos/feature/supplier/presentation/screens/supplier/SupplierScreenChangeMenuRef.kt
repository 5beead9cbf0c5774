/*
 * Passes each selected SupplierVS.Menu straight to the view model's changeMenu, so the change can
 * be handed around as a plain function value.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

internal class SupplierScreenChangeMenuRef(private val viewModel: SupplierViewModel) : (SupplierVS.Menu) -> Unit {
    override fun invoke(menu: SupplierVS.Menu) {
        viewModel.changeMenu(menu)
    }
}
