/*
 * Wraps the view model as a plain (String) -> Unit function, so a text field can pass each typed
 * number straight to changeDocumentIdentityNumber.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutSearchCustomerViewModel

internal class ChangeDocumentIdentityNumber(
  private val viewModel: CheckoutSearchCustomerViewModel,
) : (String) -> Unit {
  override fun invoke(number: String) {
    viewModel.changeDocumentIdentityNumber(number)
  }
}
