/*
 * Maps a stored preparation order queue DTO to PreparationOrderQueueEntity, copying the id, order
 * id, queue type, value and creation time one to one with no conversion. mapOrEmpty handles null
 * input with a placeholder and otherwise delegates to map, and the class keeps no state between
 * calls.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.PreparationOrderQueueTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderQueueDto
import com.jalvovia.core.android.library.core.features.preparation_order.domain.model.PreparationOrderQueueEntity
import java.util.Calendar

internal class PreparationOrderQueueDtoDataMapper :
    Mapper<PreparationOrderQueueDto, PreparationOrderQueueEntity> {

    override fun map(origin: PreparationOrderQueueDto): PreparationOrderQueueEntity {
        return PreparationOrderQueueEntity(
            id = origin.id,
            idPreparationOrder = origin.idPreparationOrder,
            preparationOrderQueueType = origin.preparationOrderQueueType,
            value = origin.value,
            createdAt = origin.createdAt
        )
    }

    /**
     * For null input the placeholder gets the zero id, the empty extension for order id and value,
     * the PreparationOrderFinish type and the current time. The caller therefore always receives a
     * non-null entity, but its type reads as PreparationOrderFinish.
     */
    override fun mapOrEmpty(origin: PreparationOrderQueueDto?): PreparationOrderQueueEntity {
        return if (origin.isNull()) PreparationOrderQueueEntity(
            id = Int.zero,
            idPreparationOrder = String.empty,
            preparationOrderQueueType = PreparationOrderQueueTypeEnum.PreparationOrderFinish,
            value = String.empty,
            createdAt = Calendar.getInstance().time
        ) else map(origin)
    }
}
