/*
 * Passes each edited business name straight to the view model, so text fields can take a plain
 * callback.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel

internal class ChangeBusinessNameFunction(val viewModel: CpeChangeViewModel) : (String) -> Unit {
    override fun invoke(businessName: String) = viewModel.changeBusinessName(businessName)
}
