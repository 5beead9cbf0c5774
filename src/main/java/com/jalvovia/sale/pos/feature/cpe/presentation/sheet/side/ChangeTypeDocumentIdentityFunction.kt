/*
 * Forwards the chosen document identity type to the view model, exposing it as a function value
 * that a selector can call with the enum entry.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel

internal class ChangeTypeDocumentIdentityFunction(val viewModel: CpeChangeViewModel) : (TypeDocumentIdentityEnum) -> Unit {
    override fun invoke(typeDocumentIdentity: TypeDocumentIdentityEnum) = viewModel
        .changeTypeDocumentIdentity(typeDocumentIdentity)
}
