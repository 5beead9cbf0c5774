/*
 * Reads and writes authorization action reasons in Room, either as plain AuthorizeActionReason
 * rows or joined with AuthorizeActionReasonXTypeXTarget to attach each reason's equivalence and
 * requireComment flag for one action type and target. Writes take arrays or lists and replace rows
 * on conflict.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonDto
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.custom.AuthorizeActionReasonWithDetailDto

@Dao
interface AuthorizeActionReasonDao {
    @Delete
    suspend fun delete(authorizeActionReasons: Array<AuthorizeActionReasonDto>)

    /**
     * On a conflict the stored row is replaced, so adding a reason that is already stored
     * overwrites it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(authorizeActionReasons: Array<AuthorizeActionReasonDto>)

    /**
     * This is the same replace-on-conflict insert as the array overload, for callers holding a
     * List.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(authorizeActionReasons: List<AuthorizeActionReasonDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(authorizeActionReasons: Array<AuthorizeActionReasonDto>)

    /**
     * Returns null when no reason has this id.
     */
    @Query("SELECT * FROM AuthorizeActionReason where id = :id")
    suspend fun getById(id: String): AuthorizeActionReasonDto?

    @Transaction
    @Query("DELETE FROM AuthorizeActionReason")
    suspend fun delete()

    @Transaction
    @Query("SELECT * FROM AuthorizeActionReason")
    suspend fun list(): List<AuthorizeActionReasonDto>

    @Transaction
    @Query(
        """
            SELECT DISTINCT AuthorizeActionReason.*,
                AuthorizeActionReasonXTypeXTarget.equivalence,
                AuthorizeActionReasonXTypeXTarget.requireComment
            from AuthorizeActionReason 
            inner join AuthorizeActionReasonXTypeXTarget on id = idAuthorizeActionReason
            where AuthorizeActionReasonXTypeXTarget.idAuthorizeActionType = :authorizeActionType
            AND AuthorizeActionReasonXTypeXTarget.idAuthorizeActionTarget = :authorizeActionTarget
        """
    )
    /**
     * The inner join drops reasons with no link row for this type and target, so an empty list
     * means none is linked. The unqualified id and idAuthorizeActionReason only resolve while each
     * name exists in just one of the two tables.
     */
    suspend fun listByAuthorizeActionTypeAndAuthorizeActionTarget(
        authorizeActionType: AuthorizeActionTypeEnum,
        authorizeActionTarget: AuthorizeActionTargetEnum
    ): List<AuthorizeActionReasonWithDetailDto>

    @Transaction
    @Query(
        """
            SELECT DISTINCT AuthorizeActionReason.*,
                AuthorizeActionReasonXTypeXTarget.equivalence,
                AuthorizeActionReasonXTypeXTarget.requireComment
            from AuthorizeActionReason 
            inner join AuthorizeActionReasonXTypeXTarget on id = idAuthorizeActionReason
            where AuthorizeActionReasonXTypeXTarget.idAuthorizeActionType = :authorizeActionType
            AND AuthorizeActionReasonXTypeXTarget.idAuthorizeActionTarget = :authorizeActionTarget
            AND id = :id
        """
    )
    /**
     * Uses the same join as the listing query, narrowed by id. Unlike getById, the result type is
     * non-null.
     */
    suspend fun getByIdAndAuthorizeActionTypeAndAuthorizeActionTarget(
        id: String,
        authorizeActionType: AuthorizeActionTypeEnum,
        authorizeActionTarget: AuthorizeActionTargetEnum
    ): AuthorizeActionReasonWithDetailDto
}
