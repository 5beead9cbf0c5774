/*
 * Holds a paged, searchable list of stock entries for the screen and records stock increases or
 * reductions against one entry. The UI reads an immutable `StocksVS` from `state`. It calls
 * `updateTerms` or `list` to fetch pages, and `updateStock` to submit a movement. Each fetch runs
 * on `Dispatchers.IO`, and its results are merged into the current list on `Dispatchers.Default`.
 * After every successful movement, the list is reloaded from scratch so the shown quantities match
 * the stored ones.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.walk_through.domain.interactor.WalkThroughXUserAddInteractor
import com.jalvovia.core.android.library.core.features.walk_through.domain.interactor.WalkThroughXUserCheckInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum
import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum
import com.jalvovia.sale.pos.feature.stock.domain.interactor.IncrementStockInteractor
import com.jalvovia.sale.pos.feature.stock.domain.interactor.ListStocksInteractor
import com.jalvovia.sale.pos.feature.stock.domain.interactor.ReduceStockInteractor
import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM
import com.jalvovia.sale.pos.feature.stock.presentation.model.mapper.StockVMMapper
import com.jalvovia.sale.pos.feature.stock.presentation.viewmodel.viewstate.StocksVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class StocksViewModel(
    private val listStocksInteractor: ListStocksInteractor,
    private val incrementStockInteractor: IncrementStockInteractor,
    private val reduceStockInteractor: ReduceStockInteractor,
    private val walkThroughXUserCheckInteractor: WalkThroughXUserCheckInteractor,
    private val walkThroughXUserAddInteractor: WalkThroughXUserAddInteractor,
) : CoreViewModel() {
    /**
     * Only the latest `list` call may run, because each new call cancels this job first; movement
     * coroutines are not tracked here.
     */
    private var job: Job? = null
    private val stockVMMapper by lazy { StockVMMapper() }
    /**
     * Page size sent to `ListStocksInteractor`; `toPage` also uses it to turn the number of loaded
     * stocks into the next page number.
     */
    private val size = Int.twenty
    private val _state = MutableStateFlow(StocksVS())
    val state: StateFlow<StocksVS>
        get() = _state

    fun updateTerms(terms: String) {
        // Newlines are stripped, and a term that is then blank is stored as null, so a
        // whitespace-only search sends no filter; the list is then fetched again from the start.
        _state.update { it.copy(terms = terms.replace("\n", String.empty).ifBlank { null }) }
        list(true)
    }

    /**
     * With `clean` false, this appends the next page to what is loaded; with `clean` true, it
     * clears the list first, so the page is worked out from zero loaded stocks.
     */
    fun list(clean: Boolean = false) {
        job?.cancel()
        job = viewModelScope.launch {
            try {
                _state.update {
                    // Clearing here matters because the page number below is read from
                    // `state.value.stocks` after this update.
                    if (clean) it.copy(isLoading = true, stocks = listOf())
                    else it.copy(isLoading = true)
                }
                // An empty page, or a job cancelled meanwhile, yields the current list unchanged;
                // after a clean reload with no results, the list therefore stays empty.
                val stocks = withContext(Dispatchers.IO) {
                    listStocksInteractor.execute(
                        params = ListStocksInteractor.Params(
                            page = state.value.stocks.size.toPage(
                                size
                            ),
                            size = size,
                            terms = state.value.terms
                        )
                    )
                        .takeIf { isActive && it.isNotEmpty() }
                        ?.let { s ->
                            // Appends the new page to the current stocks, dropping duplicate ids
                            withContext(Dispatchers.Default) {
                                (state.value.stocks + s.map { stockVMMapper.map(it) }).distinctBy { it.id }
                            }
                        }
                        ?: state.value.stocks
                }
                // A job cancelled by a newer `list` call must not overwrite the state that the
                // newer call is building.
                if (isActive) {
                    _state.update { it.copy(isLoading = false, stocks = stocks) }
                }
            } catch (e: Exception) {
                // The cancellation exception from a superseded job also lands here; `isActive` is
                // then false, so the newer job keeps control of `isLoading`.
                e.printStackTrace()
                if (isActive) {
                    _state.update { it.copy(isLoading = false) }
                }
            }
        }
    }

    /**
     * Dispatches on direction: `In` needs a non-null increment concept, and any other type needs a
     * non-null reduce concept. A missing one throws here on the caller's thread, before any
     * coroutine starts.
     */
    fun updateStock(
        stock: StockVM,
        stockMovementType: StockMovementTypeEnum,
        quantity: Double,
        stockMovementIncrementConceptType: StockMovementIncrementConceptTypeEnum?,
        stockMovementReduceConceptType: StockMovementReduceConceptTypeEnum?,
        note: String?,
        typeInvoice: TypeInvoiceEnum?,
        invoiceSerial: String?,
        invoiceSequence: String?,
    ) {
        if (stockMovementType == StockMovementTypeEnum.In) increaseStock(
            stock,
            quantity,
            stockMovementIncrementConceptType!!,
            note,
            typeInvoice,
            invoiceSerial,
            invoiceSequence
        )
        else reduceStock(
            stock,
            quantity,
            stockMovementReduceConceptType!!,
            note,
            typeInvoice,
            invoiceSerial,
            invoiceSequence
        )
    }

    /**
     * Runs outside `job`, so a later `list` call does not cancel it; every movement is sent with
     * an empty serial-number list.
     */
    private fun increaseStock(
        stock: StockVM,
        quantity: Double,
        stockMovementIncrementConceptType: StockMovementIncrementConceptTypeEnum,
        note: String?,
        typeInvoice: TypeInvoiceEnum?,
        invoiceSerial: String?,
        invoiceSequence: String?,
    ) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(isLoading = true) }
                withContext(Dispatchers.IO) {
                    incrementStockInteractor.execute(
                        params = IncrementStockInteractor.Params(
                            id = stock.id,
                            idProduct = stock.idProduct,
                            quantity = quantity,
                            stockMovementIncrementConceptType = stockMovementIncrementConceptType,
                            note = note,
                            serialNumbers = listOf(),
                            typeInvoice = typeInvoice,
                            invoiceSerial = invoiceSerial,
                            invoiceSequence = invoiceSequence
                        )
                    )
                }
                // Reloads from the first page; that call is what clears `isLoading` on success.
                list(true)
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure nothing is reloaded, and the loaded list stays as it was.
                _state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Mirrors `increaseStock` but calls `ReduceStockInteractor` with a reduce concept.
     */
    private fun reduceStock(
        stock: StockVM,
        quantity: Double,
        stockMovementReduceConceptType: StockMovementReduceConceptTypeEnum,
        note: String?,
        typeInvoice: TypeInvoiceEnum?,
        invoiceSerial: String?,
        invoiceSequence: String?,
    ) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(isLoading = true) }
                withContext(Dispatchers.IO) {
                    reduceStockInteractor.execute(
                        params = ReduceStockInteractor.Params(
                            id = stock.id,
                            idProduct = stock.idProduct,
                            quantity = quantity,
                            stockMovementReduceConceptType = stockMovementReduceConceptType,
                            note = note,
                            serialNumbers = listOf(),
                            typeInvoice = typeInvoice,
                            invoiceSerial = invoiceSerial,
                            invoiceSequence = invoiceSequence
                        )
                    )
                }
                // Cancels any page load still in progress and refetches from the start, so the
                // reduced quantity is shown.
                list(true)
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(isLoading = false) }
            }
        }
    }
}
