/*
 * Replaces the local AuthorizeActionReasonXTypeXTarget rows with the rows held in a separate sync
 * database. The sync database comes from a shared Koin scope. sync first clears the local table.
 * It then checks that the sync database has the table, reads its rows through a cursor, maps each
 * one to a DTO and inserts them in fixed-size batches. It ends by logging the elapsed time.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.AuthorizeActionReasonXTypeXTargetDto
import com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto.sync.mapper.AuthorizeActionReasonXTypeXTargetSyncDtoMapper
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonXTypeXTargetRepository
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonXTypeXTargetEntity
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

class AuthorizeActionReasonXTypeXTargetRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : AuthorizeActionReasonXTypeXTargetRepository,
    KoinComponent {
    override suspend fun sync(idCompany: String) {
        val startTime = System.currentTimeMillis()
        // getOrCreateScope reuses the scope registered under this id if it already exists, so
        // repeated syncs share one CompanyDatabaseSync.
        val scopeCompanyDatabaseSync = getKoin().getOrCreateScope(
            "ScopeCompanyDatabaseSync",
            named("CompanyDatabaseSync")
        )
        val companyDatabaseSync: CompanyDatabaseSync by scopeCompanyDatabaseSync.inject()
        // The local table is cleared before the table check, so when the sync database has no such
        // table the local table stays empty.
        companyDatabase.authorizeActionReasonXTypeXTargetDao().delete()

        val readableDatabase = companyDatabaseSync.openHelper.readableDatabase
        // The table-info cursor has rows only when the table exists; use closes it after counting.
        val hasTable =
            readableDatabase.tableInfo("AuthorizeActionReasonXTypeXTarget").use {
                it.count.isGtZero()
            }
        if (hasTable) {
            // Batch size is 1000 × 10 = 10,000 rows per insert.
            val size = Int.thousand * Int.ten
            readableDatabase.query("SELECT * FROM AuthorizeActionReasonXTypeXTarget").use { cursor ->
                val interactorMapper = AuthorizeActionReasonXTypeXTargetSyncDtoMapper(cursor)
                val listDtoSync: MutableList<AuthorizeActionReasonXTypeXTargetDto> = mutableListOf()
                while (cursor.moveToNext()) {
                    listDtoSync.add(interactorMapper.map(cursor))
                    // A full batch is written and the list is cleared, so no more than 10,000 DTOs
                    // are held in memory at once.
                    if (listDtoSync.size.equal(size)) {
                        companyDatabase.authorizeActionReasonXTypeXTargetDao().add(listDtoSync)
                        listDtoSync.clear()
                    }
                }
                // Writes the last partial batch: 25,000 rows give two 10,000-row inserts in the
                // loop and 5,000 here; an exact multiple leaves nothing.
                if (listDtoSync.isNotEmpty()) companyDatabase.authorizeActionReasonXTypeXTargetDao()
                    .add(listDtoSync)
            }
        }

        Timber.tag("sqlite").d("AuthorizeActionReasonXTypeXTarget Sync (${(System.currentTimeMillis() - startTime)}ms)")
    }
}
