/*
 * Forwards each typed document identity number, unchanged, to changeDocumentIdentityNumber on the
 * view model, as a plain (String) -> Unit callback.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel

internal class ChangeDocumentIdentityNumber(
    private val viewModel: SupplierCreateViewModel
) : (String) -> Unit {
    override fun invoke(number: String) {
        viewModel.changeDocumentIdentityNumber(number)
    }
}
