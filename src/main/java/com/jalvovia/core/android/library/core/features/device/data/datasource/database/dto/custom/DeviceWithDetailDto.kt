/*
 * Room result type that embeds a device's own columns from DeviceDto and pairs them with the
 * device's preparation areas, each bundled with its global preparation area.
 */
package com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.custom

import androidx.annotation.Keep
import androidx.room.Embedded

import com.jalvovia.core.android.library.core.features.device.data.datasource.database.dto.DeviceDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom.PreparationAreaWithGlobalPreparationAreaDto

@Keep
data class DeviceWithDetailDto(
    @Embedded
    val device: DeviceDto,

    val preparationAreas: List<PreparationAreaWithGlobalPreparationAreaDto>,
)
