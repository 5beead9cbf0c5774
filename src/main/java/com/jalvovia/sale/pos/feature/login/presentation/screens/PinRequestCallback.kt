/*
 * Binds one user to a (UserVM) -> Unit handler, so a call with no arguments passes that user.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

internal class PinRequestCallback(
    private val onUserPinRequest: (UserVM) -> Unit,
    private val user: UserVM
) : () -> Unit {
    override fun invoke() = onUserPinRequest(user)
}
