/*
 * Records a stock reduction, mirroring the increment interactor but with a reduce concept type.
 * All nine Params fields go unchanged to StockRepository.reduce. Validation of the quantity
 * against available stock is not done here.
 */
package com.jalvovia.sale.pos.feature.stock.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.feature.stock.domain.repository.StockRepository

class ReduceStockInteractor(
    private val stockRepository: StockRepository
) : Interactor<ReduceStockInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // quantity is passed as the repository's stock argument. Any new Params field must also be
        // wired into this call, or it is dropped.
        stockRepository.reduce(
            id = params.id,
            idProduct = params.idProduct,
            stock = params.quantity,
            stockMovementReduceConceptType = params.stockMovementReduceConceptType,
            note = params.note,
            serialNumbers = params.serialNumbers,
            typeInvoice = params.typeInvoice,
            invoiceSerial = params.invoiceSerial,
            invoiceSequence = params.invoiceSequence
        )
    }

    /**
     * Only note, typeInvoice, invoiceSerial and invoiceSequence may be null. serialNumbers must be
     * a list, possibly empty.
     */
    data class Params(
        val id: String,
        val idProduct: String,
        val quantity: Double,
        val stockMovementReduceConceptType: StockMovementReduceConceptTypeEnum,
        val note: String?,
        val serialNumbers: List<String>,
        val typeInvoice: TypeInvoiceEnum?,
        val invoiceSerial: String?,
        val invoiceSequence: String?
    )
}
