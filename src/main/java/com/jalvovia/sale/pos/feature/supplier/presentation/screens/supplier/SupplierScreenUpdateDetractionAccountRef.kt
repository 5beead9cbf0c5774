/*
 * Forwards each BankAccountVM given to this function value to the view model as the new detraction
 * account, so the update can be passed as a callback.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierViewModel

internal class SupplierScreenUpdateDetractionAccountRef(private val viewModel: SupplierViewModel) : (BankAccountVM) -> Unit {
    override fun invoke(detractionAccount: BankAccountVM) {
        viewModel.updateDetractionAccount(detractionAccount)
    }
}
