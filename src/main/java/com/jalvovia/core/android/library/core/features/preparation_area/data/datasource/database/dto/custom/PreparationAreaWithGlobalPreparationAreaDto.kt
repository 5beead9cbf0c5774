/*
 * Pairs one preparation area row with its optional global preparation area, as input for
 * PreparationAreaWithGlobalPreparationAreaDtoDataMapper.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto

/**
 * Like the detail holder but without attention areas; a null global area is handed to mapOrEmpty.
 */
data class PreparationAreaWithGlobalPreparationAreaDto(
    val preparationArea: PreparationAreaDto,
    val globalPreparationArea: GlobalPreparationAreaDto?
)
