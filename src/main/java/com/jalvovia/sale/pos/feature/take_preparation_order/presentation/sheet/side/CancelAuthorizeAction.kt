/*
 * A no-argument function object that asks the pending-authorize view model to cancel one captured
 * authorize action by its id, for use as a swipe-delete callback.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderPendingAuthorizeActionViewModel

internal class CancelAuthorizeAction(
    private val viewModel: PreparationOrderPendingAuthorizeActionViewModel,
    private val authorizeAction: AuthorizeActionVM,
) : () -> Unit {
    override fun invoke() = viewModel.cancel(authorizeAction.id)
}
