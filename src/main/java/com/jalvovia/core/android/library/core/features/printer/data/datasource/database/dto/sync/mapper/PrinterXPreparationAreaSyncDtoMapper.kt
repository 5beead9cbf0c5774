/*
 * Turns the current row of a sync cursor into one PrinterXPreparationAreaDto link, including its
 * supervisor flag. Column indexes are resolved lazily on the constructor's cursor and reused for
 * every row read through map.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.PrinterXPreparationAreaSyncDto

class PrinterXPreparationAreaSyncDtoMapper(private val cursor: Cursor): Mapper<Cursor, PrinterXPreparationAreaDto> {

    private val indexIdPrinter by lazy { cursor.getColumnIndex(PrinterXPreparationAreaSyncDto.COLUMN_ID_PRINTER) }

    private val indexIdPreparationArea by lazy { cursor.getColumnIndex(PrinterXPreparationAreaSyncDto.COLUMN_ID_PREPARATION_AREA) }

    /**
     * This index is resolved on first use like the others, so the cursor passed to map must have
     * the same column layout.
     */
    private val indexIsSupervisor by lazy { cursor.getColumnIndex(PrinterXPreparationAreaSyncDto.COLUMN_IS_SUPERVISOR) }

    override fun map(origin: Cursor): PrinterXPreparationAreaDto {
        return PrinterXPreparationAreaDto(
            idPrinter = origin.getStringValidateIndex(indexIdPrinter),
            idPreparationArea = origin.getStringValidateIndex(indexIdPreparationArea),
            supervisor = origin.getBooleanValidateIndex(indexIsSupervisor),
        )
    }

    /**
     * Returns a default-constructed DTO for a null cursor, otherwise the mapped current row.
     */
    override fun mapOrEmpty(origin: Cursor?): PrinterXPreparationAreaDto {
        return if(origin.isNull()) PrinterXPreparationAreaDto() else map(origin)
    }
}
