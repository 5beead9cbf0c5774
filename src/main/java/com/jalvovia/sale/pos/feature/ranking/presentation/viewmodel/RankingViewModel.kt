/*
 * Holds the ranking screen's state and loads ranking pages for the current currency, ranking type,
 * date range and search terms. initData and updateTerms first write the filters into the state and
 * then call list with clean set. The request is built from state.value, so it uses the new values
 * and starts from an empty list. list cancels any earlier load, fetches the next page off the main
 * thread, maps and merges the results into the existing rankings, and publishes them with loading
 * cleared. Each state write after the fetch is guarded by isActive, so a replaced load cannot
 * overwrite the newer one.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.domain.interactor.RankingGetDetailInteractor
import com.jalvovia.sale.pos.feature.ranking.presentation.model.mapper.RankingVMMapper
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.viewstate.RankingVS

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class RankingViewModel(
    private val rankingGetDetailInteractor: RankingGetDetailInteractor,
) : CoreViewModel() {
    /**
     * The load in flight; each list call cancels it and replaces it, so at most one load updates
     * the state at a time.
     */
    private var job: Job? = null
    private val rankingVMMapper by lazy { RankingVMMapper() }
    private val size = Int.twenty

    private val _state = MutableStateFlow(RankingVS())
    val state: StateFlow<RankingVS> get() = _state

    fun initData(
        currency: CurrencyEnum,
        dateRangeType: DateRangeTypeEnum,
        rankingType: RankingTypeEnum,
        startDate: Date,
        endDate: Date,
    ) {
        // Terms are reset to null here, so a new set of filters always starts without a search.
        _state.update {
            it.copy(
                isLoading = true,
                terms = null,
                currency = currency,
                dateRangeType = dateRangeType,
                rankingType = rankingType,
                startDate = startDate,
                endDate = endDate
            )
        }
        list(true)
    }

    fun list(
        clean: Boolean = false,
    ) {
        job?.cancel()
        job = viewModelScope.launch {
            try {
                // With clean, the list is emptied before the request, so the page is computed from
                // a list size of zero rather than from what was already loaded.
                _state.update {
                    it.copy(
                        isLoading = true,
                        rankings = if (clean) emptyList() else it.rankings
                    )
                }

                val rankings = withContext(Dispatchers.Default) {
                    val rankings = rankingGetDetailInteractor.execute(
                        params = RankingGetDetailInteractor.Params(
                            currency = state.value.currency,
                            rankingType = state.value.rankingType,
                            dateRangeType = state.value.dateRangeType,
                            startDate = state.value.startDate,
                            endDate = state.value.endDate,
                            page = state.value.rankings.size.toPage(size),
                            size = size,
                            term = state.value.terms
                        )
                    )
                    // A cancelled job or an empty page returns the current list unchanged, so
                    // loading past the end adds nothing.
                    if (!isActive || rankings.isEmpty()) {
                        return@withContext state.value.rankings
                    }
                    // distinctBy keeps the first occurrence, so already loaded entries win: loaded
                    // [A, B] plus fetched [B, C] gives [A, B, C].
                    withContext(Dispatchers.Default) {
                        (state.value.rankings + rankings.map { element ->
                            rankingVMMapper.map(
                                element
                            )
                        })
                            // Deduplicate by the field identifying an entry for the current ranking type
                            .distinctBy { ranking ->
                                when (state.value.rankingType) {
                                    RankingTypeEnum.Customer -> ranking.description
                                    RankingTypeEnum.Establishment -> ranking.name
                                    RankingTypeEnum.Product -> ranking.sku
                                    RankingTypeEnum.Seller -> ranking.name
                                }
                            }
                    }
                }

                // A job cancelled during the fetch must not overwrite the state set by the load
                // that replaced it.
                if (isActive) {
                    _state.update {
                        it.copy(
                            isLoading = false,
                            rankings = rankings
                        )
                    }
                }
            } catch (e: Exception) {
                // Cancellation also lands here, since CancellationException is an Exception;
                // isActive is then false and the state is left alone. Other failures clear loading
                // but keep the rankings already loaded.
                e.printStackTrace()
                if (isActive) {
                    _state.update {
                        it.copy(
                            isLoading = false,
                        )
                    }
                }
            }
        }
    }

    fun updateTerms(
        terms: String
    ) {
        // Blank input is stored as null, so clearing the search sends no term, and the list is
        // then reloaded from the start.
        _state.update { it.copy(isLoading = true, terms = terms.ifBlank { null }) }

        list(true)
    }
}
