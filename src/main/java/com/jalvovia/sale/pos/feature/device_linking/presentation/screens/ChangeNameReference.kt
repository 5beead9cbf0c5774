/*
 * Adapts a view model into a String callback, where each invocation passes the given name straight
 * to changeName.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceViewModel

internal class ChangeNameReference(private val receiver: DeviceLinkingBuyDeviceViewModel) :
    Function1<String, Unit> {

    override fun invoke(name: String) =
        receiver.changeName(name)
}
