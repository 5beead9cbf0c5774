/*
 * A (String) -> Unit function object that passes the confirmation text to changePasswordConfirm,
 * which rechecks only whether it equals the stored password.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.ForgotPasswordCreatePasswordViewModel

internal class ChangePasswordConfirmAction(
    private val viewModel: ForgotPasswordCreatePasswordViewModel,
) : (String) -> Unit {
    override fun invoke(passwordConfirm: String) {
        viewModel.changePasswordConfirm(
            passwordConfirm = passwordConfirm,
        )
    }
}
