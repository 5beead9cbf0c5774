/*
 * A no-argument function object that starts createPassword, the view model's submission, which
 * runs in its own coroutine.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordCreatePasswordViewModel

internal class CreatePasswordAction(
    private val viewModel: ForgotPasswordCreatePasswordViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.createPassword()
    }
}
