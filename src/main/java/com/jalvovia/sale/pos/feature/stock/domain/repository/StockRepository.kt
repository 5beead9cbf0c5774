/*
 * Suspending contract for stock data: paged listing, serial-number lookup by stock id, and
 * increment and reduce calls that record a movement, so callers need a coroutine.
 */
package com.jalvovia.sale.pos.feature.stock.domain.repository

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.feature.stock.domain.model.StockEntity

interface StockRepository {
    /**
     * term is nullable, so a page can be requested without a search string.
     */
    suspend fun list(page: Int, size: Int, term: String?): List<StockEntity>

    /**
     * The result is nullable, so callers must handle null apart from an empty list.
     */
    suspend fun listSerialNumbersByIdStock(id: String): List<String>?

    suspend fun increment(
        id: String,
        idProduct: String,
        stock: Double,
        stockMovementIncrementConceptType: StockMovementIncrementConceptTypeEnum,
        note: String?,
        serialNumbers: List<String>,
        typeInvoice: TypeInvoiceEnum?,
        invoiceSerial: String?,
        invoiceSequence: String?
    )

    /**
     * Mirrors increment except for the concept enum, taking the same quantity, serial list and
     * optional invoice fields.
     */
    suspend fun reduce(
        id: String,
        idProduct: String,
        stock: Double,
        stockMovementReduceConceptType: StockMovementReduceConceptTypeEnum,
        note: String?,
        serialNumbers: List<String>,
        typeInvoice: TypeInvoiceEnum?,
        invoiceSerial: String?,
        invoiceSequence: String?
    )
}
