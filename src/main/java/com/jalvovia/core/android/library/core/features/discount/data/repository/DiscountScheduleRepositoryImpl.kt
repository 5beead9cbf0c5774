/*
 * Copies every row of the DiscountSchedule table from a separate sync database into the company
 * database, replacing what was there. sync clears the local table and resolves the sync database
 * from a Koin scope. It then checks that the source table exists, streams its rows through a
 * cursor mapper, writes them in batches of 10,000 and logs the elapsed time.
 */
package com.jalvovia.core.android.library.core.features.discount.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.DiscountScheduleSyncDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper.DiscountScheduleSyncDtoMapper
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountScheduleRepository
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

class DiscountScheduleRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : DiscountScheduleRepository, KoinComponent {

    override suspend fun sync(idCompany: String) {
        val timeStart = System.currentTimeMillis()

        // The scope id is fixed, so repeated calls get back the one existing scope instead of
        // creating a new scope each time.
        val scope = getKoin().getOrCreateScope(
            scopeId = "ScopeCompanyDatabaseSync",
            qualifier = named("CompanyDatabaseSync")
        )

        val databaseSync: CompanyDatabaseSync by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            scope.get<CompanyDatabaseSync>()
        }

        // Local rows are deleted before the source table is checked, so when the sync database
        // lacks the table or the table has no rows, the local table is left empty.
        companyDatabase.discountScheduleDao().delete()

        val dbSync = databaseSync.openHelper.readableDatabase
        // use closes the table-info result once it has been counted; a row count above zero is
        // taken as proof that the source table exists.
        val existTable = dbSync.tableInfo("DiscountSchedule").use { it.count.isGtZero }

        if (existTable) {
            dbSync.query("SELECT * FROM DiscountSchedule").use { cursor ->
                val discountScheduleSyncDtoMapper = DiscountScheduleSyncDtoMapper(cursor)

                var discountScheduleSyncDtoList = mutableListOf<DiscountScheduleDto>()
                while (cursor.moveToNext()) {
                    discountScheduleSyncDtoList.add(discountScheduleSyncDtoMapper.map(cursor))

                    // Insert in batches of 10,000 rows
                    if(discountScheduleSyncDtoList.size.equal(Int.thousand * Int.ten)){
                        companyDatabase.discountScheduleDao()
                            .add(discountSchedules = discountScheduleSyncDtoList)
                        discountScheduleSyncDtoList.clear()
                    }
                }

                // Writes the rows left after the last full batch; for 25,000 source rows the loop
                // writes 10,000 twice and this writes the final 5,000.
                if(discountScheduleSyncDtoList.isNotEmpty()){
                    companyDatabase.discountScheduleDao()
                        .add(discountSchedules = discountScheduleSyncDtoList)
                }
            }
        }

        Timber.tag("sqlite").d("DiscountSchedule Sync (${System.currentTimeMillis() - timeStart}ms)")
    }
}
