/*
 * Adapts the view model's listAuthorizeActions into a Function0<Unit>, just as
 * ListAuthorizeActionsRef12 does, so it can be passed wherever a () -> Unit is expected.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class ListAuthorizeActionsRef19(private val receiver: TakePreparationOrderNewViewModel): Function0<Unit> {
    override fun invoke() {
        // Nothing is checked before forwarding.
        receiver.listAuthorizeActions()
    }
}
