/*
 * Exposes changePhone as a (String) -> Unit callback, forwarding each phone value to the view
 * model as given.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel

internal class AccountPersonalInformationChangePhone(
    private val viewModel: AccountPersonalInformationViewModel,
) : Function1<String, Unit> {
  override fun invoke(phone: String) {
    viewModel.changePhone(phone)
  }
}
