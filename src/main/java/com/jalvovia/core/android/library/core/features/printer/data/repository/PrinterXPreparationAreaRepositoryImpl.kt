/*
 * Keeps a local copy of the links between printers and preparation areas, and reads from it.
 * Lookups query the company database's DAO and convert each joined preparation area into an
 * entity. Sync empties the local table. If the sync database, obtained from a Koin scope, has a
 * PrinterXPreparationArea table, sync then copies its rows across in fixed-size batches and logs
 * how long this took.
 */
package com.jalvovia.core.android.library.core.features.printer.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.preparation_area.data.mapper.PreparationAreaWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.PrinterXPreparationAreaSyncDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.mapper.PrinterXPreparationAreaSyncDtoMapper
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterXPreparationAreaRepository
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * Implementation of [PrinterXPreparationAreaRepository]
 * @property companyDatabase The company database to access printer X preparation area data
 * @property preparationAreaWithDetailDtoDataMapper The mapper to convert PreparationAreaWithDetailDto to PreparationAreaEntity
 */
internal class PrinterXPreparationAreaRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : PrinterXPreparationAreaRepository, KoinComponent {
    private val preparationAreaWithDetailDtoDataMapper = PreparationAreaWithDetailDtoDataMapper()
    /**
     * Each DAO row's preparationArea goes through mapOrEmpty, so the result has exactly as many
     * items as the DAO returned.
     */
    override suspend fun listByIdPrinterAndSupervisor(
        idPrinter: String,
        supervisor: Boolean
    ): List<PreparationAreaEntity> = companyDatabase.printerXPreparationAreaDao().listWithDetailByIdPrinterAndSupervisor(
        idPrinter, supervisor
    ).map { preparationAreaWithDetailDtoDataMapper.mapOrEmpty(it.preparationArea) }

    override suspend fun sync(idCompany: String) {
        val start = System.currentTimeMillis()
        // getOrCreateScope reuses an existing scope with this id or creates one, so repeated syncs
        // resolve CompanyDatabaseSync from the same scope.
        val scope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
        // Resolved lazily, so the sync database is only looked up when openHelper is first read
        // below.
        val coreCompanyDatabaseSync: CompanyDatabaseSync by scope.inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        // The delete runs before the source table is checked, so a sync against a source without
        // the table leaves the local table empty.
        companyDatabase.printerXPreparationAreaDao().delete()
        coreCompanyDatabaseSync.openHelper.readableDatabase.let { readableDatabase ->
            val tableExists = readableDatabase.tableInfo("PrinterXPreparationArea").use { cursor ->
                cursor.count.isGtZero()
            }
            // Querying a table that does not exist makes SQLite throw, so the copy runs only when
            // tableInfo returned at least one row.
            if (tableExists) {
                readableDatabase.query("SELECT * FROM PrinterXPreparationArea").use { printerXPreparationArea ->
                    PrinterXPreparationAreaSyncDtoMapper(printerXPreparationArea).run {
                        val list = arrayListOf<PrinterXPreparationAreaDto>()
                        // Copy rows in batches of 10,000
                        while (printerXPreparationArea.moveToNext()) {
                            list.add(map(printerXPreparationArea))
                            // For example, 25,000 source rows give two full inserts here and one
                            // 5,000-row insert after the loop.
                            if (list.size.equal(Int.thousand.times(Int.ten))) {
                                companyDatabase.printerXPreparationAreaDao().add(list)
                                // Clearing after each insert stops the next batch from inserting
                                // the same rows again.
                                list.clear()
                            }
                        }
                        // Skipped when the source is empty or its row count is an exact multiple
                        // of the batch size, which avoids an empty insert.
                        if (list.isNotEmpty()) {
                            companyDatabase.printerXPreparationAreaDao().add(list)
                        }
                    }
                }
            }
        }
        // The time logged covers the delete and the copy, and it is logged even when the source
        // table was missing.
        Timber.tag("sqlite").d("PrinterXPreparationArea Sync (${System.currentTimeMillis().minus(start)}ms)")
    }
}
