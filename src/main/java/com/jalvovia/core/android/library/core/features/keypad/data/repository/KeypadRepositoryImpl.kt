/*
 * Reads paged keypad entries for one multi-keypad from the company database, turns each stored row
 * into a KeypadEntity, and attaches the tax list to every entry that holds a product. Both list
 * methods page through QueryPager, map DTOs with the shared mapper, and then run one
 * ProductXTaxRepository lookup for each product entry, so a page of n product entries costs n
 * extra queries. The sync method empties the local Keypad table and refills it from the Keypad
 * table of a separate sync database. It copies rows in batches.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.repository

import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.KeypadDto
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.sync.mapper.KeypadSyncDtoMapper
import com.jalvovia.core.android.library.core.features.keypad.data.mapper.KeypadWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.KeypadRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTaxRepository
import com.jalvovia.core.android.library.core_model.keypad.KeypadEntity

import kotlin.system.measureTimeMillis

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

import timber.log.Timber

class KeypadRepositoryImpl(
    private val companyDatabase: CompanyDatabase
) : KeypadRepository, KoinComponent {

    /**
     * Koin's inject delegate resolves the repository lazily, on first access, so it is not fetched
     * when the class is built.
     */
    private val productXTaxRepository: ProductXTaxRepository by inject()
    private val keypadWithDetailDtoDataMapper: KeypadWithDetailDtoDataMapper by lazy { KeypadWithDetailDtoDataMapper() }

    override suspend fun create(keypad: KeypadEntity) {}

    /**
     * Delegates to the DAO. An id that matches no row makes no change here.
     */
    override suspend fun deleteById(id: String) {
        companyDatabase.keypadDao().deleteById(id = id)
    }

    override suspend fun listByIdMultiKeypadAndIdParentAndKeypadType(
        idMultiKeypad: String,
        idParent: String?,
        keypadType: KeypadTypeEnum?,
        page: Int,
        size: Int
    ): List<KeypadEntity> {
        // Converts the caller's page and size into the limit and offset that every DAO query below
        // receives.
        val queryPager = QueryPager(page = page, size = size)
        // Chooses one of four DAO queries from the nullness of idParent and keypadType. For
        // example, a null idParent with a Product type runs the no-parent query filtered by that
        // type.
        return if (idParent.isNull()) {
            if (keypadType.isNull()) {
                companyDatabase.keypadDao().listWithDetailByIdMultiKeypadAndNotParent(
                    idMultiKeypad = idMultiKeypad,
                    limit = queryPager.limit,
                    offset = queryPager.offset
                )
            } else {
                companyDatabase.keypadDao().listWithDetailByIdMultiKeypadAndNotParentAndKeypadType(
                    idMultiKeypad = idMultiKeypad,
                    keypadType = keypadType,
                    limit = queryPager.limit,
                    offset = queryPager.offset
                )
            }
        } else {
            if (keypadType.isNull()) {
                companyDatabase.keypadDao().listWithDetailByIdMultiKeypadAndIdParent(
                    idMultiKeypad = idMultiKeypad,
                    idParent = idParent,
                    limit = queryPager.limit,
                    offset = queryPager.offset
                )
            } else {
                companyDatabase.keypadDao().listWithDetailByIdMultiKeypadAndIdParentAndKeypadType(
                    idMultiKeypad = idMultiKeypad,
                    idParent = idParent,
                    keypadType = keypadType,
                    limit = queryPager.limit,
                    offset = queryPager.offset
                )
            }
        }.map { keypadWithDetailDtoDataMapper.map(it) }.map {
            // Taxes are loaded only for Product entries with a non-null product. Every other entry
            // passes through unchanged.
            if (it.keypadType == KeypadTypeEnum.Product && it.product.isNotNull()) {
                it.copy(
                    product = it.product!!.copy(
                        taxes = productXTaxRepository.listByIdProduct(idProduct = it.product!!.id)
                    )
                )
            } else {
                it
            }
        }
    }

    /**
     * Pages the raw search results first and filters them afterwards, so a page can hold fewer
     * than size entries even when more matches exist.
     */
    override suspend fun listByIdMultiKeypadAndText(idMultiKeypad: String, text: String, page: Int, size: Int): List<KeypadEntity> {
        val queryPager = QueryPager(page = page, size = size)
        return companyDatabase.keypadDao().searchWithDetailByIdMultiKeypad(
            idMultiKeypad = idMultiKeypad,
            terms = text,
            limit = queryPager.limit,
            offset = queryPager.offset
        ).map { keypadWithDetailDtoDataMapper.map(it) }.filter {
            // Drops every non-product entry and every entry without a product, which makes the
            // non-null assertions below hold.
            it.keypadType == KeypadTypeEnum.Product && it.product.isNotNull()
        }.map {
            it.copy(
                product = it.product!!.copy(
                    taxes = productXTaxRepository.listByIdProduct(idProduct = it.product!!.id)
                )
            )
        }.distinctBy { it.product!!.id }
    }

    override suspend fun sync(idCompany: String) {
        val takeTime = measureTimeMillis {
            // The sync database comes from a named Koin scope and is only resolved when it is
            // first used, on the openHelper access below.
            val companyDatabaseSync: CompanyDatabaseSync by getKoin()
                .getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
                .inject<CompanyDatabaseSync>()
            // Clears every local keypad row before it reads anything. If the sync table is
            // missing, the local table is left empty.
            companyDatabase.keypadDao().delete()
            val readableDatabase = companyDatabaseSync.openHelper.readableDatabase
            // The copy only runs when the tableInfo cursor for Keypad has at least one row. The
            // cursor is closed right after the count is checked.
            if (readableDatabase.tableInfo(tableName = "Keypad").use { it.count.isGtZero() }) {
                readableDatabase.query("SELECT * FROM Keypad").use { cursor ->
                    val keypadSyncDtoMapper = KeypadSyncDtoMapper(cursor)
                    val list = mutableListOf<KeypadDto>()
                    while (cursor.moveToNext()) {
                        list.add(keypadSyncDtoMapper.map(cursor))
                        // Insert in batches to bound memory use
                        if (list.size.equal(Int.thousand * Int.ten)) {
                            companyDatabase.keypadDao().add(list)
                            list.clear()
                        }
                    }
                    // Inserts the leftover rows of the last partial batch.
                    if (list.isNotEmpty()) companyDatabase.keypadDao().add(list)
                }
            }
        }
        // Logs the time taken by the whole block, including the delete, under the sqlite tag.
        Timber.tag("sqlite").d("Keypad Sync (${takeTime}ms)")
    }
}
