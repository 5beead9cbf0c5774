/*
 * Holds one user together with the remove handler and calls the handler with that user when
 * invoked.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

internal class RemoveRequestCallback(
    private val onUserRemoveRequest: (UserVM) -> Unit,
    private val user: UserVM
) : () -> Unit {
    override fun invoke() = onUserRemoveRequest(user)
}
