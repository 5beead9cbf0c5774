/*
 * Stores and reads the links between a product and its variants in the company database, and
 * rebuilds those links from a separate sync database. Adding turns each VariantEntity into a DTO
 * holding the product id, the type-variant id and the variant id, then inserts them all in one DAO
 * call. Listing maps the stored rows back through VariantDtoDataMapper. Sync empties the local
 * table, copies every row from the sync database's table of the same name in batches, and logs how
 * long this took.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantXVariantDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper.ProductXTypeVariantXVariantSyncDtoMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTypeVariantXVariantRepository
import com.jalvovia.core.android.library.core.features.type_variant.data.mapper.VariantDtoDataMapper
import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * Implements KoinComponent so that sync can get the sync database from a Koin scope when it runs,
 * instead of through the constructor.
 */
internal class ProductXTypeVariantXVariantRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : KoinComponent, ProductXTypeVariantXVariantRepository {

    /**
     * Created the first time listByIdProductAndIdTypeVariant runs, then reused by later calls.
     */
    private val variantDtoDataMapper by lazy {
        VariantDtoDataMapper()
    }

    override suspend fun add(
        idProduct: String,
        vararg variants: VariantEntity,
    ) {
        // Every variant is paired with the same idProduct. An empty vararg gives an empty array to
        // the DAO.
        variants.map {
            entityVariantToDto(
                idProduct = idProduct,
                variant = it,
            )
        }.toTypedArray().let {
            companyDatabase.productXTypeVariantXVariantDao().add(
                productXTypeVariantXVariants = *it,
            )
        }
    }

    override suspend fun deleteByIdProduct(
        idProduct: String,
    ) {
        companyDatabase.productXTypeVariantXVariantDao().deleteByIdProduct(
            idProduct = idProduct,
        )
    }

    override suspend fun listByIdProductAndIdTypeVariant(
        idProduct: String,
        idTypeVariant: String,
    ) = companyDatabase.productXTypeVariantXVariantDao().listByIdProductAndIdTypeVariant(
        idProduct = idProduct,
        idTypeVariant = idTypeVariant,
    ).map(
        variantDtoDataMapper::map
    )

    override suspend fun sync(
        idCompany: String,
    ) {
        // Inside run, this is the start time in milliseconds, which the log line at the end uses.
        System.currentTimeMillis().run {
            // getOrCreateScope reuses the scope with this id if it already exists and creates it
            // otherwise. The delegate resolves CompanyDatabaseSync on first access.
            val companyDatabaseSync by getKoin().getOrCreateScope(
                scopeId = "ScopeCompanyDatabaseSync",
                qualifier = named("CompanyDatabaseSync"),
            ).inject<CompanyDatabaseSync>()

            // The local table is emptied before any reading. If the sync table is missing or
            // empty, sync therefore leaves an empty table rather than old rows.
            companyDatabase.productXTypeVariantXVariantDao().delete()

            companyDatabaseSync.openHelper.readableDatabase.run {
                // Rows are copied only when the table-info cursor for ProductXTypeVariantXVariant
                // has at least one row. If it has none, the copy is skipped.
                if (tableInfo("ProductXTypeVariantXVariant").use { it.count.isGtZero }) {
                    query("""
                        SELECT *
                        FROM ProductXTypeVariantXVariant
                    """.trimIndent()).use {
                        // The mapper is built once from the cursor and reused for each row.
                        ProductXTypeVariantXVariantSyncDtoMapper(it).let { mapper ->
                            mutableListOf<ProductXTypeVariantXVariantDto>().run {
                                while (it.moveToNext()) {
                                    add(
                                        mapper.map(it)
                                    )

                                    // Insert in batches of 10,000 rows
                                    if (
                                        size.equal(
                                            value = Int.thousand * Int.ten,
                                        )
                                    ) {
                                        // With 25,000 rows, inserts happen at 10,000 and at
                                        // 20,000, and the last 5,000 are inserted after the loop.
                                        // Clearing after each insert means at most one batch is
                                        // held in memory.
                                        companyDatabase.productXTypeVariantXVariantDao().add(
                                            productXTypeVariantXVariants = this,
                                        )

                                        clear()
                                    }
                                }

                                // Inserts the remaining rows. This is skipped when there were no
                                // rows or the count is an exact multiple of 10,000.
                                if (isNotEmpty()) {
                                    companyDatabase.productXTypeVariantXVariantDao().add(
                                        productXTypeVariantXVariants = this,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The elapsed time is the current time minus the start time held in this.
            Timber.tag("sqlite").d("ProductXTypeVariantXVariant Sync (${System.currentTimeMillis() - this}ms)")
        }
    }

    /**
     * Only the ids are kept. Other fields of VariantEntity are not stored.
     */
    private fun entityVariantToDto(
        idProduct: String,
        variant: VariantEntity,
    ) = ProductXTypeVariantXVariantDto(
        idProduct = idProduct,
        idTypeVariant = variant.idTypeVariant,
        idVariant = variant.id,
    )
}
