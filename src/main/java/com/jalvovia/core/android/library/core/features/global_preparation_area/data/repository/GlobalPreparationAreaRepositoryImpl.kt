/*
 * Keeps a local table of global preparation areas in the company database and fills it three ways:
 * creating one through the REST store, adding one directly, or bulk-copying from a separate sync
 * database. create posts to the REST store first and only then writes the row locally under the id
 * from the response. getById and list read only from the local DAO and map each row to an entity.
 * sync empties the local table and refills it from the GlobalArea table of a CompanyDatabaseSync
 * resolved from a Koin scope. The create and add paths uppercase the name, but the sync path
 * copies rows as the sync mapper returns them.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.sync.mapper.GlobalPreparationAreaSyncDtoMapper
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.GlobalPreparationAreaRestDataStore
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.rest.request.GlobalPreparationAreaCreateRequest
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.mapper.GlobalPreparationAreaDtoDataMapper
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.repository.GlobalPreparationAreaRepository
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

import timber.log.Timber

internal class GlobalPreparationAreaRepositoryImpl constructor(
    private val companyDatabase: CompanyDatabase,
    private val globalPreparationAreaRestDataStore: GlobalPreparationAreaRestDataStore
) : GlobalPreparationAreaRepository, KoinComponent {

    /**
     * Built on first use and shared by getById and list.
     */
    private val globalPreparationAreaDtoDataMapper by lazy {
        GlobalPreparationAreaDtoDataMapper()
    }

    /**
     * If the REST call throws, nothing is written locally. The returned copy carries the server
     * id, not anything read back from the DAO.
     */
    override suspend fun create(globalPreparationArea: GlobalPreparationAreaEntity): GlobalPreparationAreaEntity =
        run {
            val globalPreparationAreaCreateResponse =
                globalPreparationAreaRestDataStore.create(entityToCreateRequest(globalPreparationArea))

            companyDatabase.globalPreparationAreaDao()
                .add(
                    entityToDto(
                        globalPreparationArea.copy(id = globalPreparationAreaCreateResponse.id)
                    )
                )

            globalPreparationArea.copy(id = globalPreparationAreaCreateResponse.id)
        }

    override suspend fun add(globalPreparationArea: GlobalPreparationAreaEntity) {
        companyDatabase.globalPreparationAreaDao().add(entityToDto(globalPreparationArea))
    }

    /**
     * Throws Failure.EmptyData when no local row has the id, so callers never get null.
     */
    override suspend fun getById(id: String): GlobalPreparationAreaEntity {
        return companyDatabase.globalPreparationAreaDao().getById(id)
            ?.let { globalPreparationAreaDtoDataMapper.map(it) }
            ?: throw Failure.EmptyData
    }

    /**
     * QueryPager turns page and size into limit and offset. A null or blank terms lists
     * everything; any other value goes to the DAO search.
     */
    override suspend fun list(page: Int, size: Int, terms: String?): List<GlobalPreparationAreaEntity> {
        val pager = QueryPager(page, size)

        val globalPreparationAreaDTOList = terms.let {
            if (terms.isNullOrBlank()) companyDatabase.globalPreparationAreaDao().list(pager.limit, pager.offset)
            else companyDatabase.globalPreparationAreaDao().search(terms, pager.limit, pager.offset)
        }

        return globalPreparationAreaDTOList.map { globalPreparationAreaDtoDataMapper.map(it) }
    }

    /**
     * The local table is cleared before the sync table is checked, so a missing GlobalArea table
     * leaves it empty.
     */
    override suspend fun sync(idCompany: String) {
        val time = System.currentTimeMillis()

        // The scope is fetched or created under a fixed id and qualifier. The sync database is
        // only resolved when databaseSync.value is first read.
        val databaseSync = run {
            val scope = getKoin().getOrCreateScope(
                "ScopeCompanyDatabaseSync",
                named("CompanyDatabaseSync")
            )

            lazy {
                scope.get<CompanyDatabaseSync>()
            }
        }

        // Deleting before copying means the copy replaces rows instead of merging with old ones.
        companyDatabase.globalPreparationAreaDao().delete()

        val db = databaseSync.value.openHelper.readableDatabase

        // Only copy when the source table exists in the sync database
        val hasTable = db.tableInfo("GlobalArea").use { cursor ->
            cursor.count.isGtZero()
        }

        if (hasTable) {
            db.query("SELECT * FROM GlobalArea").use { cf ->
                val mapper = GlobalPreparationAreaSyncDtoMapper(cf)
                // Mapped rows are buffered here and inserted in batches rather than one insert per
                // row.
                val autoCommit = mutableListOf<GlobalPreparationAreaDto>()

                while (cf.moveToNext()) {
                    autoCommit.add(mapper.map(cf))
                    // The batch is flushed once it reaches 10,000 rows (thousand times ten), then
                    // cleared so the buffer never grows past that size.
                    if (autoCommit.size equal Int.thousand * Int.ten) {
                        companyDatabase.globalPreparationAreaDao().add(autoCommit)
                        autoCommit.clear()
                    }
                }

                // Writes the remainder: for example, 25,000 source rows give two flushes of 10,000
                // inside the loop and 5,000 here.
                if (autoCommit.isNotEmpty()) {
                    companyDatabase.globalPreparationAreaDao().add(autoCommit)
                }
            }
        }

        // Logs the elapsed time, measured from the start of sync and including the delete.
        Timber.tag("sqlite").d("GlobalPreparationArea Sync (${System.currentTimeMillis() - time}ms)")
    }

    /**
     * The request carries only the uppercased name and the color; the id comes back in the
     * response.
     */
    private fun entityToCreateRequest(globalPreparationArea: GlobalPreparationAreaEntity) =
        GlobalPreparationAreaCreateRequest(
            name = globalPreparationArea.name.uppercase(),
            color = globalPreparationArea.color,
        )

    /**
     * Uppercases the name the same way as the create request, so the local row matches what was
     * sent to the server.
     */
    private fun entityToDto(globalPreparationArea: GlobalPreparationAreaEntity) =
        GlobalPreparationAreaDto(
            id = globalPreparationArea.id,
            name = globalPreparationArea.name.uppercase(),
            color = globalPreparationArea.color
        )

}
