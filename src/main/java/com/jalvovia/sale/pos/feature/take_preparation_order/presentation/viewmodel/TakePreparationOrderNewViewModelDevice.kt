/*
 * Adds a suspending device loader to the view model and moves the interactor call onto the IO
 * dispatcher.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The return type is nullable, so callers must handle the case where no device comes back.
 */
internal suspend fun TakePreparationOrderNewViewModel.loadDevice(): DeviceEntity? =
    withContext(Dispatchers.IO) {
        deviceGetByIdInteractor.execute(
            DeviceGetByIdInteractor.Params(),
        )
    }
