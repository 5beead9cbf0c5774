/*
 * Wraps the view model's changePassword as a (String) -> Unit and passes every password straight
 * through.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import com.jalvovia.sale.pos.feature.login.presentation.viewmodel.LoginViewModel

private class ChangePasswordFunction(
    private val viewModel: LoginViewModel
) : (String) -> Unit {
    override fun invoke(password: String) = viewModel.changePassword(password)
}
