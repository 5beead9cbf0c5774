/*
 * Replaces the local DiscountXProduct table with the rows of the DiscountXProduct table in the
 * sync database resolved from a Koin scope. sync clears the local table and confirms that the
 * source table exists. It then streams the source rows through a cursor, converts each with
 * DiscountXProductSyncDtoMapper, inserts them through the DAO in fixed-size batches, and logs the
 * elapsed time under the "sqlite" tag. Since clearing happens first, an absent source table leaves
 * the local table empty.
 */
package com.jalvovia.core.android.library.core.features.discount.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper.DiscountXProductSyncDtoMapper
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXProductRepository
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

class DiscountXProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : DiscountXProductRepository, KoinComponent {
    override suspend fun sync(idCompany: String) {
        val started = System.currentTimeMillis()
        // An existing scope with this id is returned instead of a new one, so calls that use this
        // id share one scope.
        val scope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
        val database by lazy { scope.get<CompanyDatabaseSync>() }
        companyDatabase.discountXProductDao().delete()
        val readableDatabase = database.openHelper.readableDatabase
        // Copy rows only when the table exists in the sync database
        val hasTable = readableDatabase.tableInfo(tableName = "DiscountXProduct")
            .use { cursor -> cursor.count.isGtZero() }
        if (hasTable) {
            readableDatabase.query(query = "SELECT * FROM DiscountXProduct")
                .use { cursor ->
                    val transformer = DiscountXProductSyncDtoMapper(cursor)
                    val items = ArrayList<DiscountXProductDto>()
                    while (cursor.moveToNext()) {
                        val entity = transformer.map(origin = cursor)
                        items.add(entity)
                        // Insert in batches of ten thousand rows
                        if (items.size.equal(Int.thousand * Int.ten)) {
                            companyDatabase.discountXProductDao().add(discountXProducts = items)
                            items.clear()
                        }
                    }
                    // Inserts whatever is left below the batch size. For example, 10,003 rows give
                    // one full batch inside the loop and a final insert of 3 here.
                    if (items.isNotEmpty()) companyDatabase.discountXProductDao().add(discountXProducts = items)
                }
        }
        Timber.tag(tag = "sqlite").d(message = "DiscountXProduct Sync (${System.currentTimeMillis() - started}ms)")
    }
}
