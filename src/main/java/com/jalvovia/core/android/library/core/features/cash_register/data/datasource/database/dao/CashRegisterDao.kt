/*
 * Gives Room access to cash register rows. It inserts with replace, updates and deletes by entity,
 * deletes or reads by device id, and lists a device's rows by synced flag.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterDto

@Dao
interface CashRegisterDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg cashRegisters: CashRegisterDto)

    @Update
    suspend fun update(vararg cashRegisters: CashRegisterDto)

    @Delete
    suspend fun delete(vararg cashRegisters: CashRegisterDto)

    @Query("Delete from ${TableCashRegisters.NAME} where ${TableCashRegisters.ID_DEVICE}=:idDevice")
    suspend fun deleteByIdDevice(idDevice: String)

    @Query("Delete from ${TableCashRegisters.NAME} where ${TableCashRegisters.ID}>0")
    suspend fun delete()

    /**
     * Returns null when the device has no row; LIMIT 1 hides any further rows for the same device.
     */
    @Query("Select * from ${TableCashRegisters.NAME} where ${TableCashRegisters.ID_DEVICE}=:idDevice LIMIT 1")
    suspend fun getByIdDevice(idDevice: String): CashRegisterDto?

    @Query("Select * from ${TableCashRegisters.NAME} where ${TableCashRegisters.ID}>0")
    suspend fun list(): List<CashRegisterDto>

    /**
     * Unlike getByIdDevice, this returns every row for the device with the given synced flag, and
     * an empty list when none match.
     */
    @Query("Select * from ${TableCashRegisters.NAME} where ${TableCashRegisters.ID_DEVICE}=:idDevice AND ${TableCashRegisters.SYNCED}=:synced")
    suspend fun listByIdDeviceAndSynced(idDevice: String, synced: Boolean): List<CashRegisterDto>
}
