/*
 * Keeps the rankings screen state in one StateFlow and loads three ranking lists for the chosen
 * currency, date range and ranking types. refresh clears the lists, sets loading and fetches the
 * start, middle and end ranking types at the same time through the interactor. Each result is
 * mapped to view models and all three are published in a single update. updateDateRange stores a
 * new range and calls refresh only when the type or either instant changed. changeBottomSheetType
 * only edits state.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.domain.interactor.RankingGetInteractor
import com.jalvovia.sale.pos.feature.ranking.presentation.model.RankingVM
import com.jalvovia.sale.pos.feature.ranking.presentation.model.mapper.RankingVMMapper
import com.jalvovia.sale.pos.feature.ranking.presentation.viewmodel.viewstate.RankingsVS
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class RankingsViewModel(private val rankingGetInteractor: RankingGetInteractor) :
    CoreViewModel() {

    /**
     * Created on first use, then reused for every item of every list.
     */
    private val rankingVMMapper by lazy {
        RankingVMMapper()
    }

    /**
     * Holds the latest refresh coroutine so the next refresh can cancel it; null until the first
     * refresh.
     */
    private var refreshJob: Job? = null

    /**
     * The private mutable flow is written only here, while observers get the read-only state.
     */
    private val _state = MutableStateFlow(RankingsVS())
    val state: StateFlow<RankingsVS>
        get() = _state

    fun changeBottomSheetType(bottomSheetType: RankingsVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun refresh() {
        // An earlier refresh still running is cancelled, so only the latest one writes the lists.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {

            // The lists are emptied before fetching so no stale rankings show while isLoading is
            // true.
            _state.update {
                it.copy(
                    isLoading = true,
                    rankingsStart = listOf(),
                    rankingsMiddle = listOf(),
                    rankingsEnd = listOf()
                )
            }

            // The three fetches run concurrently, and each reads its ranking type from state when
            // it starts.
            val rankingsStartDeferred = async {
                getRanking(_state.value.rankingTypeStart)
            }
            val rankingsMiddleDeferred = async {
                getRanking(_state.value.rankingTypeMiddle)
            }
            val rankingsEndDeferred = async {
                getRanking(_state.value.rankingTypeEnd)
            }

            // Waiting in order still takes about as long as the slowest fetch, and the lists
            // appear together.
            val rankingsStart = rankingsStartDeferred.await()
            val rankingsMiddle = rankingsMiddleDeferred.await()
            val rankingsEnd = rankingsEndDeferred.await()


            _state.update {
                it.copy(
                    rankingsStart = rankingsStart,
                    rankingsMiddle = rankingsMiddle,
                    rankingsEnd = rankingsEnd,
                    isLoading = false
                )
            }
        }
    }

    private suspend fun getRanking(rankingType: RankingTypeEnum): List<RankingVM> {

        // The interactor call and the mapping run on the Default dispatcher, away from the main
        // thread.
        return withContext(Dispatchers.Default) {
            try {
                rankingGetInteractor.execute(
                    RankingGetInteractor.Params(
                        currency = _state.value.currency,
                        dateRangeType = _state.value.dateRangeType,
                        startDate = _state.value.startDate,
                        // End date is moved to the start of its day, minus one millisecond
                        endDate = Calendar.getInstance().apply {
                            time = _state.value.endDate
                            toStartOfDay()
                            discountMilliseconds()
                        }.time,
                        rankingType = rankingType
                    )
                )
                    .map { rankingVMMapper.map(it) }
            } catch (iex: Exception) {
                // Any exception from the fetch or the mapping gives an empty list, so one failing
                // ranking leaves only its own slot empty.
                listOf()
            }
        }

    }

    fun updateDateRange(
        start: Date,
        end: Date,
        dateRangeType: DateRangeTypeEnum
    ) {

        // Dates are compared by millisecond value, not by reference, so picking the same range
        // again returns early without a refresh.
        if (
            _state.value.dateRangeType == dateRangeType &&
            _state.value.startDate.time == start.time &&
            _state.value.endDate.time == end.time
        ) {
            return
        }

        Timber.tag("rankings").d("currentStartDate = $start,currentEndDate = $end")

        _state.update {
            it.copy(
                dateRangeType = dateRangeType,
                startDate = start,
                endDate = end,
                rankingsStart = listOf(),
                rankingsMiddle = listOf(),
                rankingsEnd = listOf()
            )
        }

        // refresh reads the range from state, so the update above must come first.
        refresh()

    }

}
