/*
 * Gives Room access to cash register balance rows. Inserts replace rows with the same key, updates
 * and deletes match by entity, and queries filter by id, device, currency, completed flag or
 * synced flag. updateSynced sets the synced flag for one id, and listBySynced reads rows back by
 * that flag, so unsynced rows can be found and marked. The no-argument delete and list only match
 * rows whose ID compares greater than 0.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterBalanceDto

@Dao
interface CashRegisterBalanceDao {

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one inserted, so
     * re-adding overwrites instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg cashRegisterBalances: CashRegisterBalanceDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(cashRegisterBalances: List<CashRegisterBalanceDto>)

    @Update
    suspend fun update(vararg cashRegisterBalances: CashRegisterBalanceDto)

    @Delete
    suspend fun delete(vararg cashRegisterBalances: CashRegisterBalanceDto)

    /**
     * Changes only the synced column; an id with no row updates nothing and raises no error.
     */
    @Query("Update ${TableCashRegisterBalances.NAME} set ${TableCashRegisterBalances.SYNCED}=:synced where ${TableCashRegisterBalances.ID}=:id")
    suspend fun updateSynced(id: String, synced: Boolean)

    @Query("Delete from ${TableCashRegisterBalances.NAME} where ${TableCashRegisterBalances.ID}=:id")
    suspend fun deleteById(id: String)

    @Query("Delete from ${TableCashRegisterBalances.NAME} where ${TableCashRegisterBalances.ID}>0")
    suspend fun delete()

    /**
     * LIMIT 1 with no ORDER BY returns null when nothing matches and an unspecified one of several
     * matches when device, currency and completed repeat.
     */
    @Query("Select * from ${TableCashRegisterBalances.NAME} where ${TableCashRegisterBalances.ID_DEVICE}=:idDevice and ${TableCashRegisterBalances.CURRENCY}=:currency and ${TableCashRegisterBalances.COMPLETED}=:completed LIMIT 1")
    suspend fun getByIdDeviceAndCurrencyAndCompleted(
        idDevice: String,
        currency: CurrencyEnum,
        completed: Boolean
    ): CashRegisterBalanceDto?

    @Query("Select * from ${TableCashRegisterBalances.NAME} where ${TableCashRegisterBalances.ID}=:id LIMIT 1")
    suspend fun getById(id: String): CashRegisterBalanceDto?

    @Query("Select * from ${TableCashRegisterBalances.NAME} where ${TableCashRegisterBalances.SYNCED}=:synced")
    suspend fun listBySynced(synced: Boolean): List<CashRegisterBalanceDto>

    @Query("Select * from ${TableCashRegisterBalances.NAME} where ${TableCashRegisterBalances.CURRENCY}=:currency")
    suspend fun listByCurrency(currency: CurrencyEnum): List<CashRegisterBalanceDto>

    @Query("Select * from ${TableCashRegisterBalances.NAME} where ${TableCashRegisterBalances.COMPLETED}=:completed")
    suspend fun listByCompleted(completed: Boolean): List<CashRegisterBalanceDto>

    @Query("Select * from ${TableCashRegisterBalances.NAME} where ${TableCashRegisterBalances.ID}>0")
    suspend fun list(): List<CashRegisterBalanceDto>
}
