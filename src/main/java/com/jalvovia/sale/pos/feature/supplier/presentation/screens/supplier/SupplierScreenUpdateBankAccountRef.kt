/*
 * Exposes the view model's bank account update as a no-argument callback that forwards every call.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierViewModel

internal class SupplierScreenUpdateBankAccountRef(private val viewModel: SupplierViewModel) : () -> kotlin.Unit {
    override fun invoke() {
        viewModel.updateBankAccount()
    }

}
