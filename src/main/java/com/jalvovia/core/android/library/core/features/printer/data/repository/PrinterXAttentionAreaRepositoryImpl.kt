/*
 * Replaces the local printer–attention-area links with the rows held in a separate sync database.
 * sync first clears the local table. If the sync database has a PrinterXAttentionArea table, it
 * reads every row through a cursor, maps each row to a DTO and inserts the DTOs in batches. It
 * then logs the elapsed time. The sync database is resolved from a Koin scope, which must define
 * CompanyDatabaseSync.
 */
package com.jalvovia.core.android.library.core.features.printer.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXAttentionAreaDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.mapper.PrinterXAttentionAreaSyncDtoMapper
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterXAttentionAreaRepository

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

import timber.log.Timber

class PrinterXAttentionAreaRepositoryImpl(private val companyDatabase: CompanyDatabase) :
    PrinterXAttentionAreaRepository, KoinComponent {

    override suspend fun sync(idCompany: String) {
        val time = System.currentTimeMillis()

        // getOrCreateScope reuses an existing scope with this id instead of creating a new one on
        // each call.
        val scope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
        // inject is lazy, so the instance is resolved only at the .value access below.
        val companyDatabaseSync = scope.inject<CompanyDatabaseSync>()

        // The delete runs before the source table is checked, so if the table is missing the local
        // links are left empty.
        companyDatabase.printerXAttentionAreaDao().delete()

        val db = companyDatabaseSync.value.openHelper.readableDatabase
        // Rows are read only when the tableInfo cursor reports more than zero rows; use closes
        // that cursor.
        if (db.tableInfo("PrinterXAttentionArea").use { it.count.isGtZero() }) {
            val cursor = db.query("SELECT * FROM PrinterXAttentionArea")
            cursor.use {
                val mapperObj = PrinterXAttentionAreaSyncDtoMapper(cursor)
                val listObj = mutableListOf<PrinterXAttentionAreaDto>()
                // Rows are inserted in batches of 10,000
                while (it.moveToNext()) {
                    listObj.add(mapperObj.map(cursor))
                    // With 25,000 rows, full batches are inserted at 10,000 and 20,000, and the
                    // remaining 5,000 are inserted after the loop.
                    if (listObj.size.equal(Int.thousand * Int.ten)) {
                        companyDatabase.printerXAttentionAreaDao().add(listObj)
                        // Clearing the list after each insert keeps at most one batch in memory.
                        listObj.clear()
                    }
                }
                // Inserts the partial batch that is left over; this is skipped for zero rows or
                // for an exact multiple of the batch size.
                if (listObj.isNotEmpty())
                    companyDatabase.printerXAttentionAreaDao().add(listObj)
            }
        }

        // The elapsed time covers the scope lookup, the delete, the reads and all inserts, and it
        // is logged even when no table was found.
        Timber.tag("sqlite").d("PrinterXAttentionArea Sync (${System.currentTimeMillis() - time}ms)")
    }
}
