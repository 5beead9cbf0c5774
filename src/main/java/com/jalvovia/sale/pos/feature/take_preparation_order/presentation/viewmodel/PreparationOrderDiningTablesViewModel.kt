/*
 * Loads dining tables for the preparation-order flow and publishes them, with a loading flag,
 * through a StateFlow the UI observes. list queries the interactor off the main thread, filters
 * the result, maps each domain table to a view model and then publishes it. clean only resets the
 * state; it does not start a load, so list must follow it to fill the screen.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.core.android.library.core.features.dining_table.domain.interactor.DiningTableListPreparationOrdersInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderDiningTablesVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PreparationOrderDiningTablesViewModel(
    private val diningTableListPreparationOrdersInteractor: DiningTableListPreparationOrdersInteractor
) : CoreViewModel() {

    /**
     * Only this class writes the state; collectors see the read-only view below.
     */
    private val _state = MutableStateFlow(
        PreparationOrderDiningTablesVS()
    )

    val state: StateFlow<PreparationOrderDiningTablesVS> get() = _state

    /**
     * Setting loading to true while emptying the list keeps the screen in its loading state until
     * the next list call finishes.
     */
    fun clean() {
        _state.update { state ->
            state.copy(loading = true, diningTables = emptyList())
        }
    }

    /**
     * Example: tables A and B available and C unavailable, called with "B", publish only A.
     */
    fun list(idDiningTable: String?) {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(loading = true)
                }

                // Available tables other than the current one
                val diningTables = withContext(Dispatchers.IO) {
                    // A null idDiningTable excludes no table; otherwise that table is left out, as
                    // is any table whose isAvailable is false.
                    diningTableListPreparationOrdersInteractor.execute(
                        DiningTableListPreparationOrdersInteractor.Params(isAvailable = true)
                    ).filter { diningTable -> diningTable.id != idDiningTable && diningTable.isAvailable }.map { diningTable ->
                        DiningTableNewVM(
                            id = diningTable.id,
                            name = diningTable.name,
                            attentionArea = AttentionAreaVM(
                                id = diningTable.attentionArea.id,
                                name = diningTable.attentionArea.name
                            )
                        )
                    }
                }

                // The whole list is replaced, so tables from an earlier call never linger.
                _state.update { state ->
                    state.copy(loading = false, diningTables = diningTables)
                }
            } catch (ex : Exception){
                // On failure the previous diningTables stay as they were, and only loading is
                // cleared.
                ex.printStackTrace()
                _state.update { state ->
                    state.copy(loading = false)
                }
            }
        }
    }
}
