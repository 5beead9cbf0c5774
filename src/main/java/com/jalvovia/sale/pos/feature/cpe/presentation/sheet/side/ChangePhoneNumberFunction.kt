/*
 * Forwards each phone number edit unchanged to the view model, giving input fields a plain string
 * callback.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel

internal class ChangePhoneNumberFunction(val viewModel: CpeChangeViewModel) : (String) -> Unit {
    override fun invoke(phoneNumber: String) = viewModel.changePhoneNumber(phoneNumber)
}
