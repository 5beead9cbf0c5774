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
 * Stored fire rows hold only ids, sequence, state and timestamps. The area, waiter and customer
 * reference get defaults, the table and order number stay null, and pax is always one.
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
        attentionArea = AttentionAreaEntity(),
        waiter = UserEntity(),
        customerReference = String.empty,
        pax = Int.one,
        diningTable = null,
        orderNumber = null
    )

    /**
     * The null placeholder sets pax to zero while map always sets one. A placeholder can
     * therefore be told from a mapped row by pax. Its timestamps are the current time.
     */
    override fun mapOrEmpty(origin: PreparationOrderXFireDto?) = if (origin == null) {
        PreparationOrderXFireEntity(
            id = String.empty,
            idPreparationOrder = String.empty,
            sequence = Int.zero,
            waiter = UserEntity(),
            customerReference = String.empty,
            attentionArea = AttentionAreaEntity(),
            pax = Int.zero,
            statePreparationOrder = StatePreparationOrderEnum.Pending,
            createdAt = Calendar.getInstance().time,
            updatedAt = Calendar.getInstance().time,
            diningTable = null,
            orderNumber = null
        )
    } else {
        map(origin = origin)
    }
}
