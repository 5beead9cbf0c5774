/*
 * Keeps attention areas in the company database and rebuilds them from a separate sync database.
 * Reads send DAO rows through AttentionAreaDtoDataMapper to produce domain entities. sync clears
 * the local table, copies every row of the sync database's AttentionArea table in batches, logs
 * the elapsed time, then calls the attention-area/preparation-area repository's sync for the same
 * company.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.sync.mapper.AttentionAreaSyncDtoMapper
import com.jalvovia.core.android.library.core.features.attention_area.data.mapper.AttentionAreaDtoDataMapper
import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaRepository
import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaXPreparationAreaRepository
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber

class AttentionAreaRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : AttentionAreaRepository, KoinComponent {
    /**
     * Koin's inject delegate is lazy, so this repository is resolved only when sync first reaches
     * its last step.
     */
    private val attentionAreaXPreparationAreaRepository by inject<AttentionAreaXPreparationAreaRepository>()

    private val attentionAreaDtoDataMapper by lazy { AttentionAreaDtoDataMapper() }

    override suspend fun getById(id: String): AttentionAreaEntity {
        return companyDatabase.attentionAreaDao()
            .getById(id)
            .let { attentionAreaDtoDataMapper.mapOrEmpty(it) }
    }

    override suspend fun list(): List<AttentionAreaEntity> {
        return companyDatabase.attentionAreaDao()
            .list()
            .map { attentionAreaDtoDataMapper.map(it) }
    }

    override suspend fun sync(idCompany: String) {
        val time = System.currentTimeMillis()

        // The sync database comes from a named Koin scope that is created on first call and reused
        // on later calls; the lazy wrapper delays fetching it until the readable database is
        // opened.
        val sqliteCompanyDatabaseSync = getKoin().getOrCreateScope(
            "ScopeCompanyDatabaseSync",
            named("CompanyDatabaseSync")
        ).let { scope ->
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                scope.get<CompanyDatabaseSync>()
            }
        }

        // Local rows are deleted before the sync table is checked, so a sync database without the
        // table leaves the local table empty.
        companyDatabase.attentionAreaDao().delete()

        val db = sqliteCompanyDatabaseSync.value.openHelper.readableDatabase
        // Only copy rows when the sync database actually has the table
        val hasTable = db.tableInfo("AttentionArea").use { it.count.isGtZero() }
        if (hasTable) {
            val cursor = db.query("SELECT * FROM AttentionArea")

            cursor.use {
                val attentionAreaSyncDtoMapper = AttentionAreaSyncDtoMapper(cursor)

                val list = mutableListOf<AttentionAreaDto>()
                while (cursor.moveToNext()) {
                    list.add(
                        attentionAreaSyncDtoMapper.map(cursor)
                    )

                    // Insert in batches to limit memory use
                    if (list.size.equal(Int.thousand * Int.ten)) {
                        companyDatabase.attentionAreaDao().add(list)
                        list.clear()
                    }
                }

                // Holds the last partial batch, which is never full-sized, so it is inserted here.
                if (list.isNotEmpty()) {
                    companyDatabase.attentionAreaDao().add(list)
                }
            }
        }

        time.let {
            // The elapsed time starts before the delete, so the logged figure covers clearing and
            // copying.
            val timeDif = System.currentTimeMillis() - it
            Timber.tag("sqlite").d("AttentionArea Sync (${timeDif}ms)")
        }

        // Runs after the local reload, and it also runs when the source table was missing.
        attentionAreaXPreparationAreaRepository.sync(idCompany)
    }
}
