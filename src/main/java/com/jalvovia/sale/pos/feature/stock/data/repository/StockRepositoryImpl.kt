/*
 * Exposes stock operations to the domain by delegating each call to StockRestDataStore. Listing
 * adds the current establishment id, read from SharedPreferences through SettingsCore, and
 * converts every response with StockRestDataMapper. Serial-number lookups come back from the data
 * store without any change. Increment and reduce pass the movement quantity, concept, note, serial
 * numbers and invoice details to the matching data store call. The repository keeps no state of
 * its own apart from the mapper.
 */
package com.jalvovia.sale.pos.feature.stock.data.repository

import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.StockRestDataStore
import com.jalvovia.sale.pos.feature.stock.data.mapper.StockRestDataMapper
import com.jalvovia.sale.pos.feature.stock.domain.model.StockEntity
import com.jalvovia.sale.pos.feature.stock.domain.repository.StockRepository

class StockRepositoryImpl(
    private val stockRestDataStore: StockRestDataStore,
    private val productRepository: ProductRepository,
    private val sharedPreferences: SharedPreferences,
    ): StockRepository {

    /**
     * Built on first use by list and then reused for every later mapping, since the mapper holds
     * no per-call state.
     */
    private val stockRestDataMapper by lazy {
        StockRestDataMapper()
    }

    /**
     * Page, size and term go to the data store as given. The establishment id is read again on
     * each call, so a changed setting affects the next listing. Results keep the data store's
     * order.
     */
    override suspend fun list(page: Int, size: Int, term: String?): List<StockEntity> {
        return stockRestDataStore.list(
            page = page,
            size = size,
            idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
            term = term
        ).map { stockRestDataMapper.map(it) }
    }


    override suspend fun listSerialNumbersByIdStock(id: String): List<String> {
        return stockRestDataStore.listSerialNumbersByIdStock(id)
    }

    /**
     * Forwards the increment movement to the data store; any failure raised there reaches the
     * caller unchanged.
     */
    override suspend fun increment(
        id: String,
        idProduct: String,
        stock: Double,
        stockMovementIncrementConceptType: StockMovementIncrementConceptTypeEnum,
        note: String?,
        serialNumbers: List<String>,
        typeInvoice: TypeInvoiceEnum?,
        invoiceSerial: String?,
        invoiceSequence: String?,
        ) {
        stockRestDataStore.increment(
            id = id,
            stock = stock,
            stockMovementIncrementConceptType = stockMovementIncrementConceptType,
            note = note,
            serialNumbers = serialNumbers,
            typeInvoice = typeInvoice,
            invoiceSerial = invoiceSerial,
            invoiceSequence = invoiceSequence,
        )
    }

    /**
     * Mirrors increment for stock reductions, using a reduce concept and the data store's reduce
     * endpoint with the same invoice and serial-number fields.
     */
    override suspend fun reduce(
        id: String,
        idProduct: String,
        stock: Double,
        stockMovementReduceConceptType: StockMovementReduceConceptTypeEnum,
        note: String?,
        serialNumbers: List<String>,
        typeInvoice: TypeInvoiceEnum?,
        invoiceSerial: String?,
        invoiceSequence: String?,
    ) {
        stockRestDataStore.reduce(
            id = id,
            stock = stock,
            stockMovementReduceConceptType = stockMovementReduceConceptType,
            note = note,
            serialNumbers = serialNumbers,
            typeInvoice = typeInvoice,
            invoiceSerial = invoiceSerial,
            invoiceSequence = invoiceSequence,
        )
    }
}
