/*
 * Serves tax records from the local company database as domain entities and rebuilds that table
 * from a separate sync database. Reads fetch DTOs through the tax DAO and convert them with a
 * lazily built TaxDtoDataMapper. Sync gets the sync database from a Koin scope that is created or
 * reused on each call, clears the local table, then copies every row of the sync database's Tax
 * table in batches.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.TaxSyncDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper.TaxSyncDtoMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.TaxDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.TaxRepository
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

class TaxRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : TaxRepository, KoinComponent {

    private val taxDtoDataMapper: TaxDtoDataMapper by lazy {
        TaxDtoDataMapper()
    }

    /**
     * A missing id throws Failure.EmptyData rather than returning null, unlike getMain, which
     * passes a possibly missing row to mapOrNull.
     */
    override suspend fun getById(id: String): TaxEntity =
        (companyDatabase.taxDao().getById(id)
            ?: throw Failure.EmptyData).let {
            taxDtoDataMapper.map(it)
        }

    override suspend fun getMain(): TaxEntity? =
        companyDatabase.taxDao().getMain().let {
            taxDtoDataMapper.mapOrNull(it)
        }

    override suspend fun list(): List<TaxEntity> =
        companyDatabase.taxDao().list().map {
            taxDtoDataMapper.map(it)
        }

    override suspend fun sync(idCompany: String) {

        val timeStart = System.currentTimeMillis()

        val scopeDatabaseSync = getKoin().getOrCreateScope(
            "ScopeCompanyDatabaseSync", named("CompanyDatabaseSync")
        )

        val dbSync by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            scopeDatabaseSync.get<CompanyDatabaseSync>()
        }

        // Deletion happens before the table check, so when the sync database has no Tax table the
        // local table is left empty.
        companyDatabase.taxDao().delete()

        val sqliteDb = dbSync.openHelper.readableDatabase

        // A positive row count from the table info query means the Tax table exists; use closes
        // that cursor before the data query opens.
        val hasTable = sqliteDb.tableInfo("Tax").use {
            it.count.isGtZero()
        }

        if (hasTable) {

            sqliteDb.query("SELECT * FROM Tax").use {

                val cursor = it
                val taxSyncDtoMapper = TaxSyncDtoMapper(cursor)

                val elements = arrayListOf<TaxDto>()

                while (it.moveToNext()) {

                    elements += taxSyncDtoMapper.map(cursor)

                    // Insert in batches to keep memory usage bounded
                    if (elements.size.equal(Int.thousand * Int.ten)) {
                        // The batch size is 1000 × 10 = 10,000, so 25,000 source rows are inserted
                        // as two full batches here and 5,000 in the final insert below.
                        companyDatabase.taxDao().add(elements)
                        elements.clear()
                    }
                }

                // Inserts the partial last batch, which is skipped when the row count is an exact
                // multiple of 10,000.
                if (elements.isNotEmpty()) {
                    companyDatabase.taxDao().add(elements)
                }
            }
        }

        // The logged time covers both the delete and the copy.
        Timber.tag("sqlite").d("Tax Sync (${System.currentTimeMillis() - timeStart}ms)")
    }
}
