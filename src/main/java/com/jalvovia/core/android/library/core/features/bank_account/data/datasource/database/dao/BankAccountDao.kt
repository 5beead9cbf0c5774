/*
 * Room data access for the bank account table: deletes of all rows, of given rows or by id, an
 * update that replaces on conflict, an insert that aborts on a duplicate id, and reads of all
 * rows, of rows filtered by the active flag, or of one row by id.
 */
package com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.bank_account.data.datasource.database.dto.BankAccountDto

@Dao
interface BankAccountDao {
    /**
     * The no-argument overload removes every row, while the overload below removes only rows whose
     * primary keys match the given DTOs.
     */
    @Query("DELETE FROM ${BankAccountDto.TABLE}")
    suspend fun delete()

    @Delete
    suspend fun delete(bankAccounts: Array<out BankAccountDto>)

    @Query(" DELETE FROM ${BankAccountDto.TABLE} WHERE id = :id ")
    suspend fun deleteById(id: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg bankAccounts: BankAccountDto)

    /**
     * ABORT makes inserting an id that already exists throw, so rows that may already be stored
     * must go through update instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(vararg bankAccounts: BankAccountDto)

    @Query(" SELECT * FROM ${BankAccountDto.TABLE} ")
    suspend fun list(): List<BankAccountDto>

    @Query(" SELECT * FROM ${BankAccountDto.TABLE} WHERE ${BankAccountDto.COLUMN_ACTIVE} = :active ")
    suspend fun listByActive(active: Boolean): List<BankAccountDto>

    /**
     * Returns null when no row has that id, rather than throwing.
     */
    @Query(" SELECT * FROM ${BankAccountDto.TABLE} WHERE id = :id ")
    suspend fun getById(id: String): BankAccountDto?

}
