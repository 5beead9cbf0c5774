package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class TakePreparationOrderNewViewModel(
    configurationGeneralManager: ConfigurationGeneralManager,
    authenticationStatusManager: AuthenticationStatusManager,
    takePreparationOrderNewVR: TakePreparationOrderNewVR,
    defaultLoadingType: TakePreparationOrderNewVS.LoadingType,
    args: TakePreparationOrderNewNav.Arguments
) : CoreViewModel() {
    private val _state = MutableStateFlow(
        TakePreparationOrderNewVS(
            loadingType = defaultLoadingType,
        )
    )

    fun fireProduct(idPreparationOrderXProduct: String) {
        viewModelScope.launch {
            try {
                val products = state.value.products
                // Nothing is sent when the list is empty or no product has this id, so an unknown
                // id leaves state untouched.
                if (products.isEmpty() || products.all { it.id != idPreparationOrderXProduct }) {
                    return@launch
                }
                // Mark the product as sent while the request is running
                _state.update { state ->
                    state.copy(
                        products = state.products.map { product ->
                            if (product.id == idPreparationOrderXProduct) {
                                product.copy(
                                    sentRequestToServer = true,
                                )
                            } else {
                                product
                            }
                        },
                    )
                }
                // The product stays flagged as sent for the whole request, and the flag is cleared
                // only by the catch block.
                val newFires = withContext(Dispatchers.IO) {
                    preparationOrderXProducts(idPreparationOrderXProduct)
                }
                // The product is removed only after the request succeeds. For example, with
                // products A and B, firing A leaves [B] and the fire button stays visible. Firing
                // B afterwards leaves [] and hides it unless courses remain.
                val productsWithoutSelectedId = state.value.products.filterNot {
                    it.id == idPreparationOrderXProduct
                }
                // New fires go before the existing ones, so the latest ones come first.
                _state.update { state ->
                    state.copy(
                        products = productsWithoutSelectedId,
                        fires = newFires + state.fires,
                        scrollToFires = true,
                        isMoreFeaturesVisible = true,
                        isFireVisible = productsWithoutSelectedId.isNotEmpty() || state.courses.isNotEmpty(),
                        isFireWaiterNotifyVisible = true,
                        isListAuthorizeActionsVisible = true,
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // On failure the product stays in the list with the flag reset, so it can be fired
                // again.
                _state.update { state ->
                    state.copy(
                        products = state.products.map { product ->
                            if (product.id == idPreparationOrderXProduct) {
                                product.copy(
                                    sentRequestToServer = false,
                                )
                            } else {
                                product
                            }
                        },
                    )
                }
            }
        }
    }

    fun fireCourse() {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.FireCourseGroup,
                    )
                }
                val newFires = withContext(Dispatchers.IO) {
                    preparationOrderXProducts()
                }
                // A successful fire clears the selected course and every course. The fire button
                // then depends only on whether products remain.
                _state.update { state ->
                    state.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                        selectedCourse = null,
                        courses = emptyList(),
                        fires = newFires + state.fires,
                        isMoreFeaturesVisible = true,
                        isFireVisible = state.products.isNotEmpty(),
                        isFireWaiterNotifyVisible = true,
                        isListAuthorizeActionsVisible = true,
                    )
                }
                // This sits inside the try, so a failure here also resets the loading type to
                // None.
                createCourse()
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update { state ->
                    state.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                    )
                }
            }
        }
    }

    fun fireWaiterNotify() {
        viewModelScope.launch {
        }
    }

    fun listAuthorizeActions() {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.RequestingServer,
                    )
                }
                val actions = withContext(Dispatchers.IO) {
                    authorizeActions()
                }
                val constructedItems = withContext(Dispatchers.Default) {
                    fires(actions)
                }
                // This replaces the whole fires list instead of prepending to it, because it is
                // rebuilt from the fetched actions.
                _state.update { state ->
                    state.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                        fires = constructedItems,
                        authorizeActions = actions,
                    )
                }
            } catch (ex: Exception) {
                // On failure the previous fires and actions are kept, and only the loading
                // indicator is cleared.
                ex.printStackTrace()
                _state.update { state ->
                    state.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                    )
                }
            }
        }
    }
}
