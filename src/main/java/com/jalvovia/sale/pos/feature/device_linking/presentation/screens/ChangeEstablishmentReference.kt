/*
 * Adapts a view model into a one-argument callback: calling it with an EstablishmentVM forwards
 * that establishment to changeEstablishment, so UI code can hold a plain function type.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceViewModel
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM

internal class ChangeEstablishmentReference(private val receiver: DeviceLinkingBuyDeviceViewModel) :
    Function1<EstablishmentVM, Unit> {

    override fun invoke(establishment: EstablishmentVM) =
        receiver.changeEstablishment(establishment)
}
