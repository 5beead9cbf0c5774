/*
 * Wraps the view model's order cancellation as a (UserVM, AuthorizeActionReasonVM, String) ->
 * Unit, so callers can trigger it without holding a view model reference.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderViewModel
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

class CancelPreparationOrderFunction(
    private val viewModel: TakePreparationOrderViewModel,
) : Function3<UserVM, AuthorizeActionReasonVM, String, Unit> {
  override operator fun invoke(
    user: UserVM,
    reason: AuthorizeActionReasonVM,
    message: String,
  ) {
    // Arguments pass through in the same order, with no checks or transformation here.
    viewModel.cancelPreparationOrder(user, reason, message)
  }
}
