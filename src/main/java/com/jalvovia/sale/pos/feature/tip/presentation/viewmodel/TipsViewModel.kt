/*
 * Holds the tips screen state for the current user in one StateFlow and loads it in two stages: a
 * summary of pending tips, then pages of tips merged into a single list. setTipState clears the
 * list and picks the path: Pending runs getSummary, whose finally block calls list(true); other
 * states call list(true) directly. Each loader keeps its own Job and cancels the previous one.
 * Results are written only while the coroutine is still active, so a cancelled request never
 * overwrites newer state.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.tip.domain.interactor.TipGetSummaryByIdUserInteractor
import com.jalvovia.core.android.library.core.features.tip.domain.interactor.TipListByIdUserInteractor
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipSummaryVM
import com.jalvovia.sale.pos.feature.tip.presentation.model.mapper.TipVMMapper
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.viewstate.TipsVS
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TipsViewModel(
    private val tipGetSummaryByIdUserInteractor: TipGetSummaryByIdUserInteractor,
    private val tipListByIdUserInteractor: TipListByIdUserInteractor,
    private val sharedPreferences: SharedPreferences,
): ViewModel() {

    /**
     * The list request in flight; list cancels it first, so only the newest list request can write
     * results.
     */
    private var job: Job? = null

    /**
     * The summary request in flight; getSummary cancels it first, the same way job is used for
     * lists.
     */
    private var jobSummary: Job? = null

    private val tipVMMapper: TipVMMapper by lazy {
        TipVMMapper()
    }

    /**
     * Page size, used both in the request and to turn the number of held tips into the next page
     * number.
     */
    private val size: Int = Int.twenty

    /**
     * The only writable copy of the state; state exposes it read-only.
     */
    private val _state: MutableStateFlow<TipsVS> = MutableStateFlow(TipsVS())
    val state: StateFlow<TipsVS>
        get() = _state

    fun changeSideSheetType(sideSheetType: TipsVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update {
            it.copy(displayMode = displayMode)
        }
    }

    /**
     * The summary is fetched on the IO dispatcher and replaces the held summary while clearing the
     * tips, so the list is then rebuilt from its first page.
     */
    fun getSummary() {
        jobSummary?.cancel()
        jobSummary = viewModelScope.launch {
            try {
                Timber.tag("tipsvm").d("getSummary -> state: ${_state.value.tipState}")
                val result = withContext(Dispatchers.IO) {
                    tipGetSummaryByIdUserInteractor.execute(TipGetSummaryByIdUserInteractor.Param(SettingsCore.getUserId(sharedPreferences)))
                }
                // If a newer getSummary cancelled this coroutine, this check keeps the stale
                // result out of the state.
                if (isActive) {
                    _state.update {
                        it.copy(
                            tipSummary = TipSummaryVM(
                                currency = result.currency,
                                pendingAmount = result.pendingAmount,
                                tipsCount = result.tipsCount,
                            ),
                            tipsCount = Int.zero,
                            tips = listOf()
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The list still reloads after a failed summary fetch, but not after cancellation,
                // since the call that cancelled it starts its own reload.
                if (isActive) {
                    list(true)
                }
            }
        }
    }

    /**
     * With clean false the next page is appended to the held tips; with clean true the list
     * restarts from the first page.
     */
    fun list(clean: Boolean = false) {
        // A summary request still running is left alone: its finally block reloads the list from
        // the first page once the summary is in.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                _state.update {
                    // The tips must be emptied here, before the request, because the page number
                    // is worked out from how many tips are held.
                    if (clean) {
                        it.copy(
                            loading = true,
                            tipsCount = Int.zero,
                            tips = listOf()
                        )
                    } else {
                        it.copy(loading = true)
                    }
                }

                val list = withContext(Dispatchers.IO) {
                    // Start of the next day
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY, Int.zero)
                    calendar.set(Calendar.MINUTE, Int.zero)
                    calendar.set(Calendar.SECOND, Int.zero)
                    calendar.set(Calendar.MILLISECOND, Int.zero)
                    // At 15:30 today this gives midnight at the start of tomorrow, so every tip
                    // from today falls before endAt.
                    calendar.add(Calendar.DATE, Int.one)
                    val endAt = calendar.time
                    val userId: String = SettingsCore.getUserId(sharedPreferences)
                    // Filter and page are read from the state when the request runs, so they
                    // reflect the reset just made in setTipState or above.
                    val tipState: TipStateEnum = state.value.tipState
                    val page: Int = state.value.tips.count().toPage(size)
                    tipListByIdUserInteractor.execute(TipListByIdUserInteractor.Param(userId, null, endAt, tipState, page, size))
                }

                // An empty page keeps the held tips, while tipsCount still takes the server total.
                val tips = if (list.items.isEmpty()) {
                    state.value.tips
                } else {
                    // distinctBy keeps the first copy, so a held tip wins over a refetched one
                    // with the same id: held [a, b] plus fetched [b, c] gives a, b, c, then sorted
                    // newest updateDate first.
                    withContext(Dispatchers.Default) {
                        (state.value.tips + list.items.map { tipVMMapper.map(it) })
                            .distinctBy { it.id }
                            .sortedByDescending { it.updateDate }
                    }
                }

                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false,
                            tipsCount = list.total,
                            tips = tips
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure only the loading flag is cleared; held tips and count stay as they
                // were.
                if (isActive) {
                    _state.update {
                        it.copy(loading = false)
                    }
                }
            }
        }
    }

    fun setTipState(tipState: TipStateEnum) {
        _state.update {
            it.copy(
                loading = true,
                tipsCount = Int.zero,
                tips = listOf(),
                tipState = tipState
            )
        }
        // Only Pending refreshes the summary; for other states tipSummary is left as it was and
        // only the list reloads.
        if (tipState == TipStateEnum.Pending) {
            getSummary()
        } else {
            list(true)
        }
    }

}
