/*
 * Exposes the view model's print call as a no-argument function usable as a click callback.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SaleViewModel

internal class SaleScreenPrintAction(private val viewModel: SaleViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.print()
    }

}
