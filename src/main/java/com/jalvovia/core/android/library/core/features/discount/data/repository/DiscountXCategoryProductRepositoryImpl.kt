/*
 * Rebuilds the local DiscountXCategoryProduct table from the sync database of the same name. Each
 * sync call empties the local table and then reads the sync database, taken from a Koin scope,
 * only if the source table is present. Rows are mapped one cursor position at a time and inserted
 * in chunks of 10,000, and the total time is logged.
 */
package com.jalvovia.core.android.library.core.features.discount.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.DiscountXCategoryProductSyncDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper.DiscountXCategoryProductSyncDtoMapper
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXCategoryProductRepository
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

class DiscountXCategoryProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : DiscountXCategoryProductRepository, KoinComponent {

    override suspend fun sync(idCompany: String) {
        val timeStart = System.currentTimeMillis()

        // Uses the same scope id and qualifier as the discount schedule sync, so both repositories
        // draw CompanyDatabaseSync from one Koin scope.
        val scope = getKoin().getOrCreateScope(
            scopeId = "ScopeCompanyDatabaseSync",
            qualifier = named("CompanyDatabaseSync")
        )

        // Resolution is deferred until first access, which comes only after the local delete
        // below.
        val databaseSync: CompanyDatabaseSync by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            scope.get<CompanyDatabaseSync>()
        }

        // Clearing first means a missing or empty source table results in an empty local table,
        // not stale data.
        companyDatabase.discountXCategoryProductDao().delete()

        val dbSync = databaseSync.openHelper.readableDatabase
        val existTable = dbSync.tableInfo("DiscountXCategoryProduct").use { it.count.isGtZero }

        if (existTable) {
            // The mapper is built once from this cursor and then reused to map each row as the
            // cursor advances.
            dbSync.query("SELECT * FROM DiscountXCategoryProduct").use { cursor ->
                val discountXCategoryProductSyncDtoMapper = DiscountXCategoryProductSyncDtoMapper(cursor)

                var discountXCategoryProductSyncDtoList = mutableListOf<DiscountXCategoryProductDto>()
                while (cursor.moveToNext()) {
                    discountXCategoryProductSyncDtoList.add(discountXCategoryProductSyncDtoMapper.map(cursor))

                    // Insert in batches of 10,000 rows
                    if(discountXCategoryProductSyncDtoList.size.equal(Int.thousand * Int.ten)){
                        companyDatabase.discountXCategoryProductDao()
                            .add(discountXCategoryProducts = discountXCategoryProductSyncDtoList)
                        discountXCategoryProductSyncDtoList.clear()
                    }
                }

                // Flushes any partial final batch; with 9,999 or fewer source rows this is the
                // only insert.
                if(discountXCategoryProductSyncDtoList.isNotEmpty()){
                    companyDatabase.discountXCategoryProductDao()
                        .add(discountXCategoryProducts = discountXCategoryProductSyncDtoList)
                }
            }
        }

        // The logged duration covers the delete, scope lookup and every insert, not just the read.
        Timber.tag("sqlite").d("DiscountXCategoryProduct Sync (${System.currentTimeMillis() - timeStart}ms)")
    }
}
