/*
 * Forwards each last-name edit, unchanged, to the view model's changeLastName, so it can be passed
 * as a (String) -> Unit callback.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel

internal class ChangeLastName(
    private val viewModel: SupplierCreateViewModel
) : (String) -> Unit {
    override fun invoke(lastName: String) {
        viewModel.changeLastName(lastName)
    }
}
