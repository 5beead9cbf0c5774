/*
 * Callable with no arguments that starts supplier creation by calling create on the view model.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel

internal class CreateSupplier(
    private val viewModel: SupplierCreateViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.create()
    }
}
