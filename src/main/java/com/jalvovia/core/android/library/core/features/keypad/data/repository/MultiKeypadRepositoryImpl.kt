/*
 * Stores and reads keypad records in the company database by mapping between MultiKeypadEntity and
 * MultiKeypadDto, and refills that table from the sync database. Lookups turn a null row into
 * Failure.EmptyData. sync calls the DAO's delete() first, then copies every sync row through
 * MultiKeypadSyncDtoMapper in batches.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.MultiKeypadDto
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.sync.mapper.MultiKeypadSyncDtoMapper
import com.jalvovia.core.android.library.core.features.keypad.data.mapper.MultiKeypadDtoDataMapper
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.MultiKeypadRepository
import com.jalvovia.core.android.library.core_model.keypad.MultiKeypadEntity

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

import timber.log.Timber

class MultiKeypadRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : MultiKeypadRepository, KoinComponent {

    /**
     * Built on first use and then reused by every read method.
     */
    private val multiKeypadDtoDataMapper: MultiKeypadDtoDataMapper by lazy {
        MultiKeypadDtoDataMapper()
    }

    override suspend fun create(multiKeypad: MultiKeypadEntity) {
        // The DAO's add takes an array, so the single DTO is wrapped in one.
        companyDatabase.multiKeypadDao().add(arrayOf(multiKeypad.dto))
    }

    override suspend fun deleteById(id: String) {
        companyDatabase.multiKeypadDao().deleteById(id)
    }

    override suspend fun getDefault(): MultiKeypadEntity {
        // A null row from the DAO becomes Failure.EmptyData instead of a null return.
        return companyDatabase.multiKeypadDao().getDefault()?.let {
            multiKeypadDtoDataMapper.map(it)
        } ?: throw Failure.EmptyData
    }

    override suspend fun getFirst(): MultiKeypadEntity {
        return companyDatabase.multiKeypadDao().getFirst()?.let {
            multiKeypadDtoDataMapper.map(it)
        } ?: throw Failure.EmptyData
    }

    override suspend fun list(): List<MultiKeypadEntity> {
        return companyDatabase.multiKeypadDao().list().map {
            multiKeypadDtoDataMapper.map(it)
        }
    }

    override suspend fun sync(idCompany: String) {
        val startTime = System.currentTimeMillis()

        // The scope is fetched by a fixed id, so repeated syncs get the same scope rather than a
        // new one each time.
        val companyDatabaseSync: CompanyDatabaseSync by getKoin().getOrCreateScope(
            scopeId = "ScopeCompanyDatabaseSync",
            qualifier = named("CompanyDatabaseSync")
        ).inject()

        // This runs before the sync database is checked, so if that table is missing nothing is
        // copied back in.
        companyDatabase.multiKeypadDao().delete()

        val readableDatabase = companyDatabaseSync.openHelper.readableDatabase

        // A table-info result with zero rows means the table is absent, and the copy is skipped.
        val hasTable = readableDatabase.tableInfo("MultiKeypad").use {
            it.count.isGtZero()
        }

        if(hasTable) {
            readableDatabase.query("SELECT * FROM MultiKeypad").use { cursor ->
                val multiKeypadSyncDtoMapper = MultiKeypadSyncDtoMapper(cursor)

                val multiKeypadDtos = mutableListOf<MultiKeypadDto>()

                // Rows are inserted in batches of Int.thousand * Int.ten
                while (cursor.moveToNext()) {
                    multiKeypadDtos.add(multiKeypadSyncDtoMapper.map(cursor))
                    // For example, 25,000 cursor rows give two inserts of 10,000 here, and the
                    // list is cleared after each one.
                    if (multiKeypadDtos.size.equal(Int.thousand * Int.ten)) {
                        companyDatabase.multiKeypadDao().add(multiKeypadDtos)
                        multiKeypadDtos.clear()
                    }
                }
                // This flushes the last partial batch, which is 5,000 rows in that example. An
                // empty cursor leads to no insert at all.
                if (multiKeypadDtos.isNotEmpty()) {
                    companyDatabase.multiKeypadDao().add(multiKeypadDtos)
                }
            }
        }

        Timber.tag("sqlite").d("MultiKeypad Sync " + "(${System.currentTimeMillis() - startTime}ms)")
    }

    /**
     * The arguments are passed by position, so they must follow the order of MultiKeypadDto's
     * constructor.
     */
    private fun MultiKeypadEntity.toDto() = MultiKeypadDto(
        id,
        name,
        isDefault,
        isEditable,
        isSearchMultiKeypad
    )

    private val MultiKeypadEntity.dto get() = toDto()
}
