package com.jalvovia.sale.pos.feature.login.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core_model.device.DeviceEntity

internal class DeviceByIdRunner(private val model: LoginViewModel) {

    suspend fun run(): DeviceEntity {
        // Params() gets no arguments here, so the lookup relies entirely on its defaults. A device
        // missing from the database throws.
        return model.deviceGetByIdInteractor.execute(DeviceGetByIdInteractor.Params())!!
    }
}
