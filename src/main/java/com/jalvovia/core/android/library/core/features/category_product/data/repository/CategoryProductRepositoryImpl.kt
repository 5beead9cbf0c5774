/*
 * Keeps category products in step between the REST data store and the local company database, and
 * reads them back as entities. Every write goes to the server first and is then mirrored into the
 * category DAO. When the server may have replaced the photo, the record is fetched again so the
 * local row holds the server's photo value. Reads page through the DAO with QueryPager and choose
 * a plain or a detail mapper. sync clears the local table, copies rows in batches from a separate
 * sync database taken from a Koin scope, then passes on to the subcategory repository, which add
 * also feeds.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request.PhotoRequest
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.sync.mapper.CategoryProductSyncDtoMapper
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.CategoryProductRestDataStore
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.CategoryProductCreateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.CategoryProductUpdateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.request.SubCategoryProductCreateRequest
import com.jalvovia.core.android.library.core.features.category_product.data.mapper.CategoryProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.category_product.data.mapper.CategoryProductWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.SubCategoryProductRepository
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber

class CategoryProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val categoryProductRestDataStore: CategoryProductRestDataStore,
) : CategoryProductRepository, KoinComponent {

    /**
     * Resolved through Koin on first access and shared by add and sync, so subcategory storage
     * follows whatever that binding provides.
     */
    private val subCategoryProductRepository: SubCategoryProductRepository by inject()

    private val categoryProductDtoDataMapper: CategoryProductDtoDataMapper by lazy {
        CategoryProductDtoDataMapper()
    }

    private val categoryProductWithDetailDtoDataMapper: CategoryProductWithDetailDtoDataMapper by lazy {
        CategoryProductWithDetailDtoDataMapper()
    }

    /**
     * The REST call runs first, so if it throws, nothing is stored locally. Without a photo the
     * entity is stored exactly as given. With a photo, the request carried it as base64, so the
     * record is read back from the server and its photo value replaces the local one before
     * storing.
     */
    override suspend fun create(categoryProduct: CategoryProductEntity) {
        categoryProductRestDataStore.create(
            categoryProduct.entityToCreateRequest()
        )
        if (categoryProduct.photo == null) {
            this@CategoryProductRepositoryImpl.add(arrayOf(categoryProduct))
        } else {
            val responseGet = categoryProductRestDataStore.get(
                categoryProduct.id
            )
            this@CategoryProductRepositoryImpl.add(
                arrayOf(
                    categoryProduct.copy(
                        photo = responseGet.photo
                    )
                )
            )
        }
    }

    /**
     * Categories are written before their subcategories, flattened into one vararg call. For
     * example, two categories with 3 and 2 subcategories give one DAO insert of 2 DTOs and one
     * subcategory add of 5 entities. An empty array still makes both calls with no elements.
     */
    override suspend fun add(categoryProducts: Array<CategoryProductEntity>) {
        companyDatabase.categoryProductDao().add(
            *categoryProducts.map {
                it.entityToDto()
            }.toTypedArray()
        )
        subCategoryProductRepository.add(
            *categoryProducts.flatMap { it.subCategoriesProduct }.toTypedArray<SubCategoryProductEntity>()
        )
    }

    /**
     * A missing row raises Failure.EmptyData instead of returning null, so callers must handle
     * that failure.
     */
    override suspend fun getById(id: String): CategoryProductEntity {
        val queryResult = companyDatabase.categoryProductDao().getById(
            id = id,
        ) ?: throw Failure.EmptyData
        return categoryProductDtoDataMapper.map(queryResult)
    }

    /**
     * Same contract as getById, but it reads the detail query and maps with the detail mapper.
     */
    override suspend fun getByIdWithDetail(id: String): CategoryProductEntity {
        val queryResult = companyDatabase.categoryProductDao().getByIdWithDetail(
            id = id,
        ) ?: throw Failure.EmptyData
        return categoryProductWithDetailDtoDataMapper.map(queryResult)
    }

    override suspend fun list(
        page: Int,
        size: Int,
        terms: String?
    ): List<CategoryProductEntity> {
        // QueryPager turns page and size into the limit and offset handed to both DAO queries.
        val pager = QueryPager(page, size)
        val queryResult = when {
            // Null, empty or whitespace-only terms all take the listing query. Any other text goes
            // to the search query unchanged, without trimming.
            terms.isNullOrBlank() -> {
                companyDatabase.categoryProductDao().listWithoutGeneric(
                    pager.limit, pager.offset
                )
            }
            else -> {
                companyDatabase.categoryProductDao().searchWithoutGeneric(
                    terms, pager.limit, pager.offset
                )
            }
        }
        return queryResult.map(categoryProductDtoDataMapper::map)
    }

    /**
     * Mirrors list, using the detail queries and the detail mapper so the results carry their
     * related data.
     */
    override suspend fun listWithDetail(
        page: Int,
        size: Int,
        terms: String?
    ): List<CategoryProductEntity> {
        val pager = QueryPager(page, size)
        val queryResult = when {
            terms.isNullOrBlank() -> {
                companyDatabase.categoryProductDao().listWithDetailWithoutGeneric(
                    pager.limit, pager.offset
                )
            }
            else -> {
                companyDatabase.categoryProductDao().searchWithDetailWithoutGeneric(
                    terms, pager.limit, pager.offset
                )
            }
        }
        return queryResult.map(categoryProductWithDetailDtoDataMapper::map)
    }

    /**
     * The server is updated first, and only the category fields are sent. Subcategories are
     * neither sent nor written locally here, unlike in create and add.
     */
    override suspend fun update(categoryProduct: CategoryProductEntity) {
        categoryProductRestDataStore.update(
            id = categoryProduct.id,
            categoryProductUpdateRequest = categoryProduct.entityToUpdateRequest()
        )
        // Only a photo path starting with "temp/" triggers a re-fetch. For example, "temp/a.png"
        // is replaced by the photo returned from get, while "b.png" or a null photo is stored
        // unchanged.
        if (categoryProduct.photo?.startsWith("temp/") == true) {
            val responseGet = categoryProductRestDataStore.get(
                categoryProduct.id
            )
            companyDatabase.categoryProductDao().update(
                *arrayOf(
                    categoryProduct.copy(
                        photo = responseGet.photo
                    ).entityToDto()
                )
            )
        } else {
            companyDatabase.categoryProductDao().update(
                *arrayOf(
                    categoryProduct.entityToDto()
                )
            )
        }
    }

    /**
     * idCompany is not used for the category copy; it is only passed on to the subcategory sync.
     * The order is: clear local data, copy categories, then sync subcategories.
     */
    override suspend fun sync(
        idCompany: String
    ) {
        val millisStart = System.currentTimeMillis()
        val scopeId = "ScopeCompanyDatabaseSync"
        val scopeName = "CompanyDatabaseSync"
        // getOrCreateScope reuses a scope already open under this id or creates one with the
        // qualifier. The lazy delegate defers resolving CompanyDatabaseSync until its first use
        // below.
        val scopeDb = getKoin().getOrCreateScope(scopeId, named(scopeName))
        val companyDatabaseSync: CompanyDatabaseSync by lazy {
            scopeDb.get<CompanyDatabaseSync>()
        }
        // The local table is emptied before the copy. If the sync database has no CategoryProduct
        // table, the local table stays empty.
        companyDatabase.categoryProductDao().delete()
        companyDatabaseSync.openHelper.readableDatabase.apply {
            // The table-info cursor is closed by use. A count above zero is taken to mean the
            // table exists in the sync database.
            if (tableInfo("CategoryProduct").use { it.count.isGtZero() }) {
                query("SELECT * FROM CategoryProduct").use { cursor ->
                    val dtoMapper = CategoryProductSyncDtoMapper(cursor)
                    val dtos: ArrayList<CategoryProductDto> = arrayListOf()
                    // Insert in batches to keep memory bounded
                    while (cursor.moveToNext()) {
                        dtos.add(dtoMapper.map(cursor))
                        // Rows are flushed to the local DAO each time the buffer reaches
                        // Int.thousand times Int.ten entries. The buffer is then cleared and
                        // reused, so no more than one batch is held at once.
                        if (dtos.size.equal(Int.thousand * Int.ten)) {
                            companyDatabase.categoryProductDao()
                                .add(dtos)
                            dtos.clear()
                        }
                    }
                    // Writes the last partial batch. When the row count is an exact multiple of
                    // the batch size, or there are no rows, nothing is left and the call is
                    // skipped.
                    if (dtos.isNotEmpty()) {
                        companyDatabase.categoryProductDao()
                            .add(dtos)
                    }
                }
            }
        }
        // The logged time covers the delete and the copy but not the subcategory sync that
        // follows.
        Timber.tag("sqlite").d("CategoryProduct Sync (${System.currentTimeMillis().minus(millisStart)}ms)")
        subCategoryProductRepository.sync(idCompany)
    }

    /**
     * The photo is wrapped as base64 content and the category code passes through ifBlankNull.
     * Subcategory codes are copied as they are, without that step.
     */
    private fun CategoryProductEntity.entityToCreateRequest(): CategoryProductCreateRequest {
        return CategoryProductCreateRequest(
            id = id,
            name = name,
            color = color,
            photo = photo?.let { PhotoRequest(base64 = it) },
            code = code?.ifBlankNull(),
            subCategoriesProduct = subCategoriesProduct.map{
                SubCategoryProductCreateRequest(
                    id = it.id,
                    name = it.name,
                    code = it.code,
                )
            }
        )
    }

    /**
     * The update request carries no id, since update sends it separately, and it carries no
     * subcategories.
     */
    private fun CategoryProductEntity.entityToUpdateRequest(): CategoryProductUpdateRequest {
        return CategoryProductUpdateRequest(
            name = name,
            color = color,
            photo = photo?.let { PhotoRequest(base64 = it) },
            code = code?.ifBlankNull(),
        )
    }

    /**
     * generic is always written as false. The code is stored as given, without the ifBlankNull
     * step the requests apply.
     */
    private fun CategoryProductEntity.entityToDto(): CategoryProductDto {
        return CategoryProductDto(
            id = id,
            name = name,
            color = color,
            photo = photo,
            generic = false,
            code = code,
        )
    }
}
