/*
 * Forwards each first-name edit, unchanged, to the view model's changeFirstName, so it can be
 * passed as a (String) -> Unit callback.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel

internal class ChangeFirstName(
    private val viewModel: SupplierCreateViewModel
) : (String) -> Unit {
    override fun invoke(firstName: String) {
        viewModel.changeFirstName(firstName)
    }
}
