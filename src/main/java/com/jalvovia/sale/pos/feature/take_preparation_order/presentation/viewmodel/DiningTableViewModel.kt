/*
 * Drives the screen that opens a new preparation order for a dining table or edits the diners of
 * an existing one. Call setParams first: with a blank order id it only fills in the table and
 * attention area, otherwise it loads the stored order on the IO dispatcher and copies its diner
 * counts and customer reference into state. The change setters then edit the single DiningTableVS
 * held in _state, keeping pax equal to the sum of the four counts. createOrUpdate either creates a
 * new order or sends the edited counts to the pax-update interactor, depending on whether an order
 * id is in state. Each async path sets loading to true, then back to false, and on an exception
 * picks a bottomSheetType naming the step that failed.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdatePaxInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.DiningTableVS
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Reads the signed-in user's id, names and the company's national currency from sharedPreferences,
 * through SettingsCore, each time an order is built for saving.
 */
class DiningTableViewModel(
    private val preparationOrderCreateInteractor: PreparationOrderCreateInteractor,
    private val preparationOrderGetCurrentByIdInteractor: PreparationOrderGetCurrentByIdInteractor,
    private val preparationOrderUpdatePaxInteractor: PreparationOrderUpdatePaxInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * The one mutable copy of the screen state; every method changes it with update and copy, so
     * fields not named in a copy keep their values.
     */
    private val _state: MutableStateFlow<DiningTableVS> = MutableStateFlow(DiningTableVS())
    /**
     * Exposes _state typed as a read-only StateFlow, so only this class can write it.
     */
    val state: StateFlow<DiningTableVS> get() = _state

    fun setParams(
        idPreparationOrder: String,
        idDiningTable: String,
        diningTableName: String,
        idAttentionArea: String,
        attentionAreaName: String,
    ) {
        // A blank id means the table has no order yet: nothing is loaded, loading is cleared at
        // once and the pax fields keep their current values.
        if (idPreparationOrder.isBlank()) {
            _state.update {
                it.copy(
                    loading = false,
                    idPreparationOrder = idPreparationOrder,
                    idDiningTable = idDiningTable,
                    diningTableName = diningTableName,
                    idAttentionArea = idAttentionArea,
                    attentionAreaName = attentionAreaName,
                )
            }
        } else {
            // The load runs in viewModelScope, so it is cancelled if the view model is cleared
            // before the interactor returns.
            viewModelScope.launch {
                try {
                    // Shows the loading state before the IO call, so the screen can block input
                    // while the order is fetched.
                    _state.update { it.copy(loading = true, ) }
                    // The interactor runs on Dispatchers.IO; the state updates after it run back
                    // on the scope's dispatcher.
                    val preparationOrderEntity = withContext(Dispatchers.IO) {
                        preparationOrderGetCurrentByIdInteractor.execute(
                            PreparationOrderGetCurrentByIdInteractor.Params(idPreparationOrder = idPreparationOrder)
                        )
                    }
                    // pax is derived from the four stored counts; for example, 2 men, 1
                    // woman, 1 child and 0 other give 4.
                    _state.update { state ->
                        state.copy(
                            loading = false,
                            idPreparationOrder = idPreparationOrder,
                            paxMen = preparationOrderEntity.paxMen,
                            paxWomen = preparationOrderEntity.paxWomen,
                            paxChildren = preparationOrderEntity.paxChild,
                            paxOther = preparationOrderEntity.paxOther,
                            pax = (preparationOrderEntity.paxMen + preparationOrderEntity.paxWomen + preparationOrderEntity.paxChild + preparationOrderEntity.paxOther),
                            customerReference = preparationOrderEntity.customerReference,
                            idDiningTable = idDiningTable,
                            diningTableName = diningTableName,
                            idAttentionArea = idAttentionArea,
                            attentionAreaName = attentionAreaName,
                        )
                    }
                } catch (e: Exception) {
                    // On a failed load, the table and attention area are still stored, and the
                    // GetPreparationOrder sheet is shown so the screen can report this step.
                    _state.update {
                        it.copy(
                            loading = false,
                            idDiningTable = idDiningTable,
                            diningTableName = diningTableName,
                            idAttentionArea = idAttentionArea,
                            attentionAreaName = attentionAreaName,
                            bottomSheetType = DiningTableVS.BottomSheetType.GetPreparationOrder,
                            )
                    }
                }
            }
        }
    }

    /**
     * Setting a sheet type shows that sheet; this is the only public way to change the type that
     * the failure paths set.
     */
    fun changeBottomSheetType(bottomSheetType: DiningTableVS.BottomSheetType) = _state.update {
        it.copy(bottomSheetType = bottomSheetType)
    }

    /**
     * Each pax setter rebuilds pax from the other three current counts plus the new value,
     * keeping the total in step. For example, women 1, children 1, other 0 and men set to 3 give
     * 4.
     */
    fun changePaxMen(paxMen: Int) = _state.update {
        // Values are stored as given; nothing here rejects negative counts.
        it.copy(paxMen = paxMen, pax = (it.paxWomen + it.paxChildren + it.paxOther + paxMen))
    }

    fun changePaxWomen(paxWomen: Int) = _state.update {
        it.copy(paxWomen = paxWomen, pax = (it.paxMen + it.paxChildren + it.paxOther + paxWomen))
    }

    fun changePaxChildren(paxChildren: Int) = _state.update {
        it.copy(paxChildren = paxChildren, pax = (it.paxMen + it.paxWomen + it.paxOther + paxChildren))
    }

    fun changePaxOther(paxOther: Int) = _state.update {
        it.copy(paxOther = paxOther, pax = (it.paxMen + it.paxWomen + it.paxChildren + paxOther))
    }

    /**
     * Stored untrimmed while typing; create and update trim it only when the entity is built.
     */
    fun changeCustomerReference(customerReference: String) = _state.update {
        it.copy(customerReference = customerReference)
    }

    /**
     * Chooses the path from state.value at call time; after a successful create,
     * idPreparationOrder is set, so the next call goes to update.
     */
    fun createOrUpdate() {
        if (state.value.idPreparationOrder.isBlank()) {
            create()
        } else {
            update()
        }
    }

    /**
     * Builds a new order from the current state and saves it; on success it publishes the new id
     * and sets created, which the screen can watch for.
     */
    private fun create() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // The id is made before the IO block, so the same value is saved in the entity and
                // later written to state.
                val preparationOrderId = ObjectId().toHexString()
                // Entity construction and the SettingsCore reads run on the IO dispatcher together
                // with the save call.
                withContext(Dispatchers.IO) {
                    // state.value is read when this block runs, so edits made after createOrUpdate
                    // was called but before the block starts are included. The order starts
                    // InProgress, with zero discount and zero fireSequence, and no checkout, note
                    // or order number.
                    val preparationOrderEntity = PreparationOrderEntity(
                        id = preparationOrderId,
                        idCheckout = null,
                        waiter = UserEntity(
                            id = SettingsCore.getUserId(sharedPreferences),
                            firstName = SettingsCore.getUserFirstName(sharedPreferences),
                            lastName = SettingsCore.getUserLastName(sharedPreferences),
                        ),
                        currency = SettingsCore.getCompanyCurrencyNational(sharedPreferences),
                        paxMen = state.value.paxMen,
                        paxWomen = state.value.paxWomen,
                        paxChild = state.value.paxChildren,
                        paxOther = state.value.paxOther,
                        fireSequence = Int.zero,
                        customerPremium = false,
                        customerReference = state.value.customerReference.trim(),
                        diningTable = DiningTableEntity(
                            id = state.value.idDiningTable,
                            name = state.value.diningTableName,
                        ),
                        attentionArea = AttentionAreaEntity(
                            id = state.value.idAttentionArea,
                        ),
                        note = null,
                        discount = Double.zero,
                        percentDiscount = false,
                        statePreparationOrder = StatePreparationOrderEnum.InProgress,
                        orderNumber = null,
                        isFreeAccount = false,
                        createdAt = Calendar.getInstance().time,
                        updatedAt = Calendar.getInstance().time,
                    )
                    // If this call throws, the catch below runs and idPreparationOrder stays
                    // blank, so a retry through createOrUpdate creates again with a new id.
                    preparationOrderCreateInteractor.execute(
                        PreparationOrderCreateInteractor.Params(preparationOrder = preparationOrderEntity)
                    )
                }
                // The id is stored only after the save returns, so it is never set for an order
                // that failed to save.
                _state.update {
                    it.copy(
                        loading = false,
                        idPreparationOrder = preparationOrderId,
                        created = true,
                    )
                }
            } catch (e: Exception) {
                // The CreatePreparationOrder sheet marks the failed step; created is left as it
                // was.
                _state.update {
                    it.copy(
                        loading = false,
                        bottomSheetType = DiningTableVS.BottomSheetType.CreatePreparationOrder,
                    )
                }
            }
        }
    }

    /**
     * Rebuilds a full entity under the existing idPreparationOrder from the current state and
     * settings, and hands it to the pax-update interactor.
     */
    private fun update() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }
                // As in create, the settings reads and the interactor call run together on the IO
                // dispatcher.
                withContext(Dispatchers.IO) {
                    // The pax counts and customer reference come from the edited state; the other
                    // fields are filled the same way as in create.
                    val preparationOrderEntity = PreparationOrderEntity(
                        id = state.value.idPreparationOrder,
                        idCheckout = null,
                        waiter = UserEntity(
                            id = SettingsCore.getUserId(sharedPreferences),
                            firstName = SettingsCore.getUserFirstName(sharedPreferences),
                            lastName = SettingsCore.getUserLastName(sharedPreferences),
                        ),
                        currency = SettingsCore.getCompanyCurrencyNational(sharedPreferences),
                        paxMen = state.value.paxMen,
                        paxWomen = state.value.paxWomen,
                        paxChild = state.value.paxChildren,
                        paxOther = state.value.paxOther,
                        fireSequence = Int.zero,
                        customerPremium = false,
                        customerReference = state.value.customerReference.trim(),
                        diningTable = DiningTableEntity(
                            id = state.value.idDiningTable,
                            name = state.value.diningTableName,
                        ),
                        attentionArea = AttentionAreaEntity(
                            id = state.value.idAttentionArea,
                        ),
                        note = null,
                        discount = Double.zero,
                        percentDiscount = false,
                        statePreparationOrder = StatePreparationOrderEnum.InProgress,
                        orderNumber = null,
                        isFreeAccount = false,
                        createdAt = Calendar.getInstance().time,
                        updatedAt = Calendar.getInstance().time,
                    )
                    // The pax-update interactor receives the full entity; which of its fields it
                    // writes is up to that interactor.
                    preparationOrderUpdatePaxInteractor.execute(
                        PreparationOrderUpdatePaxInteractor.Params(preparationOrder = preparationOrderEntity)
                    )
                }
                // updated is set only after the interactor returns without throwing;
                // idPreparationOrder is not changed.
                _state.update {
                    it.copy(loading = false, updated = true)
                }
            } catch (e: Exception) {
                // The UpdatePreparationOrder sheet marks the failed step; the edited counts stay
                // in state, so the user can try createOrUpdate again.
                _state.update {
                    it.copy(
                        loading = false,
                        bottomSheetType = DiningTableVS.BottomSheetType.UpdatePreparationOrder,
                    )
                }
            }
        }
    }
}
