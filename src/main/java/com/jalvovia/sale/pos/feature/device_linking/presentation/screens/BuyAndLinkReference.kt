/*
 * Wraps a view model as a no-argument callback, so that invoking it calls buyAndLink on that view
 * model.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceViewModel

internal class BuyAndLinkReference(private val receiver: DeviceLinkingBuyDeviceViewModel) :
    Function0<Unit> {

    override fun invoke() =
        receiver.buyAndLink()
}
