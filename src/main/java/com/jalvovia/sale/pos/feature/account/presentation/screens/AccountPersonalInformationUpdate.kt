/*
 * Turns the view model's update call into a no-argument callback, suited to a submit action, that
 * takes nothing and returns nothing.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel

internal class AccountPersonalInformationUpdate(
    private val viewModel: AccountPersonalInformationViewModel,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.update()
  }
}
