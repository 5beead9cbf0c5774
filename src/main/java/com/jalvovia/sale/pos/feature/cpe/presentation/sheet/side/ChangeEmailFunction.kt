/*
 * Forwards each email edit unchanged to the view model, giving input fields a plain string
 * callback.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel

internal class ChangeEmailFunction(val viewModel: CpeChangeViewModel) : (String) -> Unit {
    override fun invoke(email: String) = viewModel.changeEmail(email)
}
