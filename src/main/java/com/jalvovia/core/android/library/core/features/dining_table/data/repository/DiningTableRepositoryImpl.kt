/*
 * Reads dining tables from the local company database as domain entities, and refills them from
 * the sync database. getById and list go through the DAO and convert each DTO with
 * DiningTableDtoDataMapper. sync deletes every local row, then streams the sync table through
 * DiningTableSyncDtoMapper and inserts the rows in batches.
 */
package com.jalvovia.core.android.library.core.features.dining_table.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.DiningTableDto
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.DiningTableSyncDto
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.sync.mapper.DiningTableSyncDtoMapper
import com.jalvovia.core.android.library.core.features.dining_table.data.mapper.DiningTableDtoDataMapper
import com.jalvovia.core.android.library.core.features.dining_table.domain.repository.DiningTableRepository
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

import timber.log.Timber

class DiningTableRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : DiningTableRepository, KoinComponent {
    private val diningTableDtoDataMapper by lazy { DiningTableDtoDataMapper() }

    /**
     * Throws Failure.EmptyData when no row matches the id, so callers never receive a null entity.
     */
    override suspend fun getById(id: String): DiningTableEntity {
        val diningTableDto = companyDatabase.diningTableDao().getById(id)
            ?: throw Failure.EmptyData
        return diningTableDtoDataMapper.map(diningTableDto)
    }

    override suspend fun list(): List<DiningTableEntity> {
        val diningTableDtos = companyDatabase.diningTableDao().list()

        return diningTableDtos.map {
            diningTableDtoDataMapper.map(it)
        }
    }

    override suspend fun sync(idCompany: String) {
        val now = System.currentTimeMillis()

        // The scope is created on the first sync and found by its id afterwards. The inject
        // delegate is lazy, so the sync database is resolved only when openHelper is read below.
        val scope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
        val companyDatabaseSync: CompanyDatabaseSync by scope.inject()

        // The delete runs before the table check, so a sync database without the DiningTable table
        // leaves the local table empty.
        companyDatabase.diningTableDao().delete()

        val readableDatabase = companyDatabaseSync.openHelper.readableDatabase

        // Only copy rows when the sync database actually has the table
        val hasTable = readableDatabase.tableInfo(DiningTableSyncDto.TABLE).use {
            it.count.isGtZero
        }

        if (hasTable) {
            readableDatabase.query("SELECT * FROM ${DiningTableSyncDto.TABLE}")
                .use { cursor ->
                    val cursorMapper = DiningTableSyncDtoMapper(cursor)
                    // The buffer is cleared after each insert, so it holds at most one batch of
                    // mapped rows.
                    val items = ArrayList<DiningTableDto>()

                    while (cursor.moveToNext()) {
                        val item = cursorMapper.map(cursor)
                        items.add(item)

                        // Insert in batches of ten thousand rows
                        if (items.size.equal(Int.thousand * Int.ten)) {
                            companyDatabase.diningTableDao().add(items)
                            items.clear()
                        }
                    }

                    // This flushes the last partial batch. It is skipped when the row count is
                    // zero or an exact multiple of ten thousand.
                    if (items.isNotEmpty()) {
                        companyDatabase.diningTableDao().add(items)
                    }
                }
        }

        // The elapsed time is measured from before the delete, so it covers the scope lookup, the
        // delete, the read and every insert.
        Timber.tag("sqlite").d("DiningTable Sync (${System.currentTimeMillis() - now}ms)")
    }
}
