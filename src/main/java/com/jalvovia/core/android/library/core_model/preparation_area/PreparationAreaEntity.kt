/*
 * Models an area as an id, a name, one global area and attention areas, with defaults so it can be
 * built with no arguments.
 */
package com.jalvovia.core.android.library.core_model.preparation_area

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity

data class PreparationAreaEntity(
    val id: String  = String.Companion.empty,
    val name: String = String.Companion.empty,
    val globalPreparationArea: GlobalPreparationAreaEntity = GlobalPreparationAreaEntity(),
    val attentionAreas: List<AttentionAreaEntity> = emptyList()
)
