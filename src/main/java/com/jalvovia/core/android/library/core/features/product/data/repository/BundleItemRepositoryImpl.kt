/*
 * Stores product bundle items in the company database and hands each item's bundle-item products
 * to an injected BundleItemProductRepository. Adds and deletes write the bundle item rows first
 * and then the child rows. Listing reads the item rows, maps them to entities and then attaches
 * each item's children. Sync clears the local BundleItem table, copies the rows from a separate
 * sync database in batches, and then runs the child repository's sync, so children are synced
 * after their parents.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper.BundleItemSyncDtoMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.BundleItemDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemRepository
import com.jalvovia.core.android.library.core_model.product.BundleItemEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * Implements KoinComponent so that it can inject the child repository and resolve the sync
 * database scope itself.
 */
internal class BundleItemRepositoryImpl(private val companyDatabase: CompanyDatabase) : BundleItemRepository, KoinComponent {
    /**
     * Resolved through Koin the first time it is used, not when the class is built.
     */
    private val bundleItemProductRepository : BundleItemProductRepository by inject()

    private val bundleItemDtoDataMapper : BundleItemDtoDataMapper by lazy { BundleItemDtoDataMapper() }

    override suspend fun add(vararg bundleItems : BundleItemEntity) {
        // Each entity is mapped by position. The DTO does not hold the child products, so they are
        // stored separately below.
        companyDatabase.bundleItemDao().add(*Array(bundleItems.size) { position -> entityToDto(bundleItem = bundleItems[position]) })
        // Flattens the children of every item into one array for a single call. For example, items
        // with 2 and 3 products give one add call with 5 products.
        bundleItemProductRepository.add(
            *mutableListOf<BundleItemProductEntity>().apply {
                (0 until bundleItems.size).forEach { addAll(elements = bundleItems[it].bundleItemProducts) }
            }.toTypedArray()
        )
    }

    /**
     * Removes one item row and every product linked to that item's id.
     */
    private suspend fun deleteById(id : String) {
        companyDatabase.bundleItemDao().deleteById(id = id)
        bundleItemProductRepository.deleteByIdBundleItem(idBundleItem = id)
    }

    override suspend fun deleteByIdProduct(idProduct : String) {
        // Deletes the items one at a time through deleteById, so each item's children are removed
        // as well.
        companyDatabase.bundleItemDao().listByIdProduct(idProduct = idProduct).forEach {
            deleteById(id = it.id)
        }
    }

    override suspend fun listByIdProduct(idProduct: String) =
        companyDatabase.bundleItemDao().listByIdProduct(idProduct = idProduct).map { bundleItemDtoDataMapper.map(origin = it) }
            .map {
                // Runs one child query for each listed item.
                it.copy(bundleItemProducts = bundleItemProductRepository.listByIdBundleItem(idBundleItem = it.id))
            }

    override suspend fun sync(idCompany : String) {
        val start = System.currentTimeMillis()
        // The sync database comes from a named Koin scope, which is created if it is missing and
        // reused if it already exists.
        val companyDatabaseSync : CompanyDatabaseSync by getKoin().getOrCreateScope(
            scopeId = "ScopeCompanyDatabaseSync", qualifier = named("CompanyDatabaseSync")
        ).inject()
        val bundleItemDao = companyDatabase.bundleItemDao()
        // The local table is cleared before the copy. If the sync database has no BundleItem
        // table, the local table stays empty.
        bundleItemDao.delete()
        companyDatabaseSync.openHelper.readableDatabase.let { sqLiteDatabase ->
            // Copy only when the sync database has the BundleItem table
            if (sqLiteDatabase.tableInfo("BundleItem").use { it.count.isGtZero() }) {
                sqLiteDatabase.query("SELECT * FROM BundleItem").use { cursor ->
                    BundleItemSyncDtoMapper(cursor = cursor).let { bundleItemSyncDtoMapper ->
                        mutableListOf<BundleItemDto>().apply {
                            while (cursor.moveToNext()) {
                                add(element = bundleItemSyncDtoMapper.map(origin = cursor))
                                // Insert in batches of ten thousand rows
                                if (size.equal(Int.thousand * Int.ten)) {
                                    bundleItemDao.add(this)
                                    // Clearing the buffer after each insert reuses it for the next
                                    // batch. For example, 25,000 rows are inserted as 10,000, then
                                    // 10,000, and the last 5,000 at the flush below.
                                    clear()
                                }
                            }
                            if (isNotEmpty()) {
                                // Flushes the last partial batch, which holds fewer than ten
                                // thousand rows.
                                bundleItemDao.add(this)
                            }
                        }
                    }
                }
            }
        }
        Timber.tag(tag = "sqlite").d(message = "BundleItem Sync (${System.currentTimeMillis() - start}ms)")
        // Child sync runs even when the parent table was missing.
        bundleItemProductRepository.sync(idCompany = idCompany)
    }

    private fun entityToDto(bundleItem : BundleItemEntity) =
        BundleItemDto(
            id = bundleItem.id, idProduct = bundleItem.idProduct, name = bundleItem.name, required = bundleItem.required,
            choiceType = bundleItem.choiceType, min = bundleItem.min, max = bundleItem.max
        )
}
