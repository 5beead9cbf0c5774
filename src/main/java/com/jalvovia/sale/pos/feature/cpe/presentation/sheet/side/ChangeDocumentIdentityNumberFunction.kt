/*
 * Forwards each edit of the document identity number unchanged to the view model, as a
 * single-argument function for input fields.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel

internal class ChangeDocumentIdentityNumberFunction(val viewModel: CpeChangeViewModel) : (String) -> Unit {
    override fun invoke(documentIdentityNumber: String) = viewModel
        .changeDocumentIdentityNumber(documentIdentityNumber)
}
