/*
 * Declares suspending operations to remove every device-to-preparation-area row of one device and
 * to add a batch.
 */
package com.jalvovia.core.android.library.core.features.device.domain.repository

import com.jalvovia.core.android.library.core_model.device.DeviceXPreparationAreaEntity

interface DeviceXPreparationAreaRepository {

    suspend fun deleteByIdDevice(idDevice: String)

    suspend fun add(deviceXPreparationAreas: Array<DeviceXPreparationAreaEntity>)

}
