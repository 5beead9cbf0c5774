/*
 * Table and column names of the printer-to-attention-area link rows read during sync.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync

object PrinterXAttentionAreaSyncDto {
    const val TABLE = "PrinterXAttentionArea"
    const val COLUMN_ID_PRINTER = "idPrinter"
    const val COLUMN_ID_ATTENTION_AREA = "idAttentionArea"
}
