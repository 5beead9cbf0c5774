/*
 * Forwards each commercial-name edit, unchanged, to the view model's changeCommercialName, usable
 * anywhere a (String) -> Unit callback is expected.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel

internal class ChangeCommercialName(
    private val viewModel: SupplierCreateViewModel
) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.changeCommercialName(name)
    }
}
