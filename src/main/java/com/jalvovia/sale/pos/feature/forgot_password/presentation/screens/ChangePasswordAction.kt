/*
 * A (String) -> Unit function object that hands each entered password to the view model's
 * changePassword, where the rule flags are recomputed.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordCreatePasswordViewModel

internal class ChangePasswordAction(
    private val viewModel: ForgotPasswordCreatePasswordViewModel,
) : (String) -> Unit {
    override fun invoke(password: String) {
        viewModel.changePassword(
            password = password,
        )
    }
}
