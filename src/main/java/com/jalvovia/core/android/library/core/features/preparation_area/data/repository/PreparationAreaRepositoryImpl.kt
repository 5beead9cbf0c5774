/*
 * Reads preparation areas from the local CompanyDatabase and maps them to PreparationAreaEntity,
 * and rebuilds that local table from a separate sync database. Every read goes through
 * preparationAreaDao and then one of two mappers. The sync first deletes all local rows and then
 * copies the sync database's PreparationArea rows across in batches. The CompanyDatabaseSync
 * instance it reads from comes from a named Koin scope.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.sync.PreparationAreaSyncDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.sync.mapper.PreparationAreaSyncDtoMapper
import com.jalvovia.core.android.library.core.features.preparation_area.data.mapper.PreparationAreaDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_area.data.mapper.PreparationAreaWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

import timber.log.Timber

internal class PreparationAreaRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
) : PreparationAreaRepository, KoinComponent {

    /**
     * Both mappers are built on first use and then reused by every later call.
     */
    private val preparationAreaWithDetailDtoDataMapper by lazy { PreparationAreaWithDetailDtoDataMapper() }
    private val preparationAreaDtoDataMapper by lazy { PreparationAreaDtoDataMapper() }

    override suspend fun getById(id: String): PreparationAreaEntity {
        val preparationAreaWithDetailDto = companyDatabase
            .preparationAreaDao()
            .getWithDetailById(id)
        // A missing row becomes Failure.EmptyData, so callers never get a null entity and the !!
        // below only runs once the null check has passed.
        if (preparationAreaWithDetailDto.isNull()) {
            throw Failure.EmptyData
        }
        return preparationAreaWithDetailDtoDataMapper.map(preparationAreaWithDetailDto!!)
    }

    /**
     * Gives an empty list when no row has this global id.
     */
    override suspend fun listByIdGlobalPreparationArea(idGlobalPreparationArea: String): List<PreparationAreaEntity> {
        return companyDatabase
            .preparationAreaDao()
            .listWithDetailByIdGlobalPreparationArea(idGlobalPreparationArea)
            .map { preparationAreaWithDetailDtoDataMapper.map(it) }
    }

    /**
     * Maps with the plain DTO mapper, unlike the with-detail reads above.
     */
    override suspend fun list(): List<PreparationAreaEntity> {
        return companyDatabase
            .preparationAreaDao()
            .list()
            .map { preparationAreaDtoDataMapper.map(it) }
    }

    override suspend fun sync(idCompany: String) {
        val currentTimeMillis = System.currentTimeMillis()

        val companyDatabaseSyncQualifier = named("CompanyDatabaseSync")
        // getOrCreateScope reuses the scope with this id across calls. The delegated injection is
        // lazy, so CompanyDatabaseSync is only resolved when openHelper is read below.
        val scope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", companyDatabaseSyncQualifier)
        val companyDatabaseSync: CompanyDatabaseSync by scope.inject()

        // Local rows are deleted before the source is checked. If the source table has no rows, or
        // reading fails later, the local table is left empty.
        companyDatabase.preparationAreaDao().delete()

        val supportSQLiteDatabase = companyDatabaseSync.openHelper.readableDatabase

        val tableInfo = supportSQLiteDatabase.tableInfo("PreparationArea")
        // The query runs only when the cursor from tableInfo has a row count greater than zero.
        val count = tableInfo.use { it.count }
        if (count.isGtZero()) {
            supportSQLiteDatabase.query("SELECT * FROM PreparationArea").use { cursor ->
                val sizePreparationAreaList = Int.thousand * Int.ten
                val preparationAreaList = mutableListOf<PreparationAreaDto>()
                // One mapper is created per cursor and reused for every row.
                val preparationAreaSyncDtoMapper = PreparationAreaSyncDtoMapper(cursor)

                // Insert in batches to keep memory usage bounded
                while (cursor.moveToNext()) {
                    preparationAreaList.add(preparationAreaSyncDtoMapper.map(cursor))

                    // Inserts and clears the buffer each time it fills. With a batch size N and
                    // 2.5N source rows, this inserts N rows twice and leaves 0.5N in the buffer.
                    if (preparationAreaList.size.equal(sizePreparationAreaList)) {
                        companyDatabase.preparationAreaDao().add(preparationAreaList)
                        preparationAreaList.clear()
                    }
                }

                // Writes the final partial batch, such as the leftover 0.5N rows.
                if (preparationAreaList.isNotEmpty()) {
                    companyDatabase.preparationAreaDao().add(preparationAreaList)
                }
            }
        }

        (System.currentTimeMillis() - currentTimeMillis).let {
            // The logged duration covers the delete, the query and all inserts.
            Timber
                .tag("sqlite")
                .d("PreparationArea Sync (${it}ms)")
        }
    }
}
