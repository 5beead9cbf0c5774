package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// This file shows part 5 of the class TakePreparationOrderNewViewModel. This part holds
// refresh, which reloads the preparation order with its actions, products, courses and fires
// and then rebuilds the view state from them.
// Members used here but declared in other parts:
//   val state: StateFlow<TakePreparationOrderNewVS>
class TakePreparationOrderNewViewModel(
) : CoreViewModel() {

    private val _state = MutableStateFlow(TakePreparationOrderNewVS())

    fun refresh() {
        // Without a preparation order id there is nothing to reload, so the loading state is left
        // untouched.
        if (state.value.idPreparationOrder.isBlank()) return

        viewModelScope.launch {
            try {
                // Both the success and failure paths set this back to None.
                _state.update { it.copy(loadingType = TakePreparationOrderNewVS.LoadingType.RequestingServer) }
                // The fetch runs on IO, while the derivations that follow run on Default.
                val result = withContext(Dispatchers.IO) { fetchPreparationOrder() }
                // Actions are authorized first because products, courses and fires all take them
                // as input.
                val intermediaryActions = withContext(Dispatchers.Default) { authorizeActions(result) }
                // Each list is derived one after the other from the order and its authorized actions
                val products = withContext(Dispatchers.Default) {
                    // The call is qualified with this@ so it resolves to the view model's own
                    // function, not the local val of the same name being declared.
                    this@TakePreparationOrderNewViewModel.products(result, intermediaryActions)
                }
                val courses = withContext(Dispatchers.Default) {
                    this@TakePreparationOrderNewViewModel.courses(result, intermediaryActions)
                }
                val fires = withContext(Dispatchers.Default) {
                    this@TakePreparationOrderNewViewModel.fires(result, intermediaryActions)
                }

                // All fields are written in one update, so observers never see new products
                // alongside old courses or fires.
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                        currency = result.currency,
                        discount = result.discount,
                        percentDiscount = result.percentDiscount,
                        diningTable = result.diningTable?.let { dt ->
                            DiningTableNewVM(
                                id = dt.id,
                                name = dt.name,
                                attentionArea = AttentionAreaVM(dt.attentionArea.id, dt.attentionArea.name)
                            )
                        },
                        attentionArea = AttentionAreaVM(
                            id = result.attentionArea.id,
                            name = result.attentionArea.name
                        ),
                        products = products,
                        courses = courses,
                        fires = fires,
                        intermediaryActions = intermediaryActions,
                        isOrderCompletelyStarted = products.isNotEmpty() || courses.isNotEmpty(),
                        isOrderPartiallyStarted = fires.any { fire -> fire.state != StatePreparationOrderEnum.Canceled },
                        isOrderNotStarted = fires.any { fire -> fire.state != StatePreparationOrderEnum.Canceled },
                    )
                }
            } catch (ex: Exception) {
                // Any failure, whether in fetching or in deriving, only clears the loading flag,
                // so the previously shown order data stays in the state.
                _state.update {
                    it.copy(loadingType = TakePreparationOrderNewVS.LoadingType.None)
                }
            }
        }
    }

}
