/*
 * Room data-access interface for the preparation_order table. It offers whole-row insert, update
 * and delete, lookups by id or by state, and single-column or partial updates keyed by id. Room
 * generates the implementation and every call suspends. An UPDATE or DELETE by id whose id is
 * absent affects zero rows rather than failing.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial.PreparationOrderDiningTablePartialDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial.PreparationOrderPaxPartialDto

@Dao
interface PreparationOrderDao {

    /**
     * REPLACE makes add an upsert: on a primary-key conflict SQLite deletes the stored row and
     * inserts the new one, so a re-added order overwrites every column instead of failing.
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun add(vararg preparationOrders: PreparationOrderDto)

    @Update
    suspend fun update(vararg preparationOrders: PreparationOrderDto)

    @Delete
    suspend fun delete(vararg preparationOrders: PreparationOrderDto)

    @Query("SELECT * FROM preparation_order")
    suspend fun list(): List<PreparationOrderDto>

    @Query("SELECT * FROM preparation_order WHERE id =:id")
    suspend fun getById(id: String): PreparationOrderDto?

    @Query("SELECT * FROM preparation_order WHERE statePreparationOrder =:statePreparationOrder")
    suspend fun listByState(statePreparationOrder: StatePreparationOrderEnum): List<PreparationOrderDto>

    /**
     * Partial update: Room writes only the columns declared in the dining-table partial DTO and
     * matches rows of PreparationOrderDto by primary key, so all other order columns keep their
     * stored values.
     */
    @Update(
        entity = PreparationOrderDto::class
    )
    suspend fun updateDiningTable(vararg preparationOrderDiningTablePartials: PreparationOrderDiningTablePartialDto)

    /**
     * Same partial mechanism as updateDiningTable, limited to the columns of the pax partial DTO.
     */
    @Update(
        entity = PreparationOrderDto::class
    )
    suspend fun updatePax(vararg preparationOrderPaxPartials: PreparationOrderPaxPartialDto)

    /**
     * Sets the discount and its percent flag in one statement, so both change together for the
     * row.
     */
    @Query("UPDATE preparation_order SET globalDiscount = :discount, isPercentDiscount = :isPercentDiscount WHERE id =:id")
    suspend fun updateGlobalDiscount(id: String, discount: Double, isPercentDiscount: Boolean)

    @Query("UPDATE preparation_order SET fireSequence = :fireSequence WHERE id =:id")
    suspend fun updateFireSequenceById(id: String, fireSequence: Int)

    @Query("UPDATE preparation_order SET idCheckout = :idCheckout WHERE id =:id")
    suspend fun updateIdCheckout(id: String, idCheckout: String)

    @Query("UPDATE preparation_order SET orderNumber = :orderNumber WHERE id =:id")
    suspend fun updateOrderNumberById(id: String, orderNumber: String)

    @Query("UPDATE preparation_order SET statePreparationOrder = :statePreparationOrder WHERE id =:id")
    suspend fun updateStateById(id: String, statePreparationOrder: StatePreparationOrderEnum)

    /**
     * Unlike the vararg delete above, this overload takes no arguments and empties the whole
     * table.
     */
    @Query("DELETE FROM preparation_order")
    suspend fun delete()

    @Query("DELETE FROM preparation_order WHERE id =:id")
    suspend fun deleteById(id: String)
}
