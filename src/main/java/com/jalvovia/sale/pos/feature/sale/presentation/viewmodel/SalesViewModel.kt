/*
 * Holds a sales screen's state in one StateFlow and loads two things into it: summary KPIs through
 * CheckoutGetKpisInteractor and a paged list of sales through CheckoutListInteractor. Each setter
 * that changes currency, dates, search terms or filters first writes the state and then calls
 * getKpis and list(clean = true), because both loaders read their request parameters from
 * state.value rather than taking arguments. Each loader keeps its own Job and cancels the previous
 * one before launching, so only the newest request of each kind writes its result and clears its
 * loading flag. Calling list() without clean appends the next page to the sales already held.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetKpisInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.model.SalesKpisVM
import com.jalvovia.sale.pos.feature.sale.presentation.model.mapper.SalesKpisVMMapper
import com.jalvovia.sale.pos.feature.sale.presentation.model.mapper.SalesVMMapper
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesVS
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class SalesViewModel(
    private val checkoutGetKpisInteractor: CheckoutGetKpisInteractor,
    private val checkoutListInteractor: CheckoutListInteractor,
) : CoreViewModel() {
    /**
     * Handle of the running list load. list() cancels it before starting another, so a page that
     * arrives late from an older request is dropped.
     */
    private var job: Job? = null
    /**
     * Plays the same role as job, for the KPI load started by getKpis().
     */
    private var jobKpis: Job? = null

    //mapper
    private val salesKpisVMMapper by lazy { SalesKpisVMMapper() }
    /**
     * Like salesKpisVMMapper above, this mapper is built on first use and then reused by every
     * later load.
     */
    private val salesVMMapper by lazy { SalesVMMapper() }

    /**
     * Page size, sent as the request size and also passed to toPage, which turns the count of
     * sales already held into the page to request.
     */
    private val size = Int.twenty
    /**
     * The loaders read their parameters from this state when each request is built, so any setter
     * must update it before calling them.
     */
    private val _state = MutableStateFlow(SalesVS())
    val state: StateFlow<SalesVS>
        get() = _state

    //region shared
    fun changeBottomSheetType(bottomSheetType: SalesVS.BottomSheetType) {
        // Only UI state changes here, and no data is reloaded.
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSideSheetType(sideSheetType: SalesVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }
    //endregion

    //region methods
    fun updateDateRange(start: Date, end: Date, dateRangeType: DateRangeTypeEnum) {
        // Dates are compared by epoch milliseconds, so a new Date for the same instant with the
        // same range type counts as no change and triggers no reload.
        if (state.value.dateRangeType == dateRangeType &&
            state.value.startDate.time == start.time &&
            state.value.endDate.time == end.time)
            return

        Timber.tag("sales").d("startDate = $start, endDate = $end")
        _state.update {
            it.copy(dateRangeType = dateRangeType, startDate = start, endDate = end)
        }
        // The state is written before both loaders start, since they read startDate and endDate
        // from state.value.
        getKpis()
        list(clean = true)
    }

    /**
     * Currency is part of both requests, so KPIs and the first page are reloaded.
     */
    fun updateCurrency(currency: CurrencyEnum){
        _state.update { it.copy(currency = currency) }
        getKpis()
        list(clean = true)
    }

    fun updateTerms(terms: String) {
        // Blankness is checked before newlines are removed, so "ab\n" is stored as "ab" in
        // Searching mode, and whitespace-only input gives Search. Every call reloads, and since
        // each loader cancels its previous job, rapid typing leaves only the last query's requests
        // running.
        _state.update {
            it.copy(
                searchMode = when(terms.isBlank()) { true -> SearchModeEnum.Search; false -> SearchModeEnum.Searching },
                terms = terms.replace("\n", String.empty)
            )
        }
        getKpis()
        list(clean = true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // The old terms are read before they are cleared. Only leaving search with a non-blank
        // query changes the results, so only that case refetches KPIs and reloads the list.
        val terms = state.value.terms
        _state.update { it.copy(searchMode = searchMode, terms = String.empty) }
        if (searchMode == SearchModeEnum.None && !terms.isBlank()) {
            getKpis()
            list(clean = true)
        }
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        // Display mode is presentation only, so no reload follows.
        _state.update { it.copy(displayMode = displayMode) }
    }

    fun changeFilter(
        wayToPay: WayToPayEnum?,
        paymentMethods: List<PaymentMethodEnum>,
        subPaymentMethods: List<SubPaymentMethodEnum>,
        typeInvoice: TypeInvoiceEnum?,
        creditType: CreditTypeEnum?,
        saleState: SaleStateEnum?,
        paymentState: PaymentStateEnum?,
        npsQualify: Boolean?,
        npsCustomerType: NpsCustomerTypeEnum?,
        npsQualifyOrigin: NpsQualifyOriginEnum?,
        annulledProducts: Boolean?,
        onTheHouseProducts: Boolean?,
        discountedProducts: Boolean?,
        freeProducts: Boolean?,
        authorizationActions: Boolean?
    ) {
        // All filter fields are replaced together, so a null or empty argument overwrites whatever
        // value was set before instead of keeping it.
        _state.update {
            it.copy(
                wayToPay = wayToPay, paymentMethods = paymentMethods, subPaymentMethods = subPaymentMethods, typeInvoice = typeInvoice,
                creditType = creditType, saleState = saleState, paymentState = paymentState, npsQualify = npsQualify,
                npsCustomerType = npsCustomerType, npsQualifyOrigin = npsQualifyOrigin, annulledProducts = annulledProducts,
                onTheHouseProducts = onTheHouseProducts, discountedProducts = discountedProducts, freeProducts = freeProducts,
                authorizationActions = authorizationActions
            )
        }
        getKpis()
        list(clean = true)
    }
    //endregion

    //region data
    fun getKpis() {
        jobKpis?.cancel()
        jobKpis =
            viewModelScope.launch {
                try {
                    // KPIs are reset to an empty SalesKpisVM while loading, so figures computed
                    // for the previous parameters are not shown next to the new ones.
                    _state.update { it.copy(loadingKpis = true, kpis = SalesKpisVM()) }
                    val newKpis =
                        withContext(Dispatchers.IO) {
                            val kpis =
                                checkoutGetKpisInteractor.execute(
                                    CheckoutGetKpisInteractor.Params(
                                        currency = state.value.currency,
                                        term = state.value.terms.ifBlankNull(),
                                        startDate = state.value.startDate,
                                        endDate =
                                            Calendar.getInstance().run {
                                                // The end date is copied into a Calendar, adjusted
                                                // by toStartOfDay and then discountMilliseconds, and
                                                // the resulting time is sent. list() applies the
                                                // same steps, so both requests cover the same range.
                                                time = state.value.endDate
                                                toStartOfDay()
                                                discountMilliseconds()
                                                time
                                            },
                                        wayToPay = state.value.wayToPay,
                                        paymentMethods = state.value.paymentMethods,
                                        subPaymentMethods = state.value.subPaymentMethods,
                                        typeInvoice = state.value.typeInvoice,
                                        creditType = state.value.creditType,
                                        saleState = state.value.saleState,
                                        paymentState = state.value.paymentState,
                                        npsQualify = state.value.npsQualify,
                                        npsCustomerType = state.value.npsCustomerType,
                                        npsQualifyOrigin = state.value.npsQualifyOrigin,
                                        annulledProducts = state.value.annulledProducts,
                                        onTheHouseProducts = state.value.onTheHouseProducts,
                                        discountedProducts = state.value.discountedProducts,
                                        freeProducts = state.value.freeProducts,
                                        authorizationActions = state.value.authorizationActions,
                                    ),
                                )
                            // If the job was cancelled during the request, the current kpis are
                            // returned and the mapping is skipped. The isActive check below then
                            // stops any write.
                            if (!isActive) return@withContext state.value.kpis
                            withContext(Dispatchers.Default) {
                                salesKpisVMMapper.mapOrEmpty(kpis)
                            }
                        }
                    // Only a job that is still active publishes, so a result that finishes after a
                    // newer getKpis() has started is discarded.
                    if (isActive)
                        _state.update { it.copy(loadingKpis = false, kpis = newKpis) }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // As in list(), a cancelled job does not clear loadingKpis, because the newer
                    // job owns that flag.
                    if (isActive) _state.update { it.copy(loadingKpis = false) }
                }
            }
    }

    fun list(clean: Boolean = false) {
        job?.cancel()
        job =
            viewModelScope.launch {
                try {
                    // With clean = true the list is emptied before the page is computed, so the
                    // request starts from an empty list. Without it, the page follows from how
                    // many sales are already held.
                    _state.update {
                        when (clean) {
                            true -> it.copy(loading = true, sales = emptyList())
                            false -> it.copy(loading = true)
                        }
                    }
                    val newSales =
                        withContext(Dispatchers.IO) {
                            val sales =
                                checkoutListInteractor.execute(
                                    CheckoutListInteractor.Params(
                                        page = state.value.sales.size.toPage(size),
                                        size = size,
                                        currency = state.value.currency,
                                        term = state.value.terms.ifBlankNull(),
                                        startDate = state.value.startDate,
                                        endDate =
                                            Calendar.getInstance().run {
                                                // The same end-date adjustment as in getKpis,
                                                // keeping the list and the KPIs over one range.
                                                time = state.value.endDate
                                                toStartOfDay()
                                                discountMilliseconds()
                                                time
                                            },
                                        wayToPay = state.value.wayToPay,
                                        paymentMethods = state.value.paymentMethods,
                                        subPaymentMethods = state.value.subPaymentMethods,
                                        typeInvoice = state.value.typeInvoice,
                                        creditType = state.value.creditType,
                                        saleState = state.value.saleState,
                                        paymentState = state.value.paymentState,
                                        npsQualify = state.value.npsQualify,
                                        npsCustomerType = state.value.npsCustomerType,
                                        npsQualifyOrigin = state.value.npsQualifyOrigin,
                                        annulledProducts = state.value.annulledProducts,
                                        onTheHouseProducts = state.value.onTheHouseProducts,
                                        discountedProducts = state.value.discountedProducts,
                                        freeProducts = state.value.freeProducts,
                                        authorizationActions = state.value.authorizationActions,
                                    ),
                                )
                            // An empty page or a cancelled job leaves the held sales unchanged. An
                            // active job still clears loading below, so reaching the end of the
                            // data only stops the loading flag.
                            if (!isActive || sales.isEmpty()) return@withContext state.value.sales
                            // Existing sales come first in the concatenation, so distinctBy keeps
                            // the copy already held when a page repeats an id. For example, held
                            // ids [3, 2] plus fetched [2, 1] give [3, 2, 1], which is then ordered
                            // by issueDate, newest first.
                            withContext(Dispatchers.Default) {
                                (state.value.sales + sales.map { salesVMMapper.map(it) })
                                    .distinctBy { it.id }
                                    .sortedByDescending { it.issueDate }
                            }
                        }
                    // As in getKpis, only a job that has not been replaced writes sales and clears
                    // loading.
                    if (isActive)
                        _state.update {
                            it.copy(
                                loading = false, sales = newSales
                            )
                        }
                } catch (ex: Exception) {
                    // Cancellation arrives here too, because CancellationException is an
                    // Exception. isActive is false in that case, so a superseded job leaves
                    // loading to the job that replaced it.
                    ex.printStackTrace()
                    if (isActive) _state.update { it.copy(loading = false) }
                }
            }
    }
    //endregion
}
