/*
 * Wraps the view model's detraction account deletion as a no-argument function value, so it can be
 * passed as a callback.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierViewModel

internal class SupplierScreenDeleteDetractionAccountRef(private val viewModel: SupplierViewModel) : () -> kotlin.Unit {
    override fun invoke() {
        viewModel.deleteDetractionAccount()
    }
}
