/*
 * Declares Room reads, writes and deletes for CheckoutXAuthorizeAction rows, which are tied to a
 * checkout through idCheckout.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXAuthorizeActionDto

@Dao
interface CheckoutXAuthorizeActionDao {

    @Query("SELECT * FROM CheckoutXAuthorizeAction")
    suspend fun list(): List<CheckoutXAuthorizeActionDto>

    /**
     * Returns rows oldest first by createdAt, so actions come back in the order they were created.
     */
    @Query("SELECT * FROM CheckoutXAuthorizeAction WHERE idCheckout = :idCheckout ORDER BY createdAt ASC")
    suspend fun listByIdCheckout(idCheckout: String): List<CheckoutXAuthorizeActionDto>

    /**
     * Matches the idRecipe column, not a column named id. If several rows match, Room returns the
     * first row read, and null if none do.
     */
    @Query("SELECT * FROM CheckoutXAuthorizeAction WHERE idRecipe = :id")
    suspend fun getById(id: String): CheckoutXAuthorizeActionDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg checkoutXAuthorizeActions: CheckoutXAuthorizeActionDto)

    /**
     * Matches rows by primary key; a row that is not in the table is skipped without error.
     */
    @Update
    suspend fun update(vararg checkoutXAuthorizeActions: CheckoutXAuthorizeActionDto)

    @Delete
    suspend fun delete(vararg checkoutXAuthorizeActions: CheckoutXAuthorizeActionDto)

    /**
     * Deletes by idRecipe, the same column that getById reads.
     */
    @Query("DELETE FROM CheckoutXAuthorizeAction WHERE idRecipe = :id")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM CheckoutXAuthorizeAction")
    suspend fun delete()

    /**
     * Removes every action of one checkout and leaves other checkouts untouched.
     */
    @Query("DELETE FROM CheckoutXAuthorizeAction WHERE idCheckout = :idCheckout")
    suspend fun deleteByIdCheckout(idCheckout: String)
}
