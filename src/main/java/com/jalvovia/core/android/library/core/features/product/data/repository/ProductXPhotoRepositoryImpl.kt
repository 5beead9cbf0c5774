/*
 * Rebuilds and reads product photo links in the local company database. Reads by product go
 * through the DAO, and each row is turned into a domain entity by one lazily created mapper. Sync
 * first empties the local table. If the sync database has a ProductXPhoto table, its rows are read
 * through a cursor, mapped and inserted in chunks, and the elapsed time is logged.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper.ProductXPhotoSyncDtoMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXPhotoDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPhotoRepository
import com.jalvovia.core.android.library.core_model.product.ProductXPhotoEntity

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

import timber.log.Timber

class ProductXPhotoRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : ProductXPhotoRepository, KoinComponent {

    /**
     * Built on first use and then reused by every later listByIdProduct call.
     */
    private val productXPhotoDtoDataMapper: ProductXPhotoDtoDataMapper by lazy {
        ProductXPhotoDtoDataMapper()
    }

    override suspend fun deleteByIdProduct(idProduct: String) {
        companyDatabase.productXPhotoDao().deleteByIdProduct(idProduct)
    }

    /**
     * Gives back an empty list when no rows match idProduct.
     */
    override suspend fun listByIdProduct(idProduct: String): List<ProductXPhotoEntity> {
        val dtos = companyDatabase.productXPhotoDao().listByIdProduct(
            idProduct = idProduct
        )
        return dtos.map {
            productXPhotoDtoDataMapper.map(it)
        }
    }

    override suspend fun sync(idCompany: String) {
        val startTime = System.currentTimeMillis()

        // getOrCreateScope reuses the scope with this id if it already exists, so repeated syncs
        // share one CompanyDatabaseSync.
        val client = getKoin().getOrCreateScope(
            "ScopeCompanyDatabaseSync",
            named("CompanyDatabaseSync")
        )

        // Resolved lazily from the scope, so the first access is when the readable database is
        // opened below.
        val companyDatabaseSync: CompanyDatabaseSync by lazy { client.get() }

        // Local rows are deleted before the table check, so when the sync database lacks the table
        // the local table stays empty.
        companyDatabase.productXPhotoDao().delete()

        val sqLiteDatabase: SupportSQLiteDatabase = companyDatabaseSync.openHelper.readableDatabase

        // A table info cursor with at least one row is taken to mean that the table exists.
        val tableExists = sqLiteDatabase.tableInfo(
            tableName = "ProductXPhoto"
        ).use {
            it.count.isGtZero
        }

        if (tableExists) {
            sqLiteDatabase.query(
                query = "SELECT * FROM ProductXPhoto"
            ).use {
                // One mapper is built per cursor and reused for every row.
                val productXPhotoDto = ProductXPhotoSyncDtoMapper(cursor = it)
                val items = mutableListOf<ProductXPhotoDto>()
                while (it.moveToNext()) {
                    items.add(
                        element = productXPhotoDto.map(origin = it)
                    )
                    // insert in batches of ten thousand rows
                    if (items.size.equal(Int.thousand * Int.ten)) {
                        /* add items */
                        companyDatabase.productXPhotoDao().add(
                            productXPhotos = items
                        )
                        // Clearing the list after each insert keeps it at one chunk at most.
                        items.clear()
                    }
                }
                // Inserts the leftover rows, for example the last 5,000 of 25,000 after two full
                // chunks of 10,000.
                if (items.isNotEmpty()) {
                    /* add items */
                    companyDatabase.productXPhotoDao().add(
                        productXPhotos = items
                    )
                }
            }
        }

        Timber.tag("sqlite").d("ProductXPhoto Sync (${System.currentTimeMillis() - startTime}ms)")
    }

}
