/*
 * Sends the company form's email edits to the view model's changeEmail, the same method
 * PersonChangeEmail calls.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel

internal class CompanyChangeEmail(
    private val viewModel: SupplierCreateViewModel
) : (String) -> Unit {
    override fun invoke(email: String) {
        viewModel.changeEmail(email)
    }
}
