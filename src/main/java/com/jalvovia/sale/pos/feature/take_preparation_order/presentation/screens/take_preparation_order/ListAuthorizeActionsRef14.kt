/*
 * Holds the view model and exposes its listAuthorizeActions as a () -> Unit, behaving the same as
 * ListAuthorizeActionsRef12.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class ListAuthorizeActionsRef14(private val receiver: TakePreparationOrderNewViewModel): Function0<Unit> {
    override fun invoke() {
        // No arguments or state are involved, so every invocation makes the same call.
        receiver.listAuthorizeActions()
    }
}
