/*
 * Keeps the expenses and purchases screen state in one StateFlow and loads that list in pages from
 * the list interactor. Sheet, snackbar and display-mode setters only copy a field into the state.
 * Date range, search terms and filter changes copy their values and then call list(true), which
 * empties the list and reloads it. Calling list() without clean fetches the page after the items
 * already held and merges it in. Each load cancels the previous one, so only the newest job writes
 * results back.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.expense_purchase.domain.interactor.ExpensePurchaseListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.model.mapper.ExpensesPurchasesVMMapper
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.viewmodel.viewstate.ExpensesPurchasesVS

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

class ExpensesPurchasesViewModel(
    private val expensePurchaseListInteractor: ExpensePurchaseListInteractor
) : CoreViewModel() {

    /**
     * Tracks the running load so list() can cancel it before starting another.
     */
    private var job: Job? = null

    private val expensesPurchasesVMMapper by lazy { ExpensesPurchasesVMMapper() }

    private val _state = MutableStateFlow(ExpensesPurchasesVS())
    val state: StateFlow<ExpensesPurchasesVS> get() = _state


    fun changeSideSheetType(sideSheetType: ExpensesPurchasesVS.SideSheetType) {
        _state.update {
            it.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    fun changeBottomSheetType(bottomSheetType: ExpensesPurchasesVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: ExpensesPurchasesVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    fun updateDateRange(start: Date, end: Date, dateRangeType: DateRangeTypeEnum) {
        // Dates are compared by their millisecond values rather than by instance, so an equal
        // range passed as new Date objects does not trigger a reload.
        if (state.value.dateRangeType == dateRangeType && state.value.startDate.time == start.time && state.value.endDate.time == end.time) {
            return
        }

        Timber.tag("epvm").d("startDate = $start, endDate = $end")

        _state.update {
            it.copy(
                dateRangeType = dateRangeType,
                startDate = start,
                endDate = end
            )
        }
        list(true)
    }

    fun updateTerms(terms: String) {
        _state.update {
            it.copy(terms = terms)
        }
        list(true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        val terms: String = state.value.terms
        _state.update {
            // Terms are cleared on every search mode change, including when entering a mode.
            it.copy(
                searchMode = searchMode,
                terms = String.empty
            )
        }

        // Reload only when leaving search mode with terms that had filtered the list
        if (searchMode == SearchModeEnum.None && terms.isNotBlank()) {
            list(true)
        }
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update {
            it.copy(displayMode = displayMode)
        }
    }

    fun changeFilter(paymentState: PaymentStateEnum?, expensePurchaseType: ExpensePurchaseTypeEnum?, typeInvoice: TypeInvoiceEnum?) {
        _state.update {
            it.copy(
                paymentState = paymentState,
                expensePurchaseType = expensePurchaseType,
                typeInvoice = typeInvoice
            )
        }

        list(true)
    }

    /**
     * Page size sent to the interactor. It is also used to turn the loaded item count into a page
     * number.
     */
    private val size: Int = Int.twenty

    // Loads the next page and appends it to the current list, dropping duplicates by id
    fun list(clean: Boolean = false) {
        job?.cancel()
        job = viewModelScope.launch {
            try {

                _state.update {
                    // Clearing the list inside the state update means the page computed below is
                    // derived from zero loaded items, so a clean load restarts from the beginning.
                    if (clean) it.copy(loading = true, expensesPurchases = listOf()) else it.copy(loading = true)
                }

                val expensesPurchases = withContext(Dispatchers.IO) {
                    val result = expensePurchaseListInteractor.execute(
                        ExpensePurchaseListInteractor.Params(
                            page = state.value.expensesPurchases.size.toPage(size),
                            size = size,
                            terms = state.value.terms.ifBlankNull(),
                            startDate = state.value.startDate,
                            endDate = Calendar.getInstance().apply {
                                // Calendar copies the millisecond value, so the adjustments below
                                // change only the bound sent to the interactor and leave the
                                // endDate in the state unchanged.
                                time = state.value.endDate
                                toStartOfDay()
                                discountMilliseconds()
                            }.time,
                            paymentState = state.value.paymentState,
                            null,
                            expensePurchaseType = state.value.expensePurchaseType,
                            typeInvoice = state.value.typeInvoice,
                            null
                        )
                    )
                    // If this job was cancelled during the fetch, or the page came back empty, the
                    // current list is kept unchanged.
                    if (!isActive || result.isEmpty()) state.value.expensesPurchases
                    else withContext(Dispatchers.Default) {
                        (state.value.expensesPurchases + result.map(expensesPurchasesVMMapper::map)).distinctBy { it.id }
                    }
                }
                Timber.tag("epvm").d("list active: " + isActive)
                // A cancelled job skips this update so it cannot overwrite state owned by the
                // newer job.
                if (isActive) {
                    _state.update {
                        it.copy(loading = false, expensesPurchases = expensesPurchases)
                    }
                }
            } catch (e: Exception) {
                // Cancellation surfaces here as an exception too, since withContext throws when
                // its job is cancelled.
                e.printStackTrace()
                Timber.tag("epvm").d("list ex active: " + isActive)
                // Loading is cleared only for a job that is still active, so a superseded job
                // leaves the newer job's loading flag alone.
                if (isActive)
                    _state.update { it.copy(loading = false) }
            }
        }
    }
}
