/*
 * Copies links between products and type variants into the company database and reads them back,
 * handing each type variant's own variant list to ProductXTypeVariantXVariantRepository. Writes,
 * deletes and sync always touch this table first and then call the same operation on that
 * repository. Reads rebuild each type variant from its row and attach its variants with a separate
 * lookup. Sync replaces every local row with the rows of a secondary sync database, inserted in
 * batches.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper.ProductXTypeVariantSyncDtoMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTypeVariantRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTypeVariantXVariantRepository
import com.jalvovia.core.android.library.core.features.type_variant.data.mapper.TypeVariantDtoDataMapper
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber

class ProductXTypeVariantRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : ProductXTypeVariantRepository, KoinComponent {

    /**
     * Resolved from Koin when first used, not at construction.
     */
    private val productXTypeVariantXVariantRepository by inject<ProductXTypeVariantXVariantRepository>()

    // Mapper
    private val typeVariantDtoDataMapper: TypeVariantDtoDataMapper by lazy { TypeVariantDtoDataMapper() }

    /**
     * An empty vararg still makes both calls, each with an empty array. The variants of every type
     * variant are merged into one flat array before they go to the nested repository.
     */
    override suspend fun add(idProduct: String, vararg typeVariants: TypeVariantEntity) {
        // ProductXTypeVariant
        companyDatabase.productXTypeVariantDao().add(
            typeVariants.map { typeVariant ->
                entityTypeVariantToDto(idProduct, typeVariant)
            }.toTypedArray()
        )

        // ProductXTypeVariantXVariant
        productXTypeVariantXVariantRepository.add(
            idProduct,
            *typeVariants.flatMap { typeVariant -> typeVariant.variants }.toTypedArray()
        )
    }

    /**
     * Removes only this product's rows here, then the nested variant rows for the same product.
     */
    override suspend fun deleteByIdProduct(idProduct: String) {
        companyDatabase.productXTypeVariantDao().deleteByIdProduct(idProduct)
        productXTypeVariantXVariantRepository.deleteByIdProduct(idProduct)
    }

    /**
     * Runs one query for the type variants and then one more query per type variant for its
     * variants, so three types cost four queries.
     */
    override suspend fun listByIdProduct(idProduct: String): List<TypeVariantEntity> {
        // Obtenemos los tipos y variantes
        return companyDatabase.productXTypeVariantDao().listByIdProduct(idProduct)
            .map { dto -> typeVariantDtoDataMapper.map(dto) }
            .map { dto ->
                dto.copy(
                    variants = productXTypeVariantXVariantRepository.listByIdProductAndIdTypeVariant(idProduct, dto.id)
                )
            }
    }

    /**
     * Deletes all local rows before it checks the sync database, so a missing source table leaves
     * this table empty. The nested repository is still synced afterwards.
     */
    override suspend fun sync(idCompany: String) {
        // Start time for the duration written to the log below.
        val timeInMillis = System.currentTimeMillis()

        // Secondary Database
        val companyDatabaseSync = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
            .let { scopeSelected -> lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scopeSelected.get<CompanyDatabaseSync>() } }

        // Eliminar los registros
        companyDatabase.productXTypeVariantDao().delete()

        // First use of the lazy value, which creates the sync database from the Koin scope.
        val sqLiteDatabase = companyDatabaseSync.value.openHelper.readableDatabase
        // True only when tableInfo returns at least one row for the table. Otherwise the copy is
        // skipped.
        val countQuery = sqLiteDatabase.tableInfo("ProductXTypeVariant").use { cursor -> cursor.count.isGtZero() }

        if (countQuery) {
            val query = "SELECT * FROM ProductXTypeVariant"
            sqLiteDatabase.query(query).use { cursor ->
                val mapper = ProductXTypeVariantSyncDtoMapper(cursor)
                val chunk = arrayListOf<ProductXTypeVariantDto>()

                // Rows per batch insert, which limits how many DTOs are held in memory at once.
                val chunkSize = Int.thousand * Int.ten
                while (cursor.moveToNext()) {
                    chunk.add(mapper.map(cursor))
                    // A full batch is inserted and cleared. With 25,000 rows and a batch of
                    // 10,000, this runs twice.
                    if (chunk.size.equal(chunkSize)) {
                        companyDatabase.productXTypeVariantDao().add(chunk)
                        chunk.clear()
                    }
                }
                // Inserts the leftover partial batch, such as the last 5,000 of 25,000 rows. It is
                // skipped when the row count is an exact multiple of the batch size.
                if (chunk.isNotEmpty()) {
                    companyDatabase.productXTypeVariantDao().add(chunk)
                }
            }
        }

        // Logs the time for this table only, before the nested sync runs.
        Timber.tag("sqlite").d("ProductXTypeVariant Sync (${System.currentTimeMillis() - timeInMillis}ms)")

        // ProductXTypeVariantXVariant
        productXTypeVariantXVariantRepository.sync(idCompany)
    }

    // Parse
    private fun entityTypeVariantToDto(idProduct: String, typeVariant: TypeVariantEntity): ProductXTypeVariantDto {
        return ProductXTypeVariantDto(
            idProduct,
            typeVariant.id
        )
    }
}
