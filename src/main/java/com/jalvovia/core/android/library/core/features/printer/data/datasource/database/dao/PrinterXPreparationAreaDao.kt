/*
 * Declares the Room contract for the PrinterXPreparationArea table. It covers batch add, update
 * and delete of rows, a full wipe and a full listing. It also gives a detailed listing for one
 * printer, filtered by the supervisor flag.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.custom.PrinterXPreparationAreaWithDetailDto

@Dao
interface PrinterXPreparationAreaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(printerXPreparationAreas: List<PrinterXPreparationAreaDto>)

    /**
     * A vararg parameter compiles to an array, so callers may pass one item, several, or a spread
     * array; passing none writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg printerXPreparationAreas: PrinterXPreparationAreaDto)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg printerXPreparationAreas: PrinterXPreparationAreaDto)

    @Delete
    suspend fun delete(vararg printerXPreparationAreas: PrinterXPreparationAreaDto)

    @Query("DELETE FROM PrinterXPreparationArea")
    suspend fun delete()

    @Query("SELECT * FROM PrinterXPreparationArea")
    suspend fun list(): List<PrinterXPreparationAreaDto>

    @Transaction
    @Query("SELECT * FROM PrinterXPreparationArea WHERE idPrinter = :idPrinter AND supervisor = :supervisor")
    suspend fun listWithDetailByIdPrinterAndSupervisor(idPrinter: String, supervisor: Boolean): List<PrinterXPreparationAreaWithDetailDto>
}
