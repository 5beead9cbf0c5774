/*
 * Stores device-to-preparation-area links through the company database's DAO, turning each domain
 * entity into a database DTO before the write. Writes go through add, which converts every entity
 * with entityToDto, and removal works by device id only.
 */
package com.jalvovia.core.android.library.core.features.device.data.repository

import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.device.domain.repository.DeviceXPreparationAreaRepository
import com.jalvovia.core.android.library.core_model.device.DeviceXPreparationAreaEntity

class DeviceXPreparationAreaRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : DeviceXPreparationAreaRepository {

    /**
     * All entities are converted first and passed to the DAO as a single array, so an empty
     * array still makes the call with no rows.
     */
    override suspend fun add(deviceXPreparationAreas: Array<DeviceXPreparationAreaEntity>) {
        companyDatabase.deviceXPreparationAreaDao().add(
            deviceXPreparationAreas.map { entityToDto(it) }.toTypedArray()
        )
    }

    /**
     * Passes the device id straight to the DAO's deleteByIdDevice; no conversion or check happens
     * at this layer.
     */
    override suspend fun deleteByIdDevice(idDevice: String) {
        companyDatabase.deviceXPreparationAreaDao().deleteByIdDevice(idDevice)
    }

    /**
     * Copies only the two id fields, so the DTO carries exactly the device id and preparation area
     * id of the entity.
     */
    private fun entityToDto(deviceXPreparationArea: DeviceXPreparationAreaEntity): DeviceXPreparationAreaDto {
        return DeviceXPreparationAreaDto(
            idDevice = deviceXPreparationArea.idDevice,
            idPreparationArea = deviceXPreparationArea.idPreparationArea
        )
    }
}
