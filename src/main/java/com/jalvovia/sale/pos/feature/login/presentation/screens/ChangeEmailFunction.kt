/*
 * Wraps the view model's changeEmail as a (String) -> Unit and forwards each email unchanged.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel

private class ChangeEmailFunction(
    private val viewModel: LoginViewModel
) : (String) -> Unit {
    override fun invoke(email: String) = viewModel.changeEmail(email)
}
