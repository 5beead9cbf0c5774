package com.jalvovia.sale.pos.features.splash.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core_model.device.DeviceEntity

internal class SplashViewModelDeviceLookup(private val viewModel: SplashViewModel) {

    /**
     * Params is built with defaults only, so this caller supplies no device id. A device missing
     * from the database throws.
     */
    suspend operator fun invoke(): DeviceEntity =
        viewModel.deviceGetByIdInteractor.execute(DeviceGetByIdInteractor.Params())!!
}
