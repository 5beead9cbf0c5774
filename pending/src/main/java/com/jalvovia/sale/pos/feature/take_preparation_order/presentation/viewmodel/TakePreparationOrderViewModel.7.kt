package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class TakePreparationOrderViewModel: CoreViewModel() {

    private val _state = MutableStateFlow(TakePreparationOrderVS())

    fun firePreparationOrderXProduct(idPreparationOrderXProduct: String) {
        viewModelScope.launch {
            try {
                val indexOfFire = state.value.products.indexOfFirst { product -> product.id == idPreparationOrderXProduct }
                if (indexOfFire.isLtZero()) return@launch

                val fakeProductList = state.value.products.toMutableList()
                // Skips a product whose fire request is still running, so repeated taps cannot
                // send it twice.
                if (fakeProductList[indexOfFire].loading) return@launch

                //Set loading on product
                fakeProductList[indexOfFire] = fakeProductList[indexOfFire].copy(loading = true)
                _state.update {
                    it.copy(
                        products = fakeProductList
                    )
                }

                val fire = withContext(Dispatchers.IO) { fire(idPreparationOrderXProduct) }
                // State is read again after the suspending call, so changes made meanwhile are
                // kept and only the fired product is removed.
                val newProducts = state.value.products.filterNot { i -> i.id == idPreparationOrderXProduct }
                // The new fire goes first, ahead of earlier fires.
                val newFires = listOf(fire) + state.value.fires
                val subTotal = calculateSubTotal(newFires)
                // A percent discount is recomputed against the new subtotal: rawDiscount 10 on a
                // subtotal of 200 gives 20. A fixed discount is kept as is.
                val newDiscount = if (state.value.percent) state.value.rawDiscount * subTotal / Double.hundred else state.value.rawDiscount
                _state.update { value ->
                    value.copy(
                        loadingPageType = TakePreparationOrderVS.LoadingType.None,
                        subTotal = subTotal,
                        discount = newDiscount,
                        // Pending products plus the products grouped in courses
                        countProducts = newProducts.size + value.courses.sumOf { course -> course.products.size },
                        fires = newFires,
                        products = newProducts,
                        sendKitchen = true,
                        sendButton = if (value.courses.isNotEmpty()) {
                            // With courses present, the button is enabled only when every course
                            // has no products left. Otherwise it depends on pending products.
                            value.courses.all { course -> course.products.isEmpty() }
                        } else {
                            newProducts.isNotEmpty()
                        },
                        fireSent = true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The product is looked up again by id because the list may have changed since the
                // request started. If it is gone, only the page loading is cleared.
                val floatingErrorPos = state.value.products.indexOfFirst { it.id == idPreparationOrderXProduct }
                if (floatingErrorPos.isLtZero()) {
                    _state.update { it.copy(loadingPageType = TakePreparationOrderVS.LoadingType.None) }
                } else {
                    val fixProductList = state.value.products.toMutableList()
                    fixProductList[floatingErrorPos] = fixProductList[floatingErrorPos].copy(loading = false)

                    _state.update {
                        it.copy(
                            products = fixProductList
                        )
                    }
                }
            }
        }
    }

    fun changeDiningTable(diningTable: DiningTableNewVM) {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loadingPageType = TakePreparationOrderVS.LoadingType.RequestingServer) }
                withContext(Dispatchers.IO) {
                    changeDiningTableOnServer(diningTable)
                }
                // The table and its attention area are applied only after the server call
                // succeeds. On failure the previous table stays.
                _state.update {
                    it.copy(
                        loadingPageType = TakePreparationOrderVS.LoadingType.None,
                        diningTable = diningTable,
                        attentionArea = diningTable.attentionArea
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loadingPageType = TakePreparationOrderVS.LoadingType.None) }
            }
        }
    }

    fun listAuthorizeAction() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loadingPageType = TakePreparationOrderVS.LoadingType.RequestingServer) }
                val auth = withContext(Dispatchers.IO) {
                    authorizeActions()
                }
                // Fires are derived from the authorization result off the main thread, before both
                // are published together.
                val fires = withContext(Dispatchers.Default) { auth.fires() }
                _state.update {
                    it.copy(
                        loadingPageType = TakePreparationOrderVS.LoadingType.None,
                        authorizeAction = auth,
                        fires = fires
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()

                _state.update { it.copy(loadingPageType = TakePreparationOrderVS.LoadingType.None) }
            }
        }
    }
}
