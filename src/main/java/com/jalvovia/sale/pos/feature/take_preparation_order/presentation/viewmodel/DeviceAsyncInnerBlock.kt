/*
 * Asks the view model's device interactor for a DeviceEntity using Params built with no arguments.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.device.domain.interactor.DeviceGetByIdInteractor
import com.jalvovia.core.android.library.core_model.device.DeviceEntity

internal class DeviceAsyncInnerBlock(private val model: TakePreparationOrderViewModel) {

    suspend operator fun invoke(): DeviceEntity? {
        // Whatever execute returns, null included, goes straight to DeviceAsyncBlock, which
        // supplies the IO context.
        return model.deviceGetByIdInteractor.execute(
            DeviceGetByIdInteractor.Params()
        )
    }
}
