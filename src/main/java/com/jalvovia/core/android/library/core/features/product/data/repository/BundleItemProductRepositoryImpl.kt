/*
 * Stores and reads bundle-item-to-product links in the company Room database, converting between
 * domain entities and DTOs. Reads go through the DAO and BundleItemProductDtoDataMapper, then each
 * result's product is replaced with one loaded from ProductRepository by id. sync empties the
 * local table and refills it in batches from a separate sync database that it resolves through a
 * Koin scope. Writes map entities to DTOs and set the sixth DTO argument to zero.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper.BundleItemProductSyncDtoMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.BundleItemProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import timber.log.Timber

class BundleItemProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase
): BundleItemProductRepository, KoinComponent {

    /**
     * Resolved through Koin on first access; only getProductToBundleItemProduct uses it.
     */
    private val productRepository: ProductRepository by inject()

    private val bundleItemProductDtoDataMapper by lazy {
        BundleItemProductDtoDataMapper()
    }

    /**
     * All entities are converted first and then handed to the DAO in a single add call.
     */
    override suspend fun add(vararg bundleItemProducts: BundleItemProductEntity) {
        companyDatabase.bundleItemProductDao().add(
            *bundleItemProducts.map(this::entityToDto).toTypedArray()
        )
    }

    override suspend fun deleteByIdBundleItem(idBundleItem: String) {
        companyDatabase.bundleItemProductDao().deleteByIdBundleItem(idBundleItem)
    }

    override suspend fun getByIdBundleItemAndIdProduct(
        idBundleItem: String,
        idProduct: String
    ): BundleItemProductEntity {
        // A missing row becomes Failure.EmptyData, so callers never receive null.
        val bundleItemProductFromDatabase = companyDatabase.bundleItemProductDao().getByIdBundleItemAndIdProduct(idBundleItem, idProduct) ?: throw Failure.EmptyData
        return bundleItemProductDtoDataMapper.map(bundleItemProductFromDatabase).getProductToBundleItemProduct()
    }

    override suspend fun listByIdBundleItem(idBundleItem: String): List<BundleItemProductEntity> {
        // Each row triggers its own getBaseById call, so 50 rows cost 50 product lookups after the
        // list query.
        return companyDatabase.bundleItemProductDao().listByIdBundleItem(idBundleItem).map(bundleItemProductDtoDataMapper::map).map {
            it.getProductToBundleItemProduct()
        }
    }

    override suspend fun sync(idCompany: String) {
        val methodStartMillis = System.currentTimeMillis()
        // getOrCreateScope returns the existing scope when one with this id already exists, so
        // repeated syncs share a single CompanyDatabaseSync instance.
        val _scopeCompanyDatabaseSync = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
        val _companyDatabaseSync = _scopeCompanyDatabaseSync.inject<CompanyDatabaseSync>()
        // The local table is cleared before the sync table is checked, so it stays empty when the
        // sync database has no BundleItemProduct table.
        companyDatabase.bundleItemProductDao().delete()
        _companyDatabaseSync.value.openHelper.readableDatabase.run {
            // tableInfo yields one row per column, so a count above zero means the table exists;
            // use closes the cursor.
            val hasTable = tableInfo("BundleItemProduct").use { it.count.isGtZero() }
            if (hasTable) {
                query("SELECT * FROM BundleItemProduct").use {
                    BundleItemProductSyncDtoMapper(it).run {
                        ArrayList<BundleItemProductDto>().run {
                            // Copy rows from the sync database in batches of ten thousand
                            while (it.moveToNext()) {
                                add(map(it))

                                // With 25,000 source rows, two batches of 10,000 are written
                                // inside the loop and the remaining 5,000 are written after it.
                                if (this.size equal (Int.thousand * Int.ten)) {
                                    companyDatabase.bundleItemProductDao().add(this)
                                    // The buffer is reused after each write, so at most 10,000
                                    // DTOs are held in memory at once.
                                    clear()
                                }
                            }

                            // Writes the final partial batch; an empty source table writes
                            // nothing.
                            if (isNotEmpty()) {
                                companyDatabase.bundleItemProductDao().add(this)
                            }
                        }
                    }
                }
            }
        }
        // Logs the total sync time in milliseconds under the sqlite tag.
        Timber.tag("sqlite").d("BundleItemProduct Sync (${System.currentTimeMillis() - methodStartMillis}ms)")
    }

    private fun entityToDto(bundleItemProduct: BundleItemProductEntity): BundleItemProductDto = BundleItemProductDto(
        idProduct = bundleItemProduct.product.id,
        idBundleItem = bundleItemProduct.idBundleItem,
        price = bundleItemProduct.price,
        quantity = bundleItemProduct.quantity,
        default = bundleItemProduct.default,
        Double.zero
    )

    /**
     * Keeps every field except product, which is reloaded by its id.
     */
    private suspend fun BundleItemProductEntity.getProductToBundleItemProduct(): BundleItemProductEntity = copy(
        product = productRepository.getBaseById(product.id)
    )

}
