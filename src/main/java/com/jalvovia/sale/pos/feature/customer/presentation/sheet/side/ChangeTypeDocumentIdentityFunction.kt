/*
 * Lets a (TypeDocumentIdentityEnum) -> Unit callback drive the view model: each enum value
 * received goes unchanged to changeTypeDocumentIdentity, and the private class is visible only in
 * this file.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel

private class ChangeTypeDocumentIdentityFunction(
    private val viewModel: CustomerBillingInformationCreateViewModel
) : (TypeDocumentIdentityEnum) -> Unit {
    override fun invoke(typeDocumentIdentity: TypeDocumentIdentityEnum) {
        viewModel.changeTypeDocumentIdentity(typeDocumentIdentity)
    }
}
