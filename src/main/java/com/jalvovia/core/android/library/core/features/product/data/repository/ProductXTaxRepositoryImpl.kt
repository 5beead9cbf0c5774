/*
 * Stores and reads the links between products and taxes in the company database, and rebuilds that
 * link table from a separate sync database. Adding turns each tax entity into a row under one
 * product id, and listing maps the rows back to tax entities. Sync first empties the local table,
 * then copies every row of the sync database's ProductXTax table in batches and logs how long it
 * took.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper.ProductXTaxSyncDtoMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductXTaxCustomDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTaxRepository
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import timber.log.Timber

internal class ProductXTaxRepositoryImpl(private val companyDatabase: CompanyDatabase):
    ProductXTaxRepository, KoinComponent {

    private val productXTaxCustomDtoDataMapper by lazy { ProductXTaxCustomDtoDataMapper() }

    override suspend fun add(idProduct: String, vararg taxes: TaxEntity) {
        // Create productXTaxDtoList
        companyDatabase.productXTaxDao().apply{
            val productXTaxDtoList = taxes.map { entityTaxToDto(idProduct, it) }
            add(*productXTaxDtoList.toTypedArray())
        }
    }

    /**
     * Keeps the tax value only when it is non-zero and the tax can be modified, otherwise stores
     * null. For example, value 0 with canModify true gives null, and value 5 with canModify false
     * also gives null.
     */
    private fun entityTaxToDto(idProduct: String, tax: TaxEntity): ProductXTaxDto {
        return ProductXTaxDto(
            idProduct = idProduct,
            idTax = tax.id,
            value = if (!tax.value.isZero() && tax.canModify) tax.value else null
        )
    }

    override suspend fun deleteByIdProduct(idProduct: String) {
        companyDatabase.productXTaxDao().deleteByIdProduct(idProduct)
    }

    override suspend fun listByIdProduct(idProduct: String): List<TaxEntity> {
        return companyDatabase.productXTaxDao().listByIdProduct(idProduct).map {
            productXTaxCustomDtoDataMapper.map(it)
        }
    }

    override suspend fun sync(idCompany: String) {
        val start = System.currentTimeMillis()

        // Retrieve or create the scope with the scope name
        val scope = getKoin().getOrCreateScope("ScopeCompanyDatabaseSync", named("CompanyDatabaseSync"))
        // Inject dependencies within this scope
        val companyDatabaseSync: CompanyDatabaseSync by scope.inject()

        val productXTaxDaoRemote = companyDatabase.productXTaxDao()
        // Clears the local rows before copying so the result mirrors the sync table. If the sync
        // table has no columns, the local table is left empty.
        productXTaxDaoRemote.delete()

        val sqLiteDatabase = companyDatabaseSync.openHelper.readableDatabase
        // A tableInfo cursor with no rows means the table is absent in the sync database, so the
        // copy is skipped.
        if (sqLiteDatabase.tableInfo("ProductXTax").use { it.count.isGtZero() }) {
            sqLiteDatabase.query("SELECT * FROM ProductXTax").use { cursor ->
                val productXTaxSyncDtoMapper = ProductXTaxSyncDtoMapper(cursor)

                val productXTaxDtoList = mutableListOf<ProductXTaxDto>()
                while (cursor.moveToNext()) {
                    productXTaxDtoList.add(productXTaxSyncDtoMapper.map(cursor))

                    // Writes every 10,000 rows to bound memory. For example, 25,000 rows are
                    // written as 10,000, 10,000 and then 5,000 after the loop.
                    if (productXTaxDtoList.size.equal(Int.thousand * Int.ten)) {
                        productXTaxDaoRemote.add(productXTaxDtoList)
                        productXTaxDtoList.clear()
                    }
                }

                // Writes the final partial batch. It is skipped when the row count is an exact
                // multiple of 10,000.
                if (productXTaxDtoList.isNotEmpty())
                    productXTaxDaoRemote.add(productXTaxDtoList)
            }
        }


        val end = System.currentTimeMillis()
        Timber.tag("sqlite").d("ProductXTax Sync (${end - start}ms)")
    }

}
