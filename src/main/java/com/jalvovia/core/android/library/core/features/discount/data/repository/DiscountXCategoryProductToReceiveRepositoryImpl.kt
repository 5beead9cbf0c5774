/*
 * Rebuilds the local DiscountXCategoryProductToReceive table from the table of the same name in a
 * sync database taken from a Koin scope. sync first empties the local table through the DAO. It
 * then reads every source row through a cursor, maps each row with
 * DiscountXCategoryProductToReceiveSyncDtoMapper and writes the results back in bulk. The delete
 * runs before the source table is checked, so a missing source table leaves the local table empty.
 * Each run ends with a debug log of the elapsed milliseconds.
 */
package com.jalvovia.core.android.library.core.features.discount.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductToReceiveDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper.DiscountXCategoryProductToReceiveSyncDtoMapper
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXCategoryProductToReceiveRepository
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

class DiscountXCategoryProductToReceiveRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : DiscountXCategoryProductToReceiveRepository, KoinComponent {
    override suspend fun sync(idCompany: String) {
        val started = System.currentTimeMillis()
        // getOrCreateScope returns the existing scope with this id when one is already open, so
        // each sync resolves the database from that same scope.
        val scope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
        // Because this is lazy, the sync database is first resolved at the readableDatabase access
        // below, after the local delete has run.
        val database by lazy { scope.get<CompanyDatabaseSync>() }
        companyDatabase.discountXCategoryProductToReceiveDao().delete()
        val readableDatabase = database.openHelper.readableDatabase
        // Copy rows only when the table exists in the sync database
        val hasTable = readableDatabase.tableInfo(tableName = "DiscountXCategoryProductToReceive")
            .use { cursor -> cursor.count.isGtZero() }
        if (hasTable) {
            readableDatabase.query(query = "SELECT * FROM DiscountXCategoryProductToReceive")
                .use { cursor ->
                    val transformer = DiscountXCategoryProductToReceiveSyncDtoMapper(cursor)
                    // Rows build up here until a batch is full. With 25,000 source rows the DAO
                    // receives 10,000, then 10,000, then the remaining 5,000 after the loop.
                    val items = ArrayList<DiscountXCategoryProductToReceiveDto>()
                    while (cursor.moveToNext()) {
                        val entity = transformer.map(origin = cursor)
                        items.add(entity)
                        // Insert in batches of ten thousand rows
                        if (items.size.equal(Int.thousand * Int.ten)) {
                            companyDatabase.discountXCategoryProductToReceiveDao().add(discountXCategoryProductToReceives = items)
                            items.clear()
                        }
                    }
                    // Writes the last partial batch. When the row count is an exact multiple of
                    // 10,000, the list is already empty and no extra insert runs.
                    if (items.isNotEmpty()) companyDatabase.discountXCategoryProductToReceiveDao().add(discountXCategoryProductToReceives = items)
                }
        }
        Timber.tag(tag = "sqlite").d(message = "DiscountXCategoryProductToReceive Sync (${System.currentTimeMillis() - started}ms)")
    }
}
