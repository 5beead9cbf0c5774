/*
 * Reads discount schedule ranges from the company database and refreshes them from a separate sync
 * database. Reads go through the DAO, and each DTO is mapped to a domain entity. Sync clears the
 * local table, then streams every row of the sync table through a cursor. Each row is mapped to a
 * DTO, and the DTOs are written back in batches. The sync database is resolved from a named Koin
 * scope, and the total sync time is logged.
 */
package com.jalvovia.core.android.library.core.features.discount.data.repository

import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleRangeDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper.DiscountScheduleRangeSyncDtoMapper
import com.jalvovia.core.android.library.core.features.discount.data.mapper.DiscountScheduleRangeDtoDataMapper
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountScheduleRangeRepository
import com.jalvovia.core.android.library.core_model.discount.DiscountScheduleRangeEntity
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * Implements the domain repository; KoinComponent gives sync access to getKoin() for the sync
 * database scope.
 */
class DiscountScheduleRangeRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : DiscountScheduleRangeRepository,
    KoinComponent {

    /**
     * The mapper is built on first use and reused for every later read.
     */
    private val discountScheduleRangeDtoDataMapper: DiscountScheduleRangeDtoDataMapper by lazy {
        DiscountScheduleRangeDtoDataMapper()
    }

    /**
     * Returns the ranges for one discount on one day of the week, in DAO order, and an empty list
     * when the DAO finds none.
     */
    override suspend fun listByIdDiscountAndDayOfWeek(
        idDiscount: String,
        dayOfWeek: DayOfWeekEnum
    ): List<DiscountScheduleRangeEntity> = companyDatabase
        .discountScheduleRangeDao()
        .listByIdDiscountAndDayOfWeek(
            idDiscount = idDiscount,
            dayOfWeek = dayOfWeek
        )
        .map {
            discountScheduleRangeDtoDataMapper.map(it)
        }

    override suspend fun sync(
        idCompany: String
    ) {
        // The timing starts before the delete, so the logged duration covers clearing, reading and
        // every insert.
        val initTime = System.currentTimeMillis()
        // The fixed scope id makes repeated syncs reuse one scope instead of creating a new one
        // each call.
        val scope = getKoin().getOrCreateScope(
            scopeId = "ScopeCompanyDatabaseSync",
            qualifier = named(name = "CompanyDatabaseSync")
        )
        // The delegate is lazy, so the sync database is resolved only when it is first accessed
        // below.
        val companyDatabaseSync: CompanyDatabaseSync by scope.inject()
        // The delete runs before the sync table is checked, so a sync database without that table
        // leaves the local table empty.
        companyDatabase
            .discountScheduleRangeDao()
            .delete()
        companyDatabaseSync
            .openHelper
            .readableDatabase
            .apply {
                // The table is read only when tableInfo returns at least one row for it; that
                // cursor is closed by use.
                if (tableInfo(
                        tableName = "DiscountScheduleRange"
                    )
                        .use { it.count.isGtZero }
                ) {
                    query(
                        "SELECT * FROM DiscountScheduleRange"
                    )
                        .use { cursor ->
                            val discountScheduleRangeSyncDtoMapper = DiscountScheduleRangeSyncDtoMapper(
                                cursor = cursor
                            )
                            // One list is reused for all batches, so only one batch of DTOs is
                            // held at a time.
                            val discountScheduleRangeDtoList = mutableListOf<DiscountScheduleRangeDto>().apply {
                                while (cursor.moveToNext()) {
                                    add(
                                        discountScheduleRangeSyncDtoMapper.map(
                                            origin = cursor
                                        )
                                    )
                                    // Insert in batches to keep memory bounded
                                    if (size.equal(Int.thousand * Int.ten)) {
                                        companyDatabase
                                            .discountScheduleRangeDao()
                                            .add(
                                                discountScheduleRanges = this
                                            )
                                        // The clear comes after add returns, so a batch is never
                                        // emptied before it is written.
                                        clear()
                                    }
                                }
                                // This writes the last, partial batch and skips the insert when
                                // the source had no rows or ended on a full batch.
                                if (isNotEmpty()) {
                                    companyDatabase
                                        .discountScheduleRangeDao()
                                        .add(
                                            discountScheduleRanges = this
                                        )
                                }
                            }
                        }
                }
            }
        val endTime = System.currentTimeMillis()
        val timeMillis = endTime - initTime
        Timber
            .tag("sqlite")
            .d("DiscountScheduleRange Sync (${timeMillis}ms)")
    }
}
