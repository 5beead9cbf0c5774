/*
 * Keeps the preparation notes of products in the company database, reading them back as domain
 * entities and refilling them from a separate sync database. Reads go through the DAO and a data
 * mapper that turns each stored DTO into a ProductXPreparationNoteEntity. sync clears the local
 * table first, then copies every row from the sync database, which comes from a Koin scope. Rows
 * are inserted in batches so that only one batch is held in memory at a time.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.ProductXPreparationNoteSyncDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper.ProductXPreparationNoteSyncDtoMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXPreparationNoteDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPreparationNoteRepository
import com.jalvovia.core.android.library.core_model.product.ProductXPreparationNoteEntity

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

import timber.log.Timber

class ProductXPreparationNoteRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : ProductXPreparationNoteRepository, KoinComponent {

    /**
     * The mapper is built on first use and then reused for every later read.
     */
    private val productXPreparationNoteDtoDataMapper by lazy {
        ProductXPreparationNoteDtoDataMapper()
    }

    override suspend fun deleteByIdProduct(idProduct: String) {
        companyDatabase.productXPreparationNoteDao().deleteByIdProduct(idProduct)
    }

    override suspend fun listByIdProduct(idProduct: String): List<ProductXPreparationNoteEntity> {
        // Each stored row is mapped on its own, so a product with no notes gives an empty list.
        return companyDatabase.productXPreparationNoteDao().listByIdProduct(idProduct).map {
            productXPreparationNoteDtoDataMapper.map(it)
        }
    }

    override suspend fun sync(idCompany: String) {
        val start = System.currentTimeMillis()

        // getOrCreateScope returns the scope already registered under this id when there is one,
        // so repeated syncs share the same scoped CompanyDatabaseSync.
        val scopeApp = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))

        // Resolved lazily, so the Koin lookup only happens when readableDatabase is first read
        // below.
        val companyDatabaseSync by lazy { scopeApp.get<CompanyDatabaseSync>() }

        // The local table is cleared before the table check, so it stays empty when the sync
        // database has no ProductXPreparationNote table.
        companyDatabase.productXPreparationNoteDao().delete()
        val readableDatabase = companyDatabaseSync.openHelper.readableDatabase
        // Only copy rows when the table exists in the sync database
        val hasTable = readableDatabase.tableInfo("ProductXPreparationNote").use { c ->
            c.count.isGtZero
        }
        if (hasTable) {
            val sql = "SELECT * FROM ProductXPreparationNote"
            readableDatabase.query(sql).use { cursor ->
                val productSyncRepositoryHelper =
                    ProductXPreparationNoteSyncDtoMapper(cursor)
                val list = arrayListOf<ProductXPreparationNoteDto>()
                while (cursor.moveToNext()) {
                    list.add(productSyncRepositoryHelper.map(cursor))
                    // The batch is flushed at 10,000 rows; for example, 25,000 source rows give
                    // inserts of 10,000 and 10,000, and the last 5,000 are inserted after the
                    // loop.
                    if (list.size.equal(Int.thousand * Int.ten)) {
                        companyDatabase.productXPreparationNoteDao().add(list)
                        list.clear()
                    }
                }
                // Inserts the final partial batch, which is skipped when the row count is an exact
                // multiple of 10,000.
                if (list.isNotEmpty()) {
                    companyDatabase.productXPreparationNoteDao().add(list)
                }
            }
        }

        val end = System.currentTimeMillis()
        // Logs the time the whole sync took in milliseconds, under the tag "sqlite".
        Timber.tag("sqlite").d("ProductXPreparationNote Sync (${end - start}ms)")
    }
}
