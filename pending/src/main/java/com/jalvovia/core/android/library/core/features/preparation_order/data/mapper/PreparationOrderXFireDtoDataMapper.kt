package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXFireDto
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Calendar

/**
 * Stored fire rows hold only ids, sequence, state and timestamps. The area, user and observations
 * get defaults, the course links stay null, and priority is always one.
 */
class PreparationOrderXFireDtoDataMapper : Mapper<PreparationOrderXFireDto, PreparationOrderXFireEntity> {

    ////////////
    // PUBLIC //
    ////////////

    override fun map(origin: PreparationOrderXFireDto) = PreparationOrderXFireEntity(
        id = origin.id,
        idPreparationOrder = origin.idPreparationOrder,
        sequence = origin.sequence,
        statePreparationOrder = origin.statePreparationOrder,
        createdAt = origin.createdAt,
        updatedAt = origin.updatedAt,
        attentionAreaEntity = AttentionAreaEntity(),
        userEntity = UserEntity(),
        observations = String.empty(),
        priority = Int.one(),
        preparationOrderXCourse = null,
        idPreparationOrderXCourse = null
    )

    /**
     * The null placeholder sets priority to zero while map always sets one. A placeholder can
     * therefore be told from a mapped row by priority. Its timestamps are the current time.
     */
    override fun mapOrEmpty(origin: PreparationOrderXFireDto?) = if (origin == null) {
        PreparationOrderXFireEntity(
            id = String.empty(),
            idPreparationOrder = String.empty(),
            sequence = Int.zero(),
            userEntity = UserEntity(),
            observations = String.empty(),
            attentionAreaEntity = AttentionAreaEntity(),
            priority = Int.zero(),
            statePreparationOrder = StatePreparationOrderEnum.Pending,
            createdAt = Calendar.getInstance().time,
            updatedAt = Calendar.getInstance().time,
            preparationOrderXCourse = null,
            idPreparationOrderXCourse = null
        )
    } else {
        map(origin = origin)
    }
}
