/*
 * Runs DeviceAsyncInnerBlock on the IO dispatcher and returns its result, which may be null.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DeviceAsyncBlock(private val model: TakePreparationOrderViewModel) {

    /**
     * The nullable return mirrors the inner block, and no default value is put in its place.
     */
    suspend operator fun invoke(): DeviceEntity? {
        return withContext(Dispatchers.IO) {
            DeviceAsyncInnerBlock(model = model).invoke()
        }
    }
}
