/*
 * Adapts the view model's phone number update into a (String) -> Unit function object forwarding
 * each value.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerCreateViewModel

internal class ChangePhoneNumberFunction(
    private val viewModel: CustomerCreateViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) = viewModel.changePhoneNumber(p1)
}
