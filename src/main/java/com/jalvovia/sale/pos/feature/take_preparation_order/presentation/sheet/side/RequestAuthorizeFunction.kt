/*
 * Wraps the view model's requestAuthorize call as a no-argument function that can be passed
 * wherever a () -> Unit callback is expected.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAuthorizeActionViewModel

private class RequestAuthorizeFunction(
    private val receiver: TakePreparationOrderAuthorizeActionViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.requestAuthorize()
    }
}
