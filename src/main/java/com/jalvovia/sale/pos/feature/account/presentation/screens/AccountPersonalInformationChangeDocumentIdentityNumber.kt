/*
 * Adapts the view model's document identity number setter to a (String) -> Unit callback, so a
 * screen can take it without holding the view model.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel

internal class AccountPersonalInformationChangeDocumentIdentityNumber(
    private val viewModel: AccountPersonalInformationViewModel,
) : Function1<String, Unit> {
  override fun invoke(documentIdentityNumber: String) {
    viewModel.changeDocumentIdentityNumber(documentIdentityNumber)
  }
}
