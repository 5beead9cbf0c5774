/*
 * Wraps listAuthorizeActions on the given view model as a no-argument function value, for callers
 * that take a () -> Unit.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class ListAuthorizeActionsRef12(private val receiver: TakePreparationOrderNewViewModel): Function0<Unit> {
    override fun invoke() {
        // Each call goes to the view model again, and nothing is cached or deduplicated here.
        receiver.listAuthorizeActions()
    }
}
