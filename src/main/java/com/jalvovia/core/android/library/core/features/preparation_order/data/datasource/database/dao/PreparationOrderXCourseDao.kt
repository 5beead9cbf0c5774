/*
 * Room data-access interface for preparation_order_x_course rows, which point to an order through
 * idPreparationOrder and to a fire through idPreparationOrderXFire. It supports upserts and
 * lookups by id, order or fire. It also supports state changes, fire assignment, and deletes of
 * one row, one order's rows or the whole table.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXCourseDto

@Dao
interface PreparationOrderXCourseDao {

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun add(vararg preparationOrderXCourses: PreparationOrderXCourseDto)

    @Update
    suspend fun update(vararg preparationOrderXCourses: PreparationOrderXCourseDto)

    @Delete
    suspend fun delete(vararg preparationOrderXCourses: PreparationOrderXCourseDto)

    @Query("SELECT * FROM preparation_order_x_course")
    suspend fun list(): List<PreparationOrderXCourseDto>

    @Query("SELECT * FROM preparation_order_x_course WHERE id =:id")
    suspend fun getById(id: String): PreparationOrderXCourseDto?

    @Query("SELECT * FROM preparation_order_x_course WHERE idPreparationOrder =:idPreparationOrder")
    suspend fun listByIdPreparationOrder(idPreparationOrder: String): List<PreparationOrderXCourseDto>

    /**
     * Returns the courses assigned to the given fire; rows whose fire id is NULL never match,
     * because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM preparation_order_x_course WHERE idPreparationOrderXFire =:idPreparationOrderXFire")
    suspend fun listByIdPreparationOrderXFire(idPreparationOrderXFire: String): List<PreparationOrderXCourseDto>

    @Query("UPDATE preparation_order_x_course SET statePreparationOrder = :statePreparationOrder WHERE id =:id")
    suspend fun updateStateById(id: String, statePreparationOrder: StatePreparationOrderEnum)

    /**
     * Assigns a course to a fire and sets its state in one statement, so the two columns are never
     * seen out of step; other columns stay as stored.
     */
    @Query("UPDATE preparation_order_x_course SET idPreparationOrderXFire = :idPreparationOrderXFire, statePreparationOrder = :statePreparationOrder WHERE id =:id")
    suspend fun updatePreparationOrderXFireById(
        id: String,
        idPreparationOrderXFire: String,
        statePreparationOrder: StatePreparationOrderEnum
    )

    @Query("DELETE FROM preparation_order_x_course")
    suspend fun delete()

    @Query("DELETE FROM preparation_order_x_course WHERE id =:id")
    suspend fun deleteById(id: String)

    /**
     * Deletes only rows of this table; product rows that reference the courses have their own
     * delete calls, such as deleteByIdPreparationOrderXCourse.
     */
    @Query("DELETE FROM preparation_order_x_course WHERE idPreparationOrder =:idPreparationOrder")
    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)
}
