/*
 * Adapts the view model into a (TypeDocumentIdentityEnum) -> Unit callback that forwards each
 * selected document type unchanged to changeTypeDocumentIdentity, with no checks or state of its
 * own.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutSearchCustomerViewModel

internal class ChangeTypeDocumentIdentity(
  private val viewModel: CheckoutSearchCustomerViewModel,
) : (TypeDocumentIdentityEnum) -> Unit {
  override fun invoke(type: TypeDocumentIdentityEnum) {
    viewModel.changeTypeDocumentIdentity(type)
  }
}
