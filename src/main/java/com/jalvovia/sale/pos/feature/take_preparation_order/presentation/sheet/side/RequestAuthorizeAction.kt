/*
 * A no-argument function object that asks the pending-authorize view model to request
 * authorization, for passing wherever a plain callback is expected.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderPendingAuthorizeActionViewModel

private class RequestAuthorizeAction(
    private val viewModel: PreparationOrderPendingAuthorizeActionViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.requestAuthorize()
}
