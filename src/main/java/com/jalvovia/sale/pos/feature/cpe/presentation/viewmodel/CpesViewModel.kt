/*
 * Holds the screen state for a paged list of CPEs and reloads it whenever a filter changes. Filter
 * setters write into one MutableStateFlow of CpesVS and then call list. That call reads the
 * current filters and list size through params, fetches the next page from CpeListInteractor off
 * the main thread, and merges it into the list. Each call cancels the previous job, so only one
 * load runs at a time, and results are written back only while that job is still active.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpesVM
import com.jalvovia.sale.pos.feature.cpe.presentation.model.mapper.CpesVMMapper
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpesVS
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

class CpesViewModel(
    private val cpeListInteractor: CpeListInteractor
) : CoreViewModel() {

    private val cpesVMMapper: CpesVMMapper by lazy { CpesVMMapper() }

    private val _state = MutableStateFlow(CpesVS())

    /**
     * The load in progress, replaced on every list call so that an older fetch cannot overwrite
     * results for newer filters.
     */
    private var job: Job? = null

    val state: StateFlow<CpesVS>
        get() = _state

    fun changeBottomSheetType(bottomSheetType: CpesVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun updateDateRange(
        start: Date,
        end: Date,
        dateRangeType: DateRangeTypeEnum,
    ) {
        // Skips the reload when nothing changed; dates compare by millisecond value rather than by
        // Date identity.
        if (
            state.value.dateRangeType == dateRangeType &&
            state.value.startDate.time == start.time &&
            state.value.endDate.time == end.time
        ) {
            return
        }
        Timber.tag("cpes").d("startDate = $start, endDate = $end")
        _state.update {
            it.copy(
                dateRangeType = dateRangeType,
                startDate = start,
                endDate = end
            )
        }

        list(true)
    }

    fun updateTypeInvoice(typeInvoice: TypeInvoiceEnum?) {
        _state.update { it.copy(typeInvoice = typeInvoice) }

        // Reloads from the first page on every call, even when the type is unchanged.
        list(true)
    }

    fun updateTerms(terms: String) {
        // A blank query switches back to Search mode and a non-blank one to Searching; newlines
        // are stripped so a pasted multi-line query stays on one line.
        _state.update {
            it.copy(
                searchMode = if (terms.isBlank()) SearchModeEnum.Search else SearchModeEnum.Searching,
                terms = terms.replace("\n", String.empty),
            )
        }

        list(true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // Terms are read before they are cleared, so the check below can tell whether a filtered
        // list is on screen.
        val terms = _state.value.terms

        _state.update {
            it.copy(
                searchMode = searchMode,
                terms = String.empty,
            )
        }

        // Only leaving search with a non-blank query reloads, which brings back the unfiltered
        // list; other mode changes keep the current items.
        if (searchMode == SearchModeEnum.None && terms.isNotBlank()) list(true)
    }

    /**
     * Display mode only affects presentation, so no reload is triggered.
     */
    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update {
            it.copy(
                displayMode = displayMode,
            )
        }
    }

    private val size = Int.twenty
    fun list(clean: Boolean = false) {
        job?.cancel()
        job = viewModelScope.launch {
            try {
                _state.update {
                    // Clearing first matters because params uses the list size as the offset. A
                    // clean load starts at count 0, while a plain call with 40 items asks for the
                    // page after those 40.
                    it.copy(
                        cpes = if (clean) emptyList() else it.cpes,
                        loading = true
                    )
                }

                val newCpes = withContext(Dispatchers.IO) {
                    val cpes = mutableListOf<CpesVM>()

                    val params = params(_state.value.cpes.size)
                    val entities = cpeListInteractor.execute(params)
                    // A cancelled job or an empty page returns the current list unchanged, so
                    // reaching the end keeps what is already shown.
                    if (isActive.not() || entities.isEmpty()) return@withContext _state.value.cpes

                    withContext(Dispatchers.Default) {
                        cpes += _state.value.cpes
                        cpes += entities.map { cpesVMMapper.map(it) }

                        // distinctBy keeps the first copy, so an item already in the list wins
                        // over a refetched duplicate; the result is ordered newest issue date
                        // first.
                        cpes
                            .distinctBy { it.id }
                            .sortedByDescending { it.issueDate }
                    }
                }

                // Writes only if this job was not cancelled by a newer list call in the meantime.
                if (isActive) {
                    _state.update {
                        it.copy(
                            cpes = newCpes,
                            loading = false
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the list is kept and only the loading flag is cleared.
                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the query from the current state. Count is the number of items already loaded, turned
     * into a page index using the same size as the page size, and blank terms are sent as null.
     */
    private fun params(count: Int): CpeListInteractor.Params {

        // End bound: one millisecond before the start of the end date's day
        val calendarEnd = Calendar.getInstance()
        calendarEnd.time = state.value.endDate
        calendarEnd.also {
            it.toStartOfDay()
            it.discountMilliseconds()
        }

        return CpeListInteractor.Params(
            page = count.toPage(size),
            size = size,
            typeInvoice = state.value.typeInvoice,
            terms = state.value.terms.ifBlankNull(),
            startDate = state.value.startDate,
            endDate = calendarEnd.time
        )
    }
}
