/*
 * Groups one attention area record with the list of PreparationAreaWithGlobalPreparationAreaDto
 * records that belong to it, so callers can pass both around as one value.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.custom

import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom.PreparationAreaWithGlobalPreparationAreaDto

/**
 * As a data class, equality and copy cover the area and the whole list, and the list may be empty.
 */
data class AttentionAreaWithPreparationAreaDto(
    val attentionArea: AttentionAreaDto,
    val preparationAreas: List<PreparationAreaWithGlobalPreparationAreaDto>
)
