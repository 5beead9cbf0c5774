/*
 * Declares the Room data-access contract for the Printer table. It covers batch insert, update and
 * delete of PrinterDto rows, a full wipe and a delete by id. Reads return plain rows or
 * PrinterWithDetailDto results, optionally filtered by id or printer type. Every method suspends,
 * so callers run it from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.custom.PrinterWithDetailDto

@Dao
interface PrinterDao {
    /**
     * REPLACE turns an insert that hits an existing key into delete-then-insert, so re-adding the
     * same printers acts as an upsert instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(printers: List<PrinterDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(printers: Array<PrinterDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(printers: Array<PrinterDto>)

    @Delete
    suspend fun delete(printers: Array<PrinterDto>)

    @Query("DELETE FROM Printer")
    suspend fun delete()

    @Query("SELECT * FROM Printer")
    suspend fun list(): List<PrinterDto>

    @Transaction
    @Query("SELECT * FROM Printer")
    suspend fun listWithDetail(): List<PrinterWithDetailDto>

    @Transaction
    @Query("SELECT * FROM Printer WHERE id = :id")
    suspend fun getWithDetailById(id: String): PrinterDto?

    @Transaction
    @Query("SELECT * FROM Printer WHERE id = :id")
    suspend fun getById(id: String): PrinterDto?

    @Transaction
    @Query("DELETE FROM Printer WHERE id = :id")
    suspend fun deleteById(id: String)

    @Transaction
    @Query("SELECT * FROM Printer WHERE printerType = :printerType")
    suspend fun listWithDetailByPrinterType(printerType: PrinterTypeEnum): List<PrinterWithDetailDto>
}
