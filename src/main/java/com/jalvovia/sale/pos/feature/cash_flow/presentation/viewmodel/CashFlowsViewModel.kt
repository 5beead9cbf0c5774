/*
 * Keeps the screen state for a paged list of cash movements and for the cash register's current
 * national and foreign amounts. The state starts with the company currencies read from
 * preferences, and the setters copy sheet, currency and display choices into it. list() fetches
 * the next page for the chosen currency, merges it into the current list, then re-reads the
 * register balance. Only one load runs at a time, because each call cancels the one before. add()
 * puts a movement created elsewhere at the top and refreshes both amounts.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.cash_flow.domain.interactor.CashFlowListInteractor
import com.jalvovia.core.android.library.core.features.cash_register.domain.interactor.CashRegisterGetInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.cash_flow.presentation.model.CashFlowVM
import com.jalvovia.sale.pos.feature.cash_flow.presentation.model.mapper.CashFlowVMMapper
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate.CashFlowsVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CashFlowsViewModel(
    private val cashFlowListInteractor: CashFlowListInteractor,
    private val cashRegisterGetInteractor: CashRegisterGetInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    // CashFlow Mapper
    private val cashFlowVMMapper by lazy {
        CashFlowVMMapper()
    }

    /**
     * Used both as the page size sent to the interactor and to turn the current list length into a
     * page number, so the two uses must share this one value.
     */
    private val size = Int.twenty
    /**
     * Holds the running list load so the next call to list() can cancel it.
     */
    private var jobListCashFlows: Job? = null

    private val _state = MutableStateFlow(CashFlowsVS())
    val state: StateFlow<CashFlowsVS> = _state

    /**
     * Read once when the view model is created, so the selected currency starts as the national
     * one.
     */
    init {
        val currencyNational = SettingsCore.getCompanyCurrencyNational(sharedPreferences)
        val currencyForeign = SettingsCore.getCompanyCurrencyForeign(sharedPreferences)
        _state.update {
            it.copy(
                currency = currencyNational,
                currencyNational = currencyNational,
                currencyForeign = currencyForeign
            )
        }
    }

    fun changeSideSheetType(sideSheetType: CashFlowsVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: CashFlowsVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun updateCurrency(currency: CurrencyEnum) {
        _state.update {
            it.copy(currency = currency)
        }

        // Reloads with clean set, because the current list holds movements of the previous
        // currency and its length would give the wrong page.
        list(true)
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update {
            it.copy(displayMode = displayMode)
        }
    }

    /**
     * Carga la siguiente pagina de movimientos; con clean se vacia
     * la lista antes de cargar
     */
    fun list(clean: Boolean = false) {
        // Cancelling first stops an older load, for another currency or page, from writing its
        // result after this one.
        jobListCashFlows?.cancel()
        jobListCashFlows = viewModelScope.launch {
            try {
                // Iniciar loading
                _state.update {
                    // Emptying the list here makes the page computed below start again from a
                    // length of zero.
                    if (clean) it.copy(
                        loading = true,
                        cashFlows = emptyList()
                    ) else it.copy(
                        loading = true
                    )
                }

                // Get cashflows
                val cashFlowsResult = withContext(Dispatchers.IO) {
                    // The page comes from the number of movements already loaded: with 40 shown
                    // and a size of 20, it is derived from 40 and 20. After a clean load it is
                    // derived from 0.
                    val params = CashFlowListInteractor.Params(
                        state.value.currency,
                        state.value.cashFlows.size.toPage(size),
                        size
                    )

                    // Obtener la cashflow segun la pagina solicitada
                    val cashFlows = cashFlowListInteractor.execute(params)

                    // An empty page, which also happens past the last page, or a cancelled job
                    // keeps the current list as it is.
                    if (isActive && cashFlows.isNotEmpty()) {
                        // Convert to list
                        withContext(Dispatchers.Default) {
                            (state.value.cashFlows + cashFlows.map { mapCashFlow ->
                                cashFlowVMMapper.map(mapCashFlow)
                            }).distinctBy {
                                // The current items come first in the joined list, so when ids
                                // repeat the copy already shown is kept.
                                it.id
                            }.sortedByDescending {
                                // Newest first, whatever order the pages arrive in.
                                it.created
                            }
                        }
                    } else {
                        state.value.cashFlows
                    }
                }

                // Read after every load so the amounts shown match the list.
                val cashRegister = withContext(Dispatchers.IO) {
                    cashRegisterGetInteractor.execute(Interactor.None)
                }

                // Actualizar list si todavia el vm esta activo
                if (isActive) {
                    // Skipped when the job was cancelled, so a newer load owns the state.
                    _state.update {
                        it.copy(
                            loading = false,
                            amountNational = cashRegister!!.cashCurrentCurrencyNational,
                            amountForeign = cashRegister.cashCurrentCurrencyForeign,
                            cashFlows = cashFlowsResult
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure only clears the loading flag. The list and amounts keep their
                // earlier values.
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }

    /**
     * Not tied to the list job. The movement is put first with no id check or sort, and the
     * amounts are read again.
     */
    fun add(cashFlow: CashFlowVM) {
        viewModelScope.launch {
            try {
                val cashRegister = withContext(Dispatchers.IO) {
                    cashRegisterGetInteractor.execute(Interactor.None)
                }

                _state.update {
                    it.copy(
                        amountNational = cashRegister!!.cashCurrentCurrencyNational,
                        amountForeign = cashRegister.cashCurrentCurrencyForeign,
                        cashFlows = listOf(cashFlow) + it.cashFlows
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
