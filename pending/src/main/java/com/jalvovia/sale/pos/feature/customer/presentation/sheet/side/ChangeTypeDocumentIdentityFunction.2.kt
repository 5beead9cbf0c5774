/*
 * Exposes the view model's document identity type change as a callable object, so callers only see
 * a function taking a TypeDocumentIdentityEnum.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerCreateViewModel

internal class ChangeTypeDocumentIdentityFunction(
    private val viewModel: CustomerCreateViewModel,
) : (TypeDocumentIdentityEnum) -> Unit {
    override fun invoke(p1: TypeDocumentIdentityEnum) = viewModel.changeTypeDocumentIdentity(p1)
}
