/*
 * Exposes the stock REST endpoints as suspend calls. Each method gets an IStockApiClient from
 * StockApiClient for the sale server URL and runs the call inside BaseRestDataStore's parseResult
 * or parseResultComplete. The list calls return the unwrapped body. Increment and reduce build
 * request objects from their arguments, sending enums as ids, and return nothing.
 */
package com.jalvovia.sale.pos.feature.stock.data.datasource.rest

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.BaseRestDataStore
import com.jalvovia.base.android.library.base.features.base.data.datasource.rest.response.BaseListResponse
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.interfaces.IStockApiClient
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.request.StockIncrementRequest
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.request.StockReduceRequest
import com.jalvovia.sale.pos.feature.stock.data.datasource.rest.response.StocksResponse

class StockRestDataStore(private val sharedPreferences: SharedPreferences) : BaseRestDataStore() {
    /**
     * The URL is resolved on first use from the environment stored in SharedPreferences and then
     * reused, so a later environment change has no effect on this instance.
     */
    private val ariSaleUrlServer by lazy {
        ServerCore.ariSaleUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * Returns only the items of the paged response. Page, size and a possibly null term go to the
     * server unchanged.
     */
    suspend fun list(page: Int, size: Int, idEstablishment : String, term: String?) : List<StocksResponse> {
        return parseResult(request = {
            (StockApiClient.getApiClient(ariSaleUrlServer) as IStockApiClient).list(page, size, idEstablishment, term)
        }).items
    }

    /**
     * Here parseResult gives the list of serial number strings directly, with no items wrapper to
     * unwrap.
     */
    suspend fun listSerialNumbersByIdStock(id : String) : List<String> {
        return parseResult(request = {
            (StockApiClient.getApiClient(ariSaleUrlServer) as IStockApiClient).listSerialNumbersByIdStock(id)
        })
    }

    /**
     * The concept enum and the optional invoice type are sent by id. A null typeInvoice becomes a
     * null id in the request.
     */
    suspend fun increment(
        id: String,
        stock: Double,
        stockMovementIncrementConceptType: StockMovementIncrementConceptTypeEnum,
        note: String?,
        serialNumbers : List<String>,
        typeInvoice : TypeInvoiceEnum?,
        invoiceSerial : String?,
        invoiceSequence : String?
    ) {
        // Unlike the list calls, this returns nothing to the caller. parseResultComplete handles
        // the outcome.
        parseResultComplete {
            (StockApiClient.getApiClient(ariSaleUrlServer) as IStockApiClient).increment(
                StockIncrementRequest(
                    id,
                    stock,
                    stockMovementIncrementConceptType.id,
                    note,
                    serialNumbers,
                    typeInvoice?.id,
                    invoiceSerial,
                    invoiceSequence
                )
            )
        }
    }

    /**
     * Mirrors increment, using the reduce concept enum and StockReduceRequest with the same
     * argument order.
     */
    suspend fun reduce(
        id: String,
        stock: Double,
        stockMovementReduceConceptType: StockMovementReduceConceptTypeEnum,
        note: String?,
        serialNumbers : List<String>,
        typeInvoice : TypeInvoiceEnum?,
        invoiceSerial : String?,
        invoiceSequence : String?
    ) {
        parseResultComplete {
            (StockApiClient.getApiClient(ariSaleUrlServer) as IStockApiClient).reduce(
                StockReduceRequest(
                    id,
                    stock,
                    stockMovementReduceConceptType.id,
                    note,
                    serialNumbers,
                    typeInvoice?.id,
                    invoiceSerial,
                    invoiceSequence
                )
            )
        }
    }
}
