/*
 * Forwards the document identity type the user picked to changeTypeDocumentIdentity on the view
 * model, so the object fits wherever a (TypeDocumentIdentityEnum) -> Unit callback is expected.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel

internal class ChangeTypeDocumentIdentity(
    private val viewModel: SupplierCreateViewModel
) : (TypeDocumentIdentityEnum) -> Unit {
    override fun invoke(type: TypeDocumentIdentityEnum) {
        viewModel.changeTypeDocumentIdentity(type)
    }
}
