/*
 * Declares suspend operations on the product lines of a preparation order: several list queries,
 * fetch by id, attaching product data, state and fire updates, discounts, deletes at product,
 * course or order level, and vararg adds. entityToCreateRequest is the one non-suspend member, and
 * it maps an entity to a create request type from the data layer's rest request package.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.repository

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXProductCreateRequest
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity

interface PreparationOrderXProductRepository {

    fun entityToCreateRequest(preparationOrderXProduct: PreparationOrderXProductEntity): PreparationOrderXProductCreateRequest

    /**
     * idPreparationOrderXCourse defaults to null, so a call that gives only the order id passes a
     * null course id.
     */
    suspend fun listByIdPreparationOrderAndIdPreparationOrderXCourse(
        idPreparationOrder: String,
        idPreparationOrderXCourse: String? = null
    ): List<PreparationOrderXProductEntity>

    suspend fun listByIdPreparationOrderAndState(
        idPreparationOrder: String,
        statePreparationOrder: StatePreparationOrderEnum
    ): List<PreparationOrderXProductEntity>

    /**
     * Because the nullable course id sits before the required state, a caller who skips the course
     * id must pass the state by name.
     */
    suspend fun listByIdPreparationOrderAndIdPreparationOrderXCourseAndState(
        idPreparationOrder: String,
        idPreparationOrderXCourse: String? = null,
        statePreparationOrder: StatePreparationOrderEnum
    ): List<PreparationOrderXProductEntity>

    suspend fun listByIdPreparationOrderXFireAndIdPreparationOrderXCourse(
        idPreparationOrderXFire: String, idPreparationOrderXCourse: String? = null
    ): List<PreparationOrderXProductEntity>

    suspend fun getById(id: String): PreparationOrderXProductEntity

    suspend fun getProductToPreparationOrderXProduct(preparationOrderXProduct: PreparationOrderXProductEntity): PreparationOrderXProductEntity

    suspend fun updateState(preparationOrderUpdateState: PreparationOrderUpdateStateEntity)

    suspend fun updateStateById(id: String, statePreparationOrder: StatePreparationOrderEnum)

    /**
     * Sets a fire id together with a state, whereas updateStateById changes the state alone.
     */
    suspend fun updatePreparationOrderXFireById(
        id: String,
        idPreparationOrderXFire: String,
        statePreparationOrder: StatePreparationOrderEnum
    )

    suspend fun deleteById(id: String)

    suspend fun deleteByIdPreparationOrderXCourse(idPreparationOrderXCourse: String)

    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)

    /**
     * discount, isPercentDiscount and onTheHouse have no defaults, so each call supplies all three
     * together.
     */
    suspend fun updateDiscount(
        id: String,
        discount: Double,
        isPercentDiscount: Boolean,
        onTheHouse: Boolean
    )

    suspend fun add(vararg preparationOrderXProducts: PreparationOrderXProductEntity)
}
