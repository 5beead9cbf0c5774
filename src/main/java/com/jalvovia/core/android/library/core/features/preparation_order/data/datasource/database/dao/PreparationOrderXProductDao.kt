/*
 * Room data-access interface for preparation_order_x_product rows, which belong to an order and
 * may also reference a course and a fire. Most of it is filtered listing: by fire, course or
 * order, combined with whether a course is set and with state. SQL '=' never matches NULL, so
 * products without a course need the separate IS NULL queries rather than the equality ones.
 * Updates move products to a fire or change their state by id. Deletes work by id, order, course
 * or the whole table.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial.PreparationOrderXProductDiscountPartialDto

@Dao
interface PreparationOrderXProductDao {

    /**
     * REPLACE makes add an upsert, replacing any stored product with the same primary key.
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun add(vararg preparationOrderXProducts: PreparationOrderXProductDto)

    @Update
    suspend fun update(vararg preparationOrderXProducts: PreparationOrderXProductDto)

    @Delete
    suspend fun delete(vararg preparationOrderXProducts: PreparationOrderXProductDto)

    /**
     * Partial update of a single product: only the columns in the discount partial DTO are
     * written, matched by primary key. Unlike the other writes, it takes one object, not a vararg.
     */
    @Update(
        entity = PreparationOrderXProductDto::class
    )
    suspend fun updateDiscount(preparationOrderXProductDiscountPartial: PreparationOrderXProductDiscountPartialDto)

    @Query("SELECT * FROM preparation_order_x_product")
    suspend fun list(): List<PreparationOrderXProductDto>

    @Query("SELECT * FROM preparation_order_x_product WHERE id =:id")
    suspend fun getById(id: String): PreparationOrderXProductDto?

    @Query("SELECT * FROM preparation_order_x_product WHERE idPreparationOrderXFire =:idPreparationOrderXFire")
    suspend fun listByIdPreparationOrderXFire(idPreparationOrderXFire: String): List<PreparationOrderXProductDto>

    @Query("SELECT * FROM preparation_order_x_product WHERE idPreparationOrderXCourse =:idPreparationOrderXCourse")
    suspend fun listByIdPreparationOrderXCourse(idPreparationOrderXCourse: String): List<PreparationOrderXProductDto>

    /**
     * Products of an order that are not assigned to any course; the equality variant below, given
     * a course id, can never return these rows.
     */
    @Query("SELECT * FROM preparation_order_x_product WHERE idPreparationOrder =:idPreparationOrder AND idPreparationOrderXCourse IS NULL")
    suspend fun listByIdPreparationOrderAndIdPreparationOrderXCourseNull(idPreparationOrder: String): List<PreparationOrderXProductDto>

    /**
     * Same course-less filter, scoped to a fire instead of an order.
     */
    @Query("SELECT * FROM preparation_order_x_product WHERE idPreparationOrderXFire =:idPreparationOrderXFire AND idPreparationOrderXCourse IS NULL")
    suspend fun listByIdPreparationOrderXFireAndIdPreparationOrderXCourseNull(idPreparationOrderXFire: String): List<PreparationOrderXProductDto>

    @Query("SELECT * FROM preparation_order_x_product WHERE idPreparationOrder =:idPreparationOrder AND idPreparationOrderXCourse = :idPreparationOrderXCourse")
    suspend fun listByIdPreparationOrderAndIdPreparationOrderXCourse(
        idPreparationOrder: String,
        idPreparationOrderXCourse: String
    ): List<PreparationOrderXProductDto>

    @Query("SELECT * FROM preparation_order_x_product WHERE idPreparationOrderXFire =:idPreparationOrderXFire AND idPreparationOrderXCourse = :idPreparationOrderXCourse")
    suspend fun listByIdPreparationOrderXFireAndIdPreparationOrderXCourse(
        idPreparationOrderXFire: String,
        idPreparationOrderXCourse: String
    ): List<PreparationOrderXProductDto>

    /**
     * Filters on state regardless of course, so products of the order come back whether or not
     * they have a course.
     */
    @Query("SELECT * FROM preparation_order_x_product WHERE idPreparationOrder =:idPreparationOrder AND statePreparationOrder = :statePreparationOrder")
    suspend fun listByIdPreparationOrderAndState(
        idPreparationOrder: String,
        statePreparationOrder: StatePreparationOrderEnum
    ): List<PreparationOrderXProductDto>

    /**
     * Combines the course-less filter with a state. For order A and state S, a product with course
     * NULL and state S is returned, while one with course NULL and another state, or one with any
     * course, is not.
     */
    @Query("SELECT * FROM preparation_order_x_product WHERE idPreparationOrder =:idPreparationOrder AND idPreparationOrderXCourse IS NULL AND statePreparationOrder = :statePreparationOrder")
    suspend fun listByIdPreparationOrderAndIdPreparationOrderXCourseNullAndState(
        idPreparationOrder: String,
        statePreparationOrder: StatePreparationOrderEnum
    ): List<PreparationOrderXProductDto>

    @Query("SELECT * FROM preparation_order_x_product WHERE idPreparationOrder =:idPreparationOrder AND idPreparationOrderXCourse = :idPreparationOrderXCourse AND statePreparationOrder = :statePreparationOrder")
    suspend fun listByIdPreparationOrderAndIdPreparationOrderXCourseAndState(
        idPreparationOrder: String,
        idPreparationOrderXCourse: String,
        statePreparationOrder: StatePreparationOrderEnum
    ): List<PreparationOrderXProductDto>

    /**
     * Attaches a product to a fire and sets its state in one statement; bundle-item rows under the
     * product have their own update keyed by the product id.
     */
    @Query("UPDATE preparation_order_x_product SET idPreparationOrderXFire = :idPreparationOrderXFire, statePreparationOrder = :statePreparationOrder WHERE id =:id")
    suspend fun updatePreparationOrderXFireById(
        id: String,
        idPreparationOrderXFire: String,
        statePreparationOrder: StatePreparationOrderEnum
    )

    @Query("UPDATE preparation_order_x_product SET statePreparationOrder = :statePreparationOrder WHERE id =:id")
    suspend fun updateStateById(id: String, statePreparationOrder: StatePreparationOrderEnum)

    @Query("DELETE FROM preparation_order_x_product")
    suspend fun delete()

    @Query("DELETE FROM preparation_order_x_product WHERE id =:id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM preparation_order_x_product WHERE idPreparationOrder =:idPreparationOrder")
    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)

    /**
     * Deletes every product tied to one course and leaves the course-less products of the same
     * order in place.
     */
    @Query("DELETE FROM preparation_order_x_product WHERE idPreparationOrderXCourse =:idPreparationOrderXCourse")
    suspend fun deleteByIdPreparationOrderXCourse(idPreparationOrderXCourse: String)
}
