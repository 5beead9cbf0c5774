/*
 * Stores the link rows that attach a reason to an action type and target, together with that
 * pairing's equivalence and requireComment flag. Each row is keyed by reason id, type and target
 * together.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonXTypeXTargetDto

@Dao
interface AuthorizeActionReasonXTypeXTargetDao {
    /**
     * Rows are matched on reason id, type and target only, so the equivalence and requireComment
     * values in the passed DTOs play no part.
     */
    @Delete
    suspend fun delete(authorizeActionReasonXTypeXTargets: Array<AuthorizeActionReasonXTypeXTargetDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(authorizeActionReasonXTypeXTargets: Array<AuthorizeActionReasonXTypeXTargetDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(authorizeActionReasonXTypeXTargets: List<AuthorizeActionReasonXTypeXTargetDto>)

    /**
     * Rows are found by the same three key columns. A new row that would collide with another
     * existing row replaces that row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(authorizeActionReasonXTypeXTargets: Array<AuthorizeActionReasonXTypeXTargetDto>)

    @Transaction
    @Query("DELETE FROM AuthorizeActionReasonXTypeXTarget")
    suspend fun delete()

    @Query("SELECT * FROM AuthorizeActionReasonXTypeXTarget")
    suspend fun list(): List<AuthorizeActionReasonXTypeXTargetDto>

}
