/*
 * Turns a preparation-order fire response from the REST layer into a PreparationOrderXFireEntity.
 * Waiter, attention-area and dining-table ids become nested entities, and epoch-millisecond
 * timestamps become Date values through a Calendar. Courses and products are handed, element by
 * element, to two child mappers that are built lazily and reused for the life of this mapper.
 * mapOrEmpty wraps map with a placeholder for a null input, so callers always get a non-null
 * entity.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response.PreparationOrderXFireResponse
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar

class PreparationOrderXFireResponseDataMapper
    : Mapper<PreparationOrderXFireResponse, PreparationOrderXFireEntity> {

    //region Injects & Vars
    private val preparationOrderXProductResponseDataMapper: PreparationOrderXProductResponseDataMapper by lazy {
        // Built on first access from map; with an empty products list the mapping lambda never
        // runs, so this stays unbuilt.
        PreparationOrderXProductResponseDataMapper()
    }

    // Each course is mapped in list order, so the entity's courses keep the response's order and
    // size.
    private val preparationOrderXCourseResponseDataMapper: PreparationOrderXCourseResponseDataMapper by lazy {
        PreparationOrderXCourseResponseDataMapper()
    }
    //endregion

    //region Mapper
    override fun map(origin: PreparationOrderXFireResponse): PreparationOrderXFireEntity = PreparationOrderXFireEntity(
        id = origin.id,
        idPreparationOrder = origin.idPreparationOrder,
        sequence = origin.sequence,
        statePreparationOrder = origin.statePreparationOrder,
        waiter = UserEntity(id = origin.idWaiter, firstName = origin.waiterFirstName, lastName = origin.waiterLastName),
        customerReference = origin.customerReference,
        attentionArea = AttentionAreaEntity(id = origin.idAttentionArea),
        diningTable = origin.idDiningTable?.let { idDiningTable ->
            DiningTableEntity(
                id = idDiningTable,
                attentionArea = AttentionAreaEntity(id = origin.idAttentionArea),
                idPreparationOrder = origin.idPreparationOrder
            )
        },
        pax = origin.pax ?: Int.one,
        orderNumber = origin.orderNumber,
        createdAt = Calendar.getInstance().apply { timeInMillis = origin.createdAt }.time,
        updatedAt = Calendar.getInstance().apply { timeInMillis = origin.updatedAt }.time,
        courses = origin.courses.map { course -> preparationOrderXCourseResponseDataMapper.map(course) },
        products = origin.products.map { product -> preparationOrderXProductResponseDataMapper.map(product) }
    )

    // Returns a placeholder when isNull reports the input as null and otherwise defers to map, so
    // both paths yield an entity.
    override fun mapOrEmpty(origin: PreparationOrderXFireResponse?): PreparationOrderXFireEntity =
        if (origin.isNull()) {
            // The placeholder has no dining table and pax Int.zero, unlike map, which falls back
            // to Int.one for a missing pax; courses and products take the constructor's defaults,
            // and both timestamps are read at call time in separate Calendar calls.
            PreparationOrderXFireEntity(
                id = String.empty,
                idPreparationOrder = String.empty,
                sequence = Int.zero,
                statePreparationOrder = StatePreparationOrderEnum.Pending,
                waiter = UserEntity(),
                customerReference = String.empty,
                attentionArea = AttentionAreaEntity(),
                diningTable = null,
                pax = Int.zero,
                orderNumber = null,
                createdAt = Calendar.getInstance().time,
                updatedAt = Calendar.getInstance().time
            )
        } else {
            map(origin)
        }
    //endregion
}
