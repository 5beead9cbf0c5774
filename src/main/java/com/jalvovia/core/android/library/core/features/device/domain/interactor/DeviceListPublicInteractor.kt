/*
 * Lists public devices of one device type, optionally narrowed to an establishment, by passing
 * both Params values straight to the repository's listPublic.
 */
package com.jalvovia.core.android.library.core.features.device.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.DeviceTypeEnum
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceRepository
import com.jalvovia.core.android.library.core_model.device.DeviceEntity

class DeviceListPublicInteractor(
    private val deviceRepository: DeviceRepository
) : Interactor<DeviceListPublicInteractor.Params, List<DeviceEntity>> {

    override suspend fun execute(params: Params): List<DeviceEntity> {
        return deviceRepository.listPublic(params.deviceType, params.idEstablishment)
    }

    /**
     * idEstablishment is nullable but has no default, so callers must pass null explicitly; how
     * null is handled is left to the repository.
     */
    data class Params(
        val deviceType: DeviceTypeEnum,
        val idEstablishment: String?
    )
}
