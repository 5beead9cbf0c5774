/*
 * Holds one preparation area row together with its optional global preparation area and its
 * attention areas, as the input that PreparationAreaWithDetailDtoDataMapper turns into a single
 * PreparationAreaEntity.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto

/**
 * globalPreparationArea may be null, which is why the detail mapper passes it through mapOrEmpty
 * rather than map.
 */
data class PreparationAreaWithDetailDto(
    val preparationArea: PreparationAreaDto,
    val globalPreparationArea: GlobalPreparationAreaDto?,
    val attentionAreas: List<AttentionAreaDto>
)
