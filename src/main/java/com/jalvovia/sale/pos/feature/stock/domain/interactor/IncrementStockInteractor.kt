/*
 * Records a stock increase for a product by passing all nine fields of Params unchanged to
 * StockRepository.increment. This interactor does no validation, so any checks on quantity, serial
 * numbers or invoice fields are left to the repository.
 */
package com.jalvovia.sale.pos.feature.stock.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.feature.stock.domain.repository.StockRepository

class IncrementStockInteractor(
    private val stockRepository: StockRepository
) : Interactor<IncrementStockInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // Named arguments map quantity onto the repository's stock parameter. A field added to
        // Params must also be added here, or it is silently left out of the call.
        stockRepository.increment(
            id = params.id,
            idProduct = params.idProduct,
            stock = params.quantity,
            stockMovementIncrementConceptType = params.stockMovementIncrementConceptType,
            note = params.note,
            serialNumbers = params.serialNumbers,
            typeInvoice = params.typeInvoice,
            invoiceSerial = params.invoiceSerial,
            invoiceSequence = params.invoiceSequence
        )
    }

    /**
     * The note and invoice fields are nullable. serialNumbers is not, so a caller with no serials
     * passes an empty list.
     */
    data class Params(
        val id: String,
        val idProduct: String,
        val quantity: Double,
        val stockMovementIncrementConceptType: StockMovementIncrementConceptTypeEnum,
        val note: String?,
        val serialNumbers: List<String>,
        val typeInvoice: TypeInvoiceEnum?,
        val invoiceSerial: String?,
        val invoiceSequence: String?
    )
}
