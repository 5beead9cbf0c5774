/*
 * Declares suspend operations on the course entries of a preparation order: listing by order or by
 * fire id, state updates, assigning a fire, deletes and adds. entityToCreateRequest is the only
 * non-suspend member, and it maps an entity to a create request type from the data layer's rest
 * request package.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.repository

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXCourseCreateRequest
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity

interface PreparationOrderXCourseRepository {
    fun entityToCreateRequest(preparationOrderXCourse: PreparationOrderXCourseEntity): PreparationOrderXCourseCreateRequest

    suspend fun listByIdPreparationOrderXFire(idPreparationOrderXFire: String): List<PreparationOrderXCourseEntity>

    suspend fun listByIdPreparationOrder(idPreparationOrder: String): List<PreparationOrderXCourseEntity>

    suspend fun listPreparationOrderXProductToPreparationOrderXCourse(
        preparationOrderXCourse: PreparationOrderXCourseEntity
    ): PreparationOrderXCourseEntity

    suspend fun updateStateById(
        id: String,
        statePreparationOrder: StatePreparationOrderEnum
    )

    /**
     * Assigns a fire id and a state in one call, unlike updateStateById, which sets only the
     * state.
     */
    suspend fun updatePreparationOrderXFireById(
        id: String,
        idPreparationOrderXFire: String,
        statePreparationOrder: StatePreparationOrderEnum
    )

    suspend fun deleteById(id: String)

    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)

    /**
     * The vararg parameter lets one call add zero or more courses.
     */
    suspend fun add(vararg preparationOrderXCourses: PreparationOrderXCourseEntity)
}
