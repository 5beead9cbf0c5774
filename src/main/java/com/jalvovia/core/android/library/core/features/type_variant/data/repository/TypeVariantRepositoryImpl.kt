/*
 * Keeps type variants in a local company database in step with a REST store and with a separate
 * sync database. Creation goes to the REST store first, and the id it returns is written into both
 * the local row and the returned entity. Bulk adds and sync write the type variant rows locally
 * first, then pass the nested variants, or the sync call, on to an injected VariantRepository.
 * Listing reads joined detail rows and maps them through a mapper that is built lazily.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.sync.mapper.TypeVariantSyncDtoMapper
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.TypeVariantRestDataStore
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.rest.request.TypeVariantCreateRequest
import com.jalvovia.core.android.library.core.features.type_variant.data.mapper.TypeVariantWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.TypeVariantRepository
import com.jalvovia.core.android.library.core.features.type_variant.domain.repository.VariantRepository
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import timber.log.Timber

class TypeVariantRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val typeVariantRestDataStore: TypeVariantRestDataStore
) : TypeVariantRepository, KoinComponent {

    /**
     * Resolved through Koin on first access, so Koin must be started before add or sync runs.
     */
    private val variantRepository: VariantRepository by inject()

    private val typeVariantWithDetailDtoDataMapper: TypeVariantWithDetailDtoDataMapper by lazy {
        TypeVariantWithDetailDtoDataMapper()
    }

    override suspend fun create(typeVariant: TypeVariantEntity): TypeVariantEntity {
        // The REST call runs first, so if it throws, nothing is written locally.
        val createdResponse = typeVariantRestDataStore.create(
            entityToCreateRequest(typeVariant)
        )
        companyDatabase.typeVariantDao().add(
            entityToDto(
                typeVariant.copy(id = createdResponse.id)
            )
        )
        // copy builds a new entity that carries the server id; the argument passed in keeps its
        // old id.
        return typeVariant.copy(id = createdResponse.id)
    }

    /**
     * Only the id and name of each type variant go into its table row; the nested variants are
     * stored afterwards through variantRepository.
     */
    override suspend fun add(vararg typeVariants: TypeVariantEntity) {
        companyDatabase.typeVariantDao().add(
            *typeVariants.map { entityToDto(it) }.toTypedArray()
        )
        // Variants from every given type variant are flattened into one array for a single call.
        // For example, two types with 2 and 3 variants pass 5 variants.
        val variants = typeVariants.flatMap { groupType ->
            groupType.variants
        }.toTypedArray()
        variantRepository.add(*variants)
    }

    override suspend fun list(page: Int, size: Int): List<TypeVariantEntity> {
        // QueryPager turns the page and size arguments into the limit and offset used by the DAO
        // query.
        val pager = QueryPager(page, size)
        val limit = pager.limit
        val offset = pager.offset
        return companyDatabase.typeVariantDao().listWithDetail(limit, offset)
            .map { dto ->
                typeVariantWithDetailDtoDataMapper.map(dto)
            }
    }

    override suspend fun sync(idCompany: String) {
        val startTime = System.currentTimeMillis()
        // Reuses the scope with this id if it already exists, and otherwise creates it.
        val koinScope = getKoin().getOrCreateScope(
            "ScopeCompanyDatabaseSync",
            named("CompanyDatabaseSync")
        )
        val companyDatabaseSync by lazy { koinScope.get<CompanyDatabaseSync>() }
        // Clears the local table before copying. If the sync table is missing, the local table is
        // left empty.
        companyDatabase.typeVariantDao().delete()
        companyDatabaseSync.openHelper.readableDatabase.apply {
            // A non-empty table-info cursor means the TypeVariant table exists in the sync
            // database. use closes that cursor.
            val tableCursor = tableInfo("TypeVariant").use { cursor ->
                cursor.count.isGtZero
            }
            if (tableCursor) {
                query("SELECT * FROM TypeVariant").use { cursor ->
                    val typeVariantSyncDtoMapper = TypeVariantSyncDtoMapper(cursor)
                    // Each row is mapped and inserted one at a time.
                    while (cursor.moveToNext()) {
                        companyDatabase.typeVariantDao().add(
                            typeVariantSyncDtoMapper.map(cursor)
                        )
                    }
                    val mutableList: MutableList<TypeVariantDto> = mutableListOf()
                    while (cursor.moveToNext()) {
                        mutableList.add(typeVariantSyncDtoMapper.map(cursor))
                        if (mutableList.size.equal(Int.thousand * Int.ten)) {
                            companyDatabase.typeVariantDao().add(mutableList)
                            mutableList.clear()
                        }
                    }
                    if (mutableList.isNotEmpty()) {
                        companyDatabase.typeVariantDao().add(mutableList)
                    }
                }
            }
        }
        // The logged time covers the delete and the copy, but not the variant sync that follows.
        Timber.tag("sqlite").d("TypeVariant Sync (${System.currentTimeMillis() - startTime}ms)")

        // Variants are synced only after their type variants are in place.
        variantRepository.sync(idCompany = idCompany)
    }

    private fun entityToCreateRequest(typeVariant: TypeVariantEntity) =
        TypeVariantCreateRequest(typeVariant.name)

    private fun entityToDto(typeVariant: TypeVariantEntity) =
        TypeVariantDto(id = typeVariant.id, name = typeVariant.name)
}
