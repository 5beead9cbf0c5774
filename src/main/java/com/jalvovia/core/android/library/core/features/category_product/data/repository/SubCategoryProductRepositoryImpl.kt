/*
 * Keeps sub category products in a local company database in step with a REST data store and a
 * separate sync database. Create and update call the remote store first and touch the local DAO
 * only after that call returns, so a throwing remote call leaves local data unchanged. Reads
 * (single lookup, paged listing or search) come only from the local DAO and are mapped to
 * entities. A full sync empties the local table and refills it in batches from the sync database's
 * SubCategoryProduct table, reached through a Koin scope.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.Ten
import com.jalvovia.common.android.library.extensions_base.Thousand
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.sync.mapper.SubCategoryProductSyncDtoMapper
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.SubCategoryProductRestDataStore
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.SubCategoryProductCreateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.SubCategoryProductUpdateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.mapper.SubCategoryProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.SubCategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * Holds no mutable state of its own; every call goes straight to the DAO, the REST store or the
 * sync database.
 */
class SubCategoryProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val subCategoryProductRestDataStore: SubCategoryProductRestDataStore,
) : SubCategoryProductRepository, KoinComponent {

    //**********************************************************************************************
    // Lazy - Variables
    //**********************************************************************************************

    private val subCategoryProductDtoDataMapper by lazy { SubCategoryProductDtoDataMapper() }

    //region Create
    override suspend fun create(subCategoryProduct: SubCategoryProductEntity) {
        // Runs before the local insert; if it throws, add below is never reached.
        subCategoryProductRestDataStore.create(
            subCategoryProduct.idCategoryProduct,
            entityToCreateRequest(subCategoryProduct)
        )
        // Stores the same entity locally, mapped through entityToDto, so local and remote rows
        // share the id.
        add(subCategoryProduct)
    }
    //endregion

    //region Add
    override suspend fun add(vararg subCategoriesProduct: SubCategoryProductEntity) =
        companyDatabase
            .subCategoryProductDao()
            .add(*subCategoriesProduct.map { entityToDto(it) }.toTypedArray())
    //endregion

    //region GetById, List
    override suspend fun getById(id: String): SubCategoryProductEntity {
        // The DAO result may be null when no row has this id.
        val item = companyDatabase.subCategoryProductDao().getById(id)

        return when {
            // A missing row is reported by throwing Failure.EmptyData, so callers never receive
            // null.
            item.isNull() -> throw Failure.EmptyData
            else -> subCategoryProductDtoDataMapper.map(item)
        }
    }

    override suspend fun listByIdCategoryProduct(
        idCategoryProduct: String,
        page: Int,
        size: Int,
        terms: String?
    ): List<SubCategoryProductEntity> {

        // Turns page and size into the limit and offset passed to either DAO query below.
        val queryPager = QueryPager(page, size)

        val list = companyDatabase.subCategoryProductDao().run {
            when {
                // Null, empty or whitespace-only terms give the plain listing; any other text uses
                // the search query with the same paging.
                terms.isNullOrBlank() -> listByIdCategoryProduct(idCategoryProduct, queryPager.limit, queryPager.offset)
                else -> searchByIdCategoryProduct(idCategoryProduct, terms, queryPager.limit, queryPager.offset)
            }
        }

        // Each DTO is mapped separately; an empty page gives an empty list.
        return list.map { subCategoryProductDtoDataMapper.map(it) }
    }
    //endregion

    //region Update
    override suspend fun update(subCategoryProduct: SubCategoryProductEntity) {
        // The remote update gets the parent category id and the item id as separate arguments,
        // followed by the name and code request.
        subCategoryProductRestDataStore.update(
            subCategoryProduct.idCategoryProduct,
            subCategoryProduct.id,
            entityToUpdateRequest(subCategoryProduct)
        )

        // Runs only after the remote update returns; the row keeps its id and parent id from the
        // entity.
        companyDatabase
            .subCategoryProductDao()
            .update(entityToDto(subCategoryProduct))
    }
    //endregion

    //region Sync
    override suspend fun sync(idCompany: String) {
        // Start time for the duration logged at the end.
        val startTime = System.currentTimeMillis()
        val databaseAttachQualifier = named("CompanyDatabaseSync")
        // getOrCreateScope returns the existing scope with this id when one is open, so repeated
        // syncs share one sync database instance.
        val databaseAttachScope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", databaseAttachQualifier)
        val companyDatabaseSync: CompanyDatabaseSync by databaseAttachScope.inject()

        // Clears the local table before checking the sync database, so a missing source table
        // leaves the local table empty.
        companyDatabase.subCategoryProductDao().delete()

        val sqLiteDatabase = companyDatabaseSync.openHelper.readableDatabase

        // A tableInfo cursor with more than zero rows means the source table is present; use
        // closes that cursor.
        if (sqLiteDatabase.tableInfo("SubCategoryProduct").use { it.count.isGtZero() }) {

            sqLiteDatabase.query("SELECT * FROM SubCategoryProduct").use { sc ->
                val syncDataMapper = SubCategoryProductSyncDtoMapper(sc)
                val dtoList = mutableListOf<SubCategoryProductDto>()

                // Insert in batches to keep memory bounded
                while (sc.moveToNext()) {
                    // Maps the cursor's current row into a local DTO.
                    dtoList += syncDataMapper.map(sc)

                    // Flushes every 10,000 rows: with 25,000 source rows this inserts 10,000 twice
                    // here and the last 5,000 after the loop.
                    if (dtoList.size.equal(Int.Thousand * Int.Ten)) {
                        companyDatabase
                            .subCategoryProductDao()
                            .add(dtoList)

                        // Emptied so the next batch does not insert the same rows again.
                        dtoList.clear()
                    }
                }

                // Writes the final partial batch; skipped when the row count was an exact multiple
                // of 10,000 or zero.
                if (dtoList.isNotEmpty())
                    companyDatabase
                        .subCategoryProductDao()
                        .add(dtoList)
            }
        }

        // Logs the elapsed milliseconds under the "sqlite" tag, whether or not the source table
        // existed.
        Timber.tag("sqlite").d("SubCategoryProduct Sync (${System.currentTimeMillis() - startTime}ms)")
    }
    //endregion

    //**********************************************************************************************
    // Private - Internal Methods
    //**********************************************************************************************

    private fun entityToCreateRequest(subCategoryProduct: SubCategoryProductEntity) : SubCategoryProductCreateRequest =
        SubCategoryProductCreateRequest(
            subCategoryProduct.id,
            subCategoryProduct.name,
            subCategoryProduct.code
        )

    /**
     * Carries only name and code; the ids go to the REST call as separate arguments.
     */
    private fun entityToUpdateRequest(subCategoryProduct: SubCategoryProductEntity) : SubCategoryProductUpdateRequest =
        SubCategoryProductUpdateRequest(
            subCategoryProduct.name,
            subCategoryProduct.code
        )

    /**
     * Copies all four entity fields used by the local table, including the parent category id.
     */
    private fun entityToDto(subCategoryProduct: SubCategoryProductEntity): SubCategoryProductDto =
        SubCategoryProductDto(
            subCategoryProduct.id,
            subCategoryProduct.name,
            subCategoryProduct.code,
            subCategoryProduct.idCategoryProduct
        )
}
