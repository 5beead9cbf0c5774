/*
 * Turns the current row of a sync cursor into a PrinterDto, using the column names in
 * PrinterSyncDto. Column indexes are looked up on the cursor passed to the constructor and cached.
 * They are then reused to read whatever cursor is passed to map, so both cursors must share the
 * same column layout. mapOrEmpty adds a null guard in front of map.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.mapper

import android.database.Cursor

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.PrinterDpiEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.extensions_android.getIntValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.PrinterSyncDto

class PrinterSyncDtoMapper(private val cursor: Cursor): Mapper<Cursor, PrinterDto> {

    /**
     * The index is resolved on first access and then kept for the mapper's lifetime.
     * Cursor.getColumnIndex returns -1 when the column is missing.
     */
    private val indexId by lazy { cursor.getColumnIndex(PrinterSyncDto.COLUMN_ID) }

    private val indexIp by lazy { cursor.getColumnIndex(PrinterSyncDto.COLUMN_IP) }

    private val indexName by lazy { cursor.getColumnIndex(PrinterSyncDto.COLUMN_NAME) }

    private val indexIdPrinterPaperWidth by lazy { cursor.getColumnIndex(PrinterSyncDto.COLUMN_ID_PRINTER_PAPER_WIDTH) }

    private val indexIdPrinterType by lazy { cursor.getColumnIndex(PrinterSyncDto.COLUMN_ID_PRINTER_TYPE) }

    private val indexIdPrinterDpi by lazy { cursor.getColumnIndex(PrinterSyncDto.COLUMN_ID_PRINTER_DPI) }

    private val indexMarginTop by lazy { cursor.getColumnIndex(PrinterSyncDto.COLUMN_MARGIN_TOP) }

    private val indexMarginLeft by lazy { cursor.getColumnIndex(PrinterSyncDto.COLUMN_MARGIN_LEFT) }

    /**
     * Reads only the row the cursor currently points at. Moving the cursor between calls is left
     * to the caller.
     */
    override fun map(origin: Cursor): PrinterDto {
        return PrinterDto(
            id = origin.getStringValidateIndex(indexId),
            ip = origin.getStringValidateIndex(indexIp),
            name = origin.getStringValidateIndex(indexName),
            printerPaperWidth = PrinterPaperWidthEnum.find(origin.getIntValidateIndex(indexIdPrinterPaperWidth), PrinterPaperWidthEnum.Ticket80mm),
            printerType = PrinterTypeEnum.find(origin.getIntValidateIndex(indexIdPrinterType), PrinterTypeEnum.Ticket),
            printerDpi = PrinterDpiEnum.find(origin.getIntValidateIndex(indexIdPrinterDpi), PrinterDpiEnum.Dpi203),
            marginTop = origin.getIntValidateIndex(indexMarginTop),
            marginLeft = origin.getIntValidateIndex(indexMarginLeft),
        )
    }

    /**
     * A null cursor returns a default-constructed PrinterDto without touching the lazy indexes. A
     * non-null cursor goes through map.
     */
    override fun mapOrEmpty(origin: Cursor?): PrinterDto {
        return if(origin.isNull()) PrinterDto() else map(origin)
    }
}
