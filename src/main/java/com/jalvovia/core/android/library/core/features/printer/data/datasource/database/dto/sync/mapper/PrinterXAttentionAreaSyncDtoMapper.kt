/*
 * Turns the current row of a sync cursor into one PrinterXAttentionAreaDto link, using the column
 * names in PrinterXAttentionAreaSyncDto.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXAttentionAreaDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.PrinterXAttentionAreaSyncDto

class PrinterXAttentionAreaSyncDtoMapper(private val cursor: Cursor): Mapper<Cursor, PrinterXAttentionAreaDto> {

    /**
     * The index comes from the constructor's cursor on first use and is then reused. The cursor
     * passed to map must therefore expose the same columns.
     */
    private val indexIdPrinter by lazy { cursor.getColumnIndex(PrinterXAttentionAreaSyncDto.COLUMN_ID_PRINTER) }

    private val indexIdAttentionArea by lazy { cursor.getColumnIndex(PrinterXAttentionAreaSyncDto.COLUMN_ID_ATTENTION_AREA) }

    /**
     * Both ids are read as strings from the row the cursor points at.
     */
    override fun map(origin: Cursor): PrinterXAttentionAreaDto {
        return PrinterXAttentionAreaDto(
            idPrinter = origin.getStringValidateIndex(indexIdPrinter),
            idAttentionArea = origin.getStringValidateIndex(indexIdAttentionArea),
        )
    }

    /**
     * A null cursor gives a default-constructed link instead of reading any column.
     */
    override fun mapOrEmpty(origin: Cursor?): PrinterXAttentionAreaDto {
        return if(origin.isNull()) PrinterXAttentionAreaDto() else map(origin)
    }
}
