/*
 * Builds a DeviceEntity from a device row together with its preparation areas. The device part
 * goes through DeviceDtoDataMapper, and the result is copied with preparationAreas replaced by the
 * list from the preparation-area mapper.
 */
package com.jalvovia.core.android.library.core.features.device.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.custom.DeviceWithDetailDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.mapper.PreparationAreaWithGlobalPreparationAreaDtoDataMapper
import com.jalvovia.core.android.library.core_model.device.DeviceEntity

class DeviceWithDetailDtoDataMapper: Mapper<DeviceWithDetailDto, DeviceEntity> {
    /**
     * Both delegate mappers are created once per instance and reused on every call.
     */
    private val deviceDtoDataMapper = DeviceDtoDataMapper()
    private val preparationAreaWithGlobalPreparationAreaDtoDataMapper = PreparationAreaWithGlobalPreparationAreaDtoDataMapper()

    override fun map(origin: DeviceWithDetailDto): DeviceEntity {
        // copy keeps every field from the device mapping and replaces only preparationAreas.
        return deviceDtoDataMapper.map(origin.device).copy(
            preparationAreas = preparationAreaWithGlobalPreparationAreaDtoDataMapper.map(origin.preparationAreas)
        )
    }

    override fun mapOrEmpty(origin: DeviceWithDetailDto?): DeviceEntity {
        // Null input yields a default DeviceEntity, so neither delegate mapper runs.
        return if(origin.isNull()) {
            DeviceEntity()
        }
        else {
            map(origin)
        }
    }


}
