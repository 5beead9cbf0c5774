/*
 * Exposes listAuthorizeActions on the held view model as a () -> Unit, identical in effect to the
 * other ListAuthorizeActionsRef adapters.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class ListAuthorizeActionsRef22(private val receiver: TakePreparationOrderNewViewModel): Function0<Unit> {
    override fun invoke() {
        // Each invocation forwards straight to the view model, without arguments or local state.
        receiver.listAuthorizeActions()
    }
}
