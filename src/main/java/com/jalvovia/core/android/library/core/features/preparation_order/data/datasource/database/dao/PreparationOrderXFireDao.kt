/*
 * Room data-access interface for preparation_order_x_fire rows, each linked to an order through
 * idPreparationOrder. It offers listing, lookup by id or by order, a state update, and deletes by
 * id, by order or of the whole table.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXFireDto

@Dao
interface PreparationOrderXFireDao {

    @Insert
    suspend fun add(vararg preparationOrderXFires: PreparationOrderXFireDto)

    @Update
    suspend fun update(vararg preparationOrderXFires: PreparationOrderXFireDto)

    @Delete
    suspend fun delete(vararg preparationOrderXFires: PreparationOrderXFireDto)

    @Query("SELECT * FROM preparation_order_x_fire")
    suspend fun list(): List<PreparationOrderXFireDto>

    @Query("SELECT * FROM preparation_order_x_fire WHERE id =:id")
    suspend fun getById(id: String): PreparationOrderXFireDto?

    @Query("SELECT * FROM preparation_order_x_fire WHERE idPreparationOrder =:idPreparationOrder")
    suspend fun listByIdPreparationOrder(idPreparationOrder: String): List<PreparationOrderXFireDto>

    /**
     * Changes only the fire row; course and product rows each have their own state updates.
     */
    @Query("UPDATE preparation_order_x_fire SET statePreparationOrder = :statePreparationOrder WHERE id =:id")
    suspend fun updateStateById(id: String, statePreparationOrder: StatePreparationOrderEnum)

    @Query("DELETE FROM preparation_order_x_fire")
    suspend fun delete()

    @Query("DELETE FROM preparation_order_x_fire WHERE id =:id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM preparation_order_x_fire WHERE idPreparationOrder =:idPreparationOrder")
    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)
}
