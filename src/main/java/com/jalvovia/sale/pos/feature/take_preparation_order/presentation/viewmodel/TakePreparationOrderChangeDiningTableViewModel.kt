/*
 * Lets the user move a preparation order to a different dining table, keeping all screen data in
 * one state flow that every method replaces through copy. setParams stores the order id and
 * current table id, clears the list and selection, then loads candidate tables in the background.
 * chooseDiningTable records the pick and enables the action, and changeDiningTable sends the order
 * id with the picked table to the update interactor and sets the changed flag. The sheet and
 * snackbar setters each replace one field, and clean restores the defaults.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.core.android.library.core.features.dining_table.domain.interactor.DiningTableListPreparationOrdersInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateDiningTableInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderChangeDiningTableVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakePreparationOrderChangeDiningTableViewModel(
    private val diningTableListPreparationOrdersInteractor: DiningTableListPreparationOrdersInteractor,
    private val preparationOrderUpdateDiningTableInteractor: PreparationOrderUpdateDiningTableInteractor,
) : CoreViewModel() {

    /**
     * Only this class writes the state; the screen reads it through state.
     */
    private val _state: MutableStateFlow<TakePreparationOrderChangeDiningTableVS> =
        MutableStateFlow(
            value = TakePreparationOrderChangeDiningTableVS()
        )
    val state: StateFlow<TakePreparationOrderChangeDiningTableVS> get() = _state

    /**
     * The default argument lets a bare call reset the side sheet to None; the bottom sheet and
     * snackbar setters below use the same pattern.
     */
    fun changeSideSheetType(
        sideSheetType: TakePreparationOrderChangeDiningTableVS.SideSheetType = TakePreparationOrderChangeDiningTableVS.SideSheetType.None
    ) {
        _state.update { prev ->
            prev.copy(
                sideSheetType = sideSheetType,
            )
        }
    }

    fun changeBottomSheetType(
        bottomSheetType: TakePreparationOrderChangeDiningTableVS.BottomSheetType = TakePreparationOrderChangeDiningTableVS.BottomSheetType.None
    ) {
        _state.update { prev ->
            prev.copy(
                bottomSheetType = bottomSheetType,
            )
        }
    }

    fun changeSnackbarType(
        snackbarType: TakePreparationOrderChangeDiningTableVS.SnackbarType = TakePreparationOrderChangeDiningTableVS.SnackbarType.None
    ) {
        _state.update { prev ->
            prev.copy(
                snackbarType = snackbarType,
            )
        }
    }

    fun setParams(
        idPreparationOrder: String,
        idDiningTable: String?,
    ) {
        // Clears the old list and resets the selection to an empty DiningTableNewVM, so a table
        // chosen for an earlier order does not carry over.
        _state.update { prev ->
            prev.copy(
                loading = true,
                idPreparationOrder = idPreparationOrder,
                idDiningTable = idDiningTable,
                diningTables = emptyList(),
                diningTable = DiningTableNewVM(),
            )
        }
        // This must run after the update above, because list reads idDiningTable from the state to
        // exclude the current table.
        list()
    }

    fun clean() {
        // Replaces the whole state, so the ids, the list, the selection and the changed flag all
        // go back to their defaults.
        _state.update {
            TakePreparationOrderChangeDiningTableVS()
        }
    }

    private fun list() {
        viewModelScope.launch {
            try {
                _state.update { prev -> prev.copy(loading = true) }
                val entities = withContext(Dispatchers.IO) {
                    // Applies two filters: it drops the order's current table and any table not
                    // marked available. For example, with current table "T1" and tables T1, T2
                    // (available) and T3 (unavailable), only T2 remains. A null idDiningTable
                    // excludes no table by id.
                    diningTableListPreparationOrdersInteractor.execute(
                        DiningTableListPreparationOrdersInteractor.Params(isAvailable = true)
                    ).filter { entity ->
                        entity.id != state.value.idDiningTable && entity.isAvailable
                    }.map { entity ->
                        DiningTableNewVM(
                            id = entity.id,
                            name = entity.name,
                            attentionArea = AttentionAreaVM(
                                id = entity.attentionArea.id,
                                name = entity.attentionArea.name,
                            )
                        )
                    }
                }
                // Only the mapped view models reach the state; the attention area is copied as id
                // and name only.
                _state.update { prev ->
                    prev.copy(
                        loading = false,
                        diningTables = entities
                    )
                }
            } catch (ex: Exception) {
                // On failure the list stays empty from setParams, and only loading is cleared; no
                // snackbar is set.
                ex.printStackTrace()
                _state.update { prev -> prev.copy(loading = false) }
            }
        }
    }

    fun chooseDiningTable(
        diningTable: DiningTableNewVM
    ) {
        // A new pick replaces the previous one, and actionEnabled stays true afterwards.
        _state.update { prev ->
            prev.copy(
                diningTable = diningTable,
                actionEnabled = true,
            )
        }
    }

    fun changeDiningTable() {
        viewModelScope.launch {
            try {
                _state.update { prev -> prev.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // The entity is built from the state at this moment: id, name and attention
                    // area come from the chosen table, and idPreparationOrder comes from
                    // setParams.
                    preparationOrderUpdateDiningTableInteractor.execute(
                        PreparationOrderUpdateDiningTableInteractor.Params(
                            diningTable = DiningTableEntity(
                                id = state.value.diningTable.id,
                                name = state.value.diningTable.name,
                                idPreparationOrder = state.value.idPreparationOrder,
                                attentionArea = AttentionAreaEntity(
                                    id = state.value.diningTable.attentionArea.id,
                                    name = state.value.diningTable.attentionArea.name,
                                )
                            )
                        )
                    )
                }
                // changed is set only after the interactor returns; if it throws, changed keeps
                // its previous value.
                _state.update { prev ->
                    prev.copy(
                        loading = false,
                        changed = true
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update { prev -> prev.copy(loading = false) }
            }
        }
    }

}
