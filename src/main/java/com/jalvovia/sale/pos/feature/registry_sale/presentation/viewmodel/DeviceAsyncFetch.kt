/*
 * Loads the device through its interactor with default params and returns the interactor's result
 * unchanged.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor

internal suspend fun RegistrySaleViewModel.deviceAsyncFetch() =
    deviceGetByIdInteractor.execute(DeviceGetByIdInteractor.Params())
