/*
 * Wraps changeLastName as a (String) -> Unit callback; each call passes the given text straight to
 * the view model.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel

internal class AccountPersonalInformationChangeLastName(
    private val viewModel: AccountPersonalInformationViewModel,
) : Function1<String, Unit> {
  override fun invoke(lastName: String) {
    viewModel.changeLastName(lastName)
  }
}
