/*
 * Declares the Room contract for the PrinterXAttentionArea link table, whose rows pair an
 * idPrinter with an idAttentionArea. It offers batch add, update and delete of link rows, a full
 * wipe, and lookup or removal of one link by both ids. The implementation below runs every write
 * inside a transaction.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXAttentionAreaDto

@Dao
interface PrinterXAttentionAreaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(printerXAttentionAreas: List<PrinterXAttentionAreaDto>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(printerXAttentionAreas: Array<PrinterXAttentionAreaDto>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(printerXAttentionAreas: Array<PrinterXAttentionAreaDto>)

    @Delete
    suspend fun delete(printerXAttentionAreas: Array<PrinterXAttentionAreaDto>)

    @Query("DELETE FROM PrinterXAttentionArea")
    suspend fun delete()

    @Query("SELECT * FROM PrinterXAttentionArea")
    suspend fun list(): List<PrinterXAttentionAreaDto>

    /**
     * Both ids must match; the result is null when no link row exists for the pair.
     */
    @Query("SELECT * FROM PrinterXAttentionArea WHERE idPrinter = :idPrinter AND idAttentionArea = :idAttentionArea")
    suspend fun getByIdPrinterAndIdAttentionArea(idPrinter: String, idAttentionArea: String): PrinterXAttentionAreaDto?

    @Query("DELETE FROM PrinterXAttentionArea WHERE idPrinter = :idPrinter AND idAttentionArea = :idAttentionArea")
    suspend fun deleteByIdPrinterAndIdAttentionArea(idPrinter: String, idAttentionArea: String)
}
