/*
 * Table and column names of the printer-to-preparation-area link rows, including the supervisor
 * flag, read during sync.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync

object PrinterXPreparationAreaSyncDto {
    const val TABLE = "PrinterXPreparationArea"
    const val COLUMN_ID_PRINTER = "idPrinter"
    const val COLUMN_ID_PREPARATION_AREA = "idPreparationArea"
    const val COLUMN_IS_SUPERVISOR = "isSupervisor"
}
