/*
 * Holds the purchase order list screen state in a StateFlow and reloads orders whenever a query
 * input changes. Each setter copies the state. Date, terms, filter and some search-mode changes
 * then call list(true), which empties the list and fetches again. A plain list() call fetches the
 * page after the orders already held and appends it, dropping duplicate ids. Each call cancels the
 * previous load, so only the latest request can write its results.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.PurchaseOrderStatusEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.purchase_order.domain.interactor.PurchaseOrderListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.purchase_order.presentation.model.mapper.PurchaseOrderVMMapper
import com.jalvovia.sale.pos.feature.purchase_order.presentation.viewmodel.viewstate.PurchaseOrdersVS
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

class PurchaseOrdersViewModel(
    private val purchaseOrderListInteractor: PurchaseOrderListInteractor,
) : CoreViewModel() {

    /**
     * Built on first use, which is the first time a non-empty page is mapped.
     */
    private val purchaseOrderVMMapper by lazy { PurchaseOrderVMMapper() }

    /**
     * Used both as the request size and to turn the current list length into the page number to
     * request.
     */
    private val size = Int.twenty

    /**
     * Writes stay inside this class; the UI only reads the state property.
     */
    private val _state: MutableStateFlow<PurchaseOrdersVS> = MutableStateFlow(PurchaseOrdersVS())
    val state: StateFlow<PurchaseOrdersVS>
        get() = _state

    fun changeSideSheetType(sideSheetType: PurchaseOrdersVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: PurchaseOrdersVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: PurchaseOrdersVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    fun updateDateRange(start: Date, end: Date, dateRangeType: DateRangeTypeEnum) {
        // Dates are compared by millisecond value, so a new Date instance with the same time and
        // range type does not trigger a reload.
        if (state.value.dateRangeType == dateRangeType && state.value.startDate.time == start.time && state.value.endDate.time == end.time) return
        Timber.tag("povm").d("startDate = $start, endDate = $end")

        _state.update {
            it.copy(dateRangeType = dateRangeType, startDate = start, endDate = end)
        }

        // The old pages were fetched for another range, so the list is cleared rather than
        // appended to.
        list(true)
    }

    fun updateTerms(terms: String) {
        _state.update {
            it.copy(terms = terms)
        }

        list(true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // The terms are read before they are cleared, because the reload decision below depends on
        // whether a search was active.
        val terms = state.value.terms

        _state.update {
            it.copy(searchMode = searchMode, terms = String.empty)
        }

        // Every mode change clears the terms. Only returning to None after non-blank terms changes
        // what the query returns, so other switches skip the reload.
        if (searchMode == SearchModeEnum.None && terms.isNotBlank()) {
            list(true)
        }
    }

    /**
     * The display mode is not a query parameter, so no reload follows.
     */
    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update {
            it.copy(displayMode = displayMode)
        }
    }

    fun changeFilter(purchaseOrderStatus: PurchaseOrderStatusEnum?, wayToPay: WayToPayEnum?, expired: Boolean?) {
        _state.update {
            it.copy(purchaseOrderStatus = purchaseOrderStatus, wayToPay = wayToPay, expired = expired)
        }

        list(true)
    }

    /**
     * The load currently running; cancelling it first keeps a stale response from overwriting
     * newer state.
     */
    private var job: Job? = null
    fun list(clean: Boolean = false) {
        job?.cancel()
        job = viewModelScope.launch {
            try {
                _state.update {
                    // Emptying the list here makes the page number below start from a list length
                    // of zero.
                    if (clean) {
                        it.copy(loading = true, purchaseOrders = emptyList())
                    } else {
                        it.copy(loading = true)
                    }
                }

                // The query reads state after the update above, so a clean load sees the emptied
                // list.
                val purchaseOrders = withContext(Dispatchers.IO) {
                    val purchaseOrdersResult = purchaseOrderListInteractor.execute(
                        PurchaseOrderListInteractor.Params(
                            page = state.value.purchaseOrders.size.toPage(size),
                            size = size,
                            terms = state.value.terms.ifBlankNull(),
                            purchaseOrderStatus = state.value.purchaseOrderStatus,
                            startDate = state.value.startDate,
                            endDate = state.value.endDate,
                            wayToPay = state.value.wayToPay,
                            expired = state.value.expired,
                        )
                    )

                    // A cancelled or empty result returns the current list unchanged, so the
                    // update below only clears loading.
                    if (!isActive || purchaseOrdersResult.isEmpty()) return@withContext state.value.purchaseOrders

                    // distinctBy keeps the first occurrence. If the list already has id 5 and the
                    // new page also returns id 5, the existing item stays and the new copy is
                    // dropped.
                    withContext(Dispatchers.Default) {
                        (state.value.purchaseOrders + purchaseOrdersResult.map {
                            purchaseOrderVMMapper.map(it)
                        }).distinctBy { it.id }
                    }
                }

                Timber.tag("purchaseOrders").d("list active: $isActive")
                // A cancelled job skips the update, leaving the loading flag to the job that
                // replaced it.
                if (isActive) {
                    _state.update {
                        it.copy(loading = false, purchaseOrders = purchaseOrders)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Timber.tag("purchaseOrders").d("list ex active: $isActive")

                if (isActive) {
                    _state.update {
                        it.copy(loading = false)
                    }
                }
            }
        }
    }
}
