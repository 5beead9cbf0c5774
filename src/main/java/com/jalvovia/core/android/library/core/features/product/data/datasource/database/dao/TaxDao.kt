/*
 * Room access to the Tax table: reads return every row, the row flagged isMain, or one row by id;
 * inserts and updates replace conflicting rows; deletes go by entity, by id or clear the table,
 * each a suspend call in a transaction.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto

@Dao
interface TaxDao {

    @Transaction
    @Query("SELECT * FROM Tax")
    suspend fun list(): List<TaxDto>

    /**
     * Null when no row has isMain = 1; if several do, Room keeps only the first row read.
     */
    @Transaction
    @Query("SELECT * FROM Tax where isMain = 1")
    suspend fun getMain(): TaxDto?

    @Transaction
    @Query("SELECT * FROM Tax WHERE id = :id")
    suspend fun getById(id: String): TaxDto?

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(taxes: List<TaxDto>)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg taxes: TaxDto)

    @Transaction
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg taxes: TaxDto)

    @Transaction
    @Delete
    suspend fun delete(vararg taxes: TaxDto)

    /**
     * A bare delete() call resolves to this overload and empties the table, not to the vararg one.
     */
    @Transaction
    @Query("DELETE FROM Tax")
    suspend fun delete()

    @Transaction
    @Query("DELETE FROM Tax WHERE id = :id")
    suspend fun deleteById(id: String)
}
