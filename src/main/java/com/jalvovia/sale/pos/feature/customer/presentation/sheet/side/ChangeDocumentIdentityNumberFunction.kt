/*
 * Adapts CustomerBillingInformationCreateViewModel.changeDocumentIdentityNumber into a (String) ->
 * Unit, so the view model's setter can be passed wherever a plain callback is expected.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel

private class ChangeDocumentIdentityNumberFunction(
    private val viewModel: CustomerBillingInformationCreateViewModel
) : (String) -> Unit {
    override fun invoke(documentIdentityNumber: String) =
        viewModel.changeDocumentIdentityNumber(documentIdentityNumber)

}
