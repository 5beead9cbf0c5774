/*
 * Turns the view model's supplier update into a callback that takes a SupplierVM and forwards it
 * to the view model.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierViewModel

internal class SupplierScreenUpdateSupplierRef(private val viewModel: SupplierViewModel) : (SupplierVM) -> Unit {
    override fun invoke(supplier: SupplierVM) {
        viewModel.updateSupplier(supplier)
    }
}
