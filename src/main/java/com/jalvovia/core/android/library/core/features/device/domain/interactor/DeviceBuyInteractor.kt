/*
 * Buys a device by handing the card token, establishment id, name and device type from Params to
 * the repository's buy call and returning the String it yields unchanged.
 */
package com.jalvovia.core.android.library.core.features.device.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository

class DeviceBuyInteractor(
    private val deviceRepository: DeviceRepository
) : Interactor<DeviceBuyInteractor.Params, String> {

    override suspend fun execute(params: Params): String {
        return deviceRepository.buy(
            cardToken = params.cardToken,
            idEstablishment = params.idEstablishment,
            name = params.name,
            deviceType = params.deviceType
        )
    }

    /**
     * Holds the purchase inputs; all four are required and none is checked before the repository
     * call.
     */
    data class Params(
        val cardToken: String,
        val idEstablishment: String,
        val name: String,
        val deviceType: DeviceTypeEnum
    )
}
