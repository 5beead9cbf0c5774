/*
 * Forwards each typed phone number, unchanged, to the view model's changePhoneNumber, so it can be
 * passed as a (String) -> Unit callback.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel

internal class ChangePhoneNumber(
    private val viewModel: SupplierCreateViewModel
) : (String) -> Unit {
    override fun invoke(number: String) {
        viewModel.changePhoneNumber(number)
    }
}
