/*
 * Keeps brand records in a local company database in step with a REST service and a second, sync
 * database. Creating or updating a brand calls the REST data store first and then writes the same
 * data locally, so if the remote call throws, the local write is skipped. Listing reads only the
 * local table, a page at a time, optionally filtered by search terms. Sync empties the local brand
 * table and refills it from the Brand table of a CompanyDatabaseSync obtained through a Koin
 * scope.
 */
package com.jalvovia.core.android.library.core.features.brand.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.sync.mapper.BrandSyncDtoMapper
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.BrandRestDataStore
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request.BrandCreateRequest
import com.jalvovia.core.android.library.core.features.brand.data.datasource.rest.request.BrandUpdateRequest
import com.jalvovia.core.android.library.core.features.brand.data.mapper.BrandDtoDataMapper
import com.jalvovia.core.android.library.core.features.brand.domain.repository.BrandRepository
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber
import kotlin.LazyThreadSafetyMode

class BrandRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val brandRestDataStore: BrandRestDataStore
) : BrandRepository, KoinComponent {

    private val brandDtoDataMapper: BrandDtoDataMapper by lazy {
        BrandDtoDataMapper()
    }

    /**
     * The server-assigned id replaces the entity's id both in the stored row and in the returned
     * copy; the argument itself is left unchanged.
     */
    override suspend fun create(brand: BrandEntity): BrandEntity {
        val response = brandRestDataStore.create(entityToCreateRequest(brand))

        companyDatabase.brandDao().add(
            entityToDto(
                brand.copy(
                    id = response.id
                )
            )
        )

        return brand.copy(
            id = response.id
        )
    }

    /**
     * Stores the brand locally only, with no REST call, keeping whatever id it already carries.
     */
    override suspend fun add(brand: BrandEntity) {
        companyDatabase.brandDao().add(entityToDto(brand))
    }

    override suspend fun list(
        page: Int,
        size: Int,
        terms: String?
    ): List<BrandEntity> {
        val paging = QueryPager(page, size)

        // Null, empty or whitespace-only terms all fall back to the unfiltered list.
        val list = if (!terms.isNullOrBlank())
            companyDatabase.brandDao().search(
                terms,
                paging.limit,
                paging.offset
            )
        else
            companyDatabase.brandDao().list(
                paging.limit,
                paging.offset
            )

        return list.map {
            brandDtoDataMapper.map(it)
        }
    }

    /**
     * The local row is updated only after the REST update returns without throwing.
     */
    override suspend fun update(brand: BrandEntity) {
        brandRestDataStore.update(
            brand.id,
            entityToUpdateRequest(
                brand
            )
        )

        companyDatabase.brandDao().update(entityToDto(brand))
    }

    override suspend fun sync(
        idCompany: String
    ) {
        val time = System.currentTimeMillis()

        val companyDatabaseSyncScope = named("CompanyDatabaseSync")
        // getOrCreateScope reuses an existing scope with this id rather than creating a new one on
        // every sync.
        val companyDatabaseSyncKoinScope = getKoin().getOrCreateScope(
            "ScopeCompanyDatabaseSync",
            companyDatabaseSyncScope
        )

        val companyDatabaseSyncLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            companyDatabaseSyncKoinScope.get<CompanyDatabaseSync>()
        }

        // Local brands are deleted before the source is checked, so if the source check fails the
        // local table is left empty.
        companyDatabase.brandDao().delete()

        val readableDatabase = companyDatabaseSyncLazy.value.openHelper.readableDatabase
        // Rows are copied only when the tableInfo cursor for Brand has at least one row; use
        // closes that cursor afterwards.
        if (
            readableDatabase
                .tableInfo("Brand")
                .use {
                    it.count.isGtZero()
                }
        ) {
            // Copy rows in batches to keep memory bounded
            readableDatabase
                .query("SELECT * FROM Brand").use { cursor ->
                    BrandSyncDtoMapper(cursor).let { dtoMapper ->
                        mutableListOf<BrandDto>().let {
                            while (cursor.moveToNext()) {
                                it.add(dtoMapper.map(cursor))

                                // Each full batch of 10,000 rows is inserted and the buffer is
                                // cleared. For example, 25,000 source rows give two inserts here
                                // and a final insert of 5,000 below.
                                if (it.size.equal(Int.thousand * Int.ten)) {
                                    companyDatabase.brandDao().add(it)
                                    it.clear()
                                }
                            }

                            // Flushes the last partial batch, which the loop never reaches when
                            // the row count is not a multiple of 10,000.
                            if (it.isNotEmpty())
                                companyDatabase.brandDao().add(it)
                        }
                    }
                }
        }

        // The logged time covers the scope lookup, the delete and the whole copy.
        Timber.tag("sqlite").d("Brand Sync (${System.currentTimeMillis() - time}ms)")
    }

    private fun entityToCreateRequest(
        brand: BrandEntity
    ) = BrandCreateRequest(
        brand.name
    )

    private fun entityToUpdateRequest(
        brand: BrandEntity
    ) = BrandUpdateRequest(
        brand.name
    )

    /**
     * Only id and name are carried into the local row.
     */
    private fun entityToDto(
        brand: BrandEntity
    ) = BrandDto(
        brand.id,
        brand.name
    )

}
