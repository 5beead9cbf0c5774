/*
 * Adapts the view model into a (String) -> Unit callback that forwards each entered PIN to
 * changePin unchanged.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPinCreateViewModel

private class AccountPinCreatePinChangeFunction(private val viewModel: AccountPinCreateViewModel) : Function1<String, Unit> {
    override fun invoke(pin: String) {
        viewModel.changePin(pin)
    }
}
