/*
 * Room data-access interface for preparation_order_x_authorize_action rows, each tied to a
 * preparation order through idPreparationOrder. Besides the generic upsert, update and delete, it
 * lists and deletes one order's rows. It also offers a guarded state change that moves only rows
 * still pending. Every call suspends.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXAuthorizeActionDto

@Dao
interface PreparationOrderXAuthorizeActionDao {

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun add(vararg preparationOrderXAuthorizeActions: PreparationOrderXAuthorizeActionDto)

    @Update
    suspend fun update(vararg preparationOrderXAuthorizeActions: PreparationOrderXAuthorizeActionDto)

    @Delete
    suspend fun delete(vararg preparationOrderXAuthorizeActions: PreparationOrderXAuthorizeActionDto)

    @Query("SELECT * FROM preparation_order_x_authorize_action")
    suspend fun list(): List<PreparationOrderXAuthorizeActionDto>

    @Query("SELECT * FROM preparation_order_x_authorize_action WHERE id =:id")
    suspend fun getById(id: String): PreparationOrderXAuthorizeActionDto?

    @Query("SELECT * FROM preparation_order_x_authorize_action WHERE idPreparationOrder =:idPreparationOrder")
    suspend fun listByIdPreparationOrder(idPreparationOrder: String): List<PreparationOrderXAuthorizeActionDto>

    /**
     * Conditional transition: the row changes only if its current authorizeActionState equals the
     * literal 'Pending', so an already resolved row keeps its state and the call affects zero
     * rows. This relies on the column storing exactly that text.
     */
    @Query("UPDATE preparation_order_x_authorize_action SET authorizeActionState = :authorizeActionState WHERE id =:id AND authorizeActionState = 'Pending'")
    suspend fun updateStateByIdAndPending(id: String, authorizeActionState: AuthorizeActionStateEnum)

    @Query("DELETE FROM preparation_order_x_authorize_action")
    suspend fun delete()

    @Query("DELETE FROM preparation_order_x_authorize_action WHERE id =:id")
    suspend fun deleteById(id: String)

    /**
     * Clears every authorization row linked to one order in a single statement; an order with no
     * rows is not an error.
     */
    @Query("DELETE FROM preparation_order_x_authorize_action WHERE idPreparationOrder =:idPreparationOrder")
    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)
}
