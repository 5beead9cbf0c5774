/*
 * Table and column names of the Printer table as read by the sync cursor mappers, kept apart from
 * the Room DTO constants.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync

object PrinterSyncDto {
    const val TABLE = "Printer"
    const val COLUMN_ID = "id"
    const val COLUMN_IP = "ip"
    const val COLUMN_NAME = "name"
    const val COLUMN_ID_PRINTER_PAPER_WIDTH = "idPrinterPaperWidth"
    const val COLUMN_ID_PRINTER_TYPE = "idPrinterType"
    const val COLUMN_ID_PRINTER_DPI = "idPrinterDpi"
    const val COLUMN_MARGIN_TOP = "marginTop"
    const val COLUMN_MARGIN_LEFT = "marginLeft"
}
