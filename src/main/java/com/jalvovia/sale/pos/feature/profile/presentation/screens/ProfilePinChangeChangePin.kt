/*
 * Adapts the PIN-change screen's (String) -> Unit callback so that each entered PIN is forwarded
 * unchanged to ProfilePinChangeViewModel.changePin.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.screens

import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.ProfilePinChangeViewModel

internal class ProfilePinChangeChangePin(
    private val viewModel: ProfilePinChangeViewModel
) : Function1<String, Unit> {
    override fun invoke(pin: String): Unit {
        viewModel.changePin(pin)
    }
}
