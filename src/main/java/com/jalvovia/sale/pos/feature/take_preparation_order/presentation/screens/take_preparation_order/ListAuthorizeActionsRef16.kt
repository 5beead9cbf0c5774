/*
 * A no-argument function value that calls listAuthorizeActions on its view model, with the same
 * behavior as the other ListAuthorizeActionsRef classes.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class ListAuthorizeActionsRef16(private val receiver: TakePreparationOrderNewViewModel): Function0<Unit> {
    override fun invoke() {
        // The call is forwarded directly, and repeated invocations repeat the request.
        receiver.listAuthorizeActions()
    }
}
