/*
 * Exposes the view model's menu update as a one-argument function taking a SaleVS.Menu, usable as
 * a menu-selection callback.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal class SaleScreenUpdateMenuAction(private val viewModel: SaleViewModel) : (SaleVS.Menu) -> Unit {
    override fun invoke(menu: SaleVS.Menu) {
        viewModel.updateMenu(menu)
    }

}
