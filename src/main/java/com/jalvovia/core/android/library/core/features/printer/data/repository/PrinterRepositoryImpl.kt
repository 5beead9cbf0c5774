/*
 * Reads printers from the company database and rebuilds that table from a separate sync database.
 * list loads printer rows, either all of them or only those of one type, maps each row to an
 * entity, then attaches its preparation areas. sync empties the local printer table, copies every
 * row of the sync database's Printer table in batches, and then runs the preparation-area sync
 * followed by the attention-area sync. Koin provides both area repositories and the sync database
 * when they are first used.
 */
package com.jalvovia.core.android.library.core.features.printer.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.PrinterSyncDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.sync.mapper.PrinterSyncDtoMapper
import com.jalvovia.core.android.library.core.features.printer.data.mapper.PrinterWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterXAttentionAreaRepository
import com.jalvovia.core.android.library.core.features.printer.domain.repository.PrinterXPreparationAreaRepository
import com.jalvovia.core.android.library.core_model.printer.PrinterEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import timber.log.Timber

class PrinterRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
) : PrinterRepository, KoinComponent {

    /**
     * Resolved lazily from Koin on first access, not passed in through the constructor.
     */
    private val printerXAttentionAreaRepository by inject<PrinterXAttentionAreaRepository>()
    private val printerXPreparationAreaRepository by inject<PrinterXPreparationAreaRepository>()

    private val printerWithDetailDtoDataMapper by lazy {
        PrinterWithDetailDtoDataMapper()
    }

    /**
     * A null printerType returns every printer; any other value returns only printers of that
     * type.
     */
    override suspend fun list(printerType: PrinterTypeEnum?): List<PrinterEntity> {
        return companyDatabase.printerDao().run {
            if (printerType.isNull()) {
                listWithDetail()
            } else {
                listWithDetailByPrinterType(printerType = printerType)
            }
        }.map { printerWithDetailDtoDataMapper.map(origin = it) }.map { listPreparationAreas(printerEntity = it) }
    }

    /**
     * Makes two repository calls per printer, one with supervisor false and one with true, so
     * listing n printers costs 2n extra calls.
     */
    private suspend fun listPreparationAreas(printerEntity: PrinterEntity): PrinterEntity {
        return printerEntity.copy(
            preparationAreas = printerXPreparationAreaRepository.listByIdPrinterAndSupervisor(idPrinter = printerEntity.id, supervisor = false),
            preparationAreasSupervisor = printerXPreparationAreaRepository.listByIdPrinterAndSupervisor(idPrinter = printerEntity.id, supervisor = true),
        )
    }

    override suspend fun sync(idCompany: String) {
        val startTime = System.currentTimeMillis()

        // Reuses the scope with this id if it already exists, so repeated syncs share one
        // CompanyDatabaseSync instance.
        val scopeCompanyDatabaseSync = getKoin().getOrCreateScope(
            scopeId = "ScopeCompanyDatabaseSync",
            qualifier = named("CompanyDatabaseSync"),
        )
        val companyDatabaseSync: CompanyDatabaseSync by scopeCompanyDatabaseSync.inject()
        // The local table is cleared before the source is checked, so if the sync database has no
        // Printer table the local printer table stays empty.
        companyDatabase.printerDao().delete()
        val sqliteDatabase = companyDatabaseSync.openHelper.readableDatabase

        // A non-empty table-info cursor means the Printer table exists; use closes that cursor.
        if (sqliteDatabase.tableInfo(tableName = "Printer").use { it.count.isGtZero() }) {
            sqliteDatabase.query("SELECT * FROM Printer").use { cursor ->
                val printerSyncDtoMapper = PrinterSyncDtoMapper(cursor = cursor)
                mutableListOf<PrinterDto>().apply {
                    while (cursor.moveToNext()) {
                        val printerSyncDto = printerSyncDtoMapper.map(origin = cursor)
                        add(element = printerSyncDto)
                        // Insert in batches of 10,000 rows
                        if (size.equal(value = Int.thousand * Int.ten)) {
                            companyDatabase.printerDao().add(printers = this@apply)
                            // The list is cleared and reused after each batch insert: 25,000 rows
                            // are written as 10,000 at the 10,000th row, another 10,000 at the
                            // 20,000th, and the last 5,000 below.
                            clear()
                        }
                    }
                    // Writes the final partial batch; no insert happens when the row count is an
                    // exact multiple of the batch size.
                    if (isNotEmpty()) {
                        companyDatabase.printerDao().add(printers = this@apply)
                    }
                }
            }
        }

        // The logged time covers only the printer copy, not the two area syncs that follow.
        Timber.tag("sqlite").d("Printer Sync (${System.currentTimeMillis() - startTime}ms)")

        printerXPreparationAreaRepository.sync(idCompany = idCompany)
        printerXAttentionAreaRepository.sync(idCompany = idCompany)
    }

}
