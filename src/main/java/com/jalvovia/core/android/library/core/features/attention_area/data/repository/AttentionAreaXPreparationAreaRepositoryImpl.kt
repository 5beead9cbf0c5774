/*
 * Copies every row of the AttentionAreaXPreparationArea table from the sync database, reached
 * through a Koin scope, into the company database. The target table is cleared first, then the
 * source table's existence is checked, and its rows are read through one cursor, mapped to DTOs
 * and inserted in fixed-size batches. The elapsed time is logged at the end.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.sync.AttentionAreaXPreparationAreaSyncDto
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.sync.mapper.AttentionAreaXPreparationAreaSyncDtoMapper
import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaXPreparationAreaRepository
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

class AttentionAreaXPreparationAreaRepositoryImpl (
    private val companyDatabase: CompanyDatabase
): AttentionAreaXPreparationAreaRepository, KoinComponent {

    override suspend fun sync(idCompany: String) {

        val start = System.currentTimeMillis()

        // CompanyDatabaseSync
        val companyDatabaseSyncScopeId = "ScopeCompanyDatabaseSync"
        // The scope is looked up by a fixed id, so repeated sync calls reuse one scope and the
        // CompanyDatabaseSync it holds.
        val companyDatabaseSyncScope = getKoin().getOrCreateScope(companyDatabaseSyncScopeId, named("CompanyDatabaseSync"))
        // Lazy, so the sync database is resolved only when its open helper is first read, which is
        // after the target table has been cleared.
        val companyDatabaseSync by lazy { companyDatabaseSyncScope.get<CompanyDatabaseSync>() }

        // Clearing comes before the source check, so a missing source table leaves the target
        // empty rather than holding old rows.
        companyDatabase.attentionAreaXPreparationAreaDao().delete()

        val query = "SELECT * FROM AttentionAreaXPreparationArea"
        val readableDatabase = companyDatabaseSync.openHelper.readableDatabase
        // The table info cursor is closed before the source table is read
        val hasTable = readableDatabase.tableInfo("AttentionAreaXPreparationArea").use { tableInfo ->
            tableInfo.count.isGtZero
        }
        if(hasTable) {
            readableDatabase.query(query).use { cursor ->
                val mapper = AttentionAreaXPreparationAreaSyncDtoMapper(cursor)
                val list = mutableListOf<AttentionAreaXPreparationAreaDto>()
                while (cursor.moveToNext()) {
                    list.add(mapper.map(cursor))
                    // Each full batch is flushed and the list reused, so memory holds one batch at
                    // most; a source of two and a half batches gives two inserts here and the
                    // remainder below.
                    if(list.size.equal(Int.thousand * Int.ten)) {
                        companyDatabase.attentionAreaXPreparationAreaDao().add(list)
                        list.clear()
                    }
                }
                if(list.isNotEmpty()) {
                    companyDatabase.attentionAreaXPreparationAreaDao().add(list)
                }
            }
        }

        // The duration covers the clear, the table check and all inserts.
        Timber.tag("sqlite").d("AttentionAreaXPreparationArea Sync (${System.currentTimeMillis() - start}ms)")
    }
}
