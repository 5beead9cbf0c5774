/*
 * Holds the heat map screen's state in a single StateFlow and reloads heat maps whenever the date
 * range changes or a refresh is requested. At creation, init reads the company on the IO
 * dispatcher and stores whether preparation orders are available. refresh then reads that flag,
 * together with the currency and dates from the current state, to fetch, filter and map heat maps
 * on the Default dispatcher. The filter reads the flag when it runs, so a refresh that finishes
 * before the company load uses whatever flag value the state holds at that moment.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.HeatMapTypeEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.heat_map.domain.interactor.HeatMapGetHeatMapsInteractor
import com.jalvovia.sale.pos.feature.heat_map.presentation.model.HeatMapVM
import com.jalvovia.sale.pos.feature.heat_map.presentation.model.mapper.HeatMapVMMapper
import com.jalvovia.sale.pos.feature.heat_map.presentation.viewmodel.viewstate.HeatMapsVS

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class HeatMapsViewModel(
    private val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val heatMapGetHeatMapsInteractor: HeatMapGetHeatMapsInteractor
) : CoreViewModel() {

    /**
     * Built only on first access, which is the first successful fetch inside refresh.
     */
    private val heatMapVMMapper by lazy { HeatMapVMMapper() }

    private val _state = MutableStateFlow(HeatMapsVS())
    val state: StateFlow<HeatMapsVS>
        get() = _state

    /**
     * Changes only the bottom sheet field; the heat maps, dates and loading flag stay as they are.
     */
    fun changeBottomSheetType(bottomSheetType: HeatMapsVS.BottomSheetType) {
        _state.update { old -> old.copy(bottomSheetType = bottomSheetType) }
    }

    /**
     * update dates
     */
    fun updateDateRange(start: Date, end: Date, dateRangeType: DateRangeTypeEnum) {
        // Dates are compared by their millisecond values, so new Date objects holding the same
        // instants as the stored ones, with the same range type, return early and trigger no
        // reload.
        if (state.value.dateRangeType == dateRangeType &&
            state.value.startDate.time == start.time &&
            state.value.endDate.time == end.time
        ) {
            return
        }

        Timber.tag("heatmaps").d("startDate = ${start}, endDate = ${end}")
        // The old list is cleared together with the new dates, so maps from the previous range are
        // not shown while the reload runs.
        _state.update { old ->
            old.copy(
                dateRangeType = dateRangeType,
                heatMaps = emptyList(),
                startDate = start,
                endDate = end
            )
        }

        refresh()
    }

    /**
     * reload heat maps
     */
    fun refresh() {
        viewModelScope.launch {
            // Each call starts its own coroutine, so two quick calls can each write their own
            // result when they finish.
            _state.update { old -> old.copy(loading = true, heatMaps = emptyList()) }

            val heatMaps: List<HeatMapVM> = withContext(Dispatchers.Default) {
                try {
                    val params = HeatMapGetHeatMapsInteractor.Params(
                        currency = state.value.currency,
                        dateRangeType = state.value.dateRangeType,
                        startDate = state.value.startDate,
                        endDate = Calendar.getInstance().apply {
                            // A new Calendar is set from the stored end date and read back with
                            // .time, so the value sent is what toStartOfDay and
                            // discountMilliseconds leave in that Calendar.
                            time = state.value.endDate
                            toStartOfDay()
                            discountMilliseconds()
                        }.time
                    )

                    val heatMapEntities = heatMapGetHeatMapsInteractor.execute(params)

                    // Pax heat maps are only shown when preparation orders are available
                    val heatMapsFilter = heatMapEntities.filter {
                        // For example, if preparation orders are unavailable, Pax maps are dropped
                        // and all other types are kept.
                        state.value.takePreparationOrderIsAvailable ||
                                it.heatMapType != HeatMapTypeEnum.Pax
                    }

                    heatMapVMMapper.map(heatMapsFilter)
                } catch (e: Exception) {
                    emptyList()
                }
            }

            _state.update { old -> old.copy(loading = false, heatMaps = heatMaps) }
        }
    }

    ////////////////// INIT ////////////////////////////

    init {
        // Only takePreparationOrderIsAvailable is copied from the company; init triggers no heat
        // map load itself.
        viewModelScope.launch {
            // load company
            val company = withContext(Dispatchers.IO) {
                companyGetByIdInteractor.execute(
                    CompanyGetByIdInteractor.Params()
                )
            }

            _state.update { old ->
                old.copy(
                    takePreparationOrderIsAvailable = company.takePreparationOrderIsAvailable
                )
            }
        }
    }
}
