package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds a single preparation order's view state, rebuilt completely on each successful load.
 */
class TakePreparationOrderViewModel : CoreViewModel() {

    private val _state = MutableStateFlow(TakePreparationOrderVS())

    // Loads a preparation order with its company, products, courses and fires,
    // then publishes the result to the state flow.
    fun getPreparationOrder(idPreparationOrder: String, refresh: Boolean) {
        // A blank id returns before any loading state is set.
        if (idPreparationOrder.isBlank())
            return

        // The same order is only reloaded when a refresh is requested
        if (state.value.id == idPreparationOrder && !refresh)
            return


        // Every step runs in sequence inside one coroutine, and any exception from it ends in the
        // catch below.
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        isLoading = TakePreparationOrderVS.LoadingType.Loading,
                    )
                }

                // The company is needed by every later step, so it is loaded first.
                val company = withContext(Dispatchers.IO) {
                    loadCompany(viewModel = this@TakePreparationOrderViewModel)
                }

                val preparationOrder = withContext(Dispatchers.IO) {
                    loadPreparationOrder(
                        viewModel = this@TakePreparationOrderViewModel,
                        idPreparationOrder = idPreparationOrder
                    )
                }

                // authorizeActions depends on both the order and the company and feeds the three
                // loads below, so it must run before them.
                val authorizeActions = withContext(Dispatchers.Default) {
                    authorizeActions(
                        preparationOrderWTR = preparationOrder,
                        viewModel = this@TakePreparationOrderViewModel,
                        companyLocal = company
                    )
                }

                val products = withContext(Dispatchers.Default) {
                    loadProducts(
                        preparationOrderWTR = preparationOrder,
                        companyLocal = company,
                        viewModel = this@TakePreparationOrderViewModel,
                        authorizeActions = authorizeActions
                    )
                }

                val courses = withContext(Dispatchers.Default) {
                    loadCourses(
                        preparationOrderWTR = preparationOrder,
                        companyLocal = company,
                        viewModel = this@TakePreparationOrderViewModel,
                        authorizeActions = authorizeActions
                    )
                }

                val fires = withContext(Dispatchers.Default) {
                    loadFires(
                        preparationOrderWTR = preparationOrder,
                        companyLocal = company,
                        viewModel = this@TakePreparationOrderViewModel,
                        authorizeActions = authorizeActions
                    )
                }

                // When percentDiscount is set, discount is a rate applied to subTotal through
                // Double.hundred; otherwise it is already an amount and is used as is.
                val subTotal = calculateSubTotal(fires)
                val discount = if (preparationOrder.percentDiscount)
                    (preparationOrder.discount * subTotal) / Double.hundred
                else
                    preparationOrder.discount

                // productsTotalQuantity counts product entries (loose products plus every course's
                // products), not their quantities. areCoursesMinimumOneProduct needs every course
                // to hold a product when courses exist, otherwise at least one loose product.
                _state.update {
                    it.copy(
                        isLoading = TakePreparationOrderVS.LoadingType.None,

                        firesVM = fires.sortedByDescending { fire -> fire.number },
                        diningTable = preparationOrder.diningTable?.let { it1 ->
                            DiningTableNewVM(
                                id = it1.id,
                                name = it1.name,
                                attentionArea = AttentionAreaVM(
                                    id = it1.attentionArea.id,
                                    name = it1.attentionArea.name,
                                ),
                            )
                        },
                        attentionArea = AttentionAreaVM(
                            id = preparationOrder.attentionArea.id,
                            name = preparationOrder.attentionArea.name,
                        ),
                        id = preparationOrder.id,
                        customerReference = preparationOrder.customerReference,

                        paxTotal = preparationOrder.paxMen + preparationOrder.paxWomen +
                                preparationOrder.paxChild + preparationOrder.paxOther,
                        subTotal = subTotal,
                        totalDiscount = discount,
                        discount = preparationOrder.discount,
                        percentDiscount = preparationOrder.percentDiscount,

                        productsTotalQuantity = products.size + courses.sumOf { item -> item.products.size },
                        error = null,
                        authorizeActions = authorizeActions,
                        productsWTR = products,
                        coursesWTR = courses,

                        areProductsInPreparation = fires.any {
                            // A fire counts when it holds at least one product not Canceled,
                            // either directly or inside one of its courses.
                            it.products.any { product -> product.state != StatePreparationOrderEnum.Canceled } ||
                                    it.courses.any { course ->
                                        course.products.any { product ->
                                            product.state != StatePreparationOrderEnum.Canceled
                                        }
                                    }
                        },
                        areCoursesMinimumOneProduct = if (courses.isNotEmpty())
                            courses.all { it.products.isNotEmpty() }
                        else
                            products.isNotEmpty(),

                        isReservationProduct = fires.any {
                            // Uses the same rule as areProductsInPreparation, so the two flags
                            // always agree.
                            it.products.any { product -> product.state != StatePreparationOrderEnum.Canceled } ||
                                    it.courses.any { course ->
                                        course.products.any { product ->
                                            product.state != StatePreparationOrderEnum.Canceled
                                        }
                                    }
                        },

                        isApplySurcharge = company.applyConsumptionSurcharge,
                        surcharge = company.consumptionSurcharge,
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Only the loading flag is reset, so earlier data and error stay as they were, and
                // id is not updated, so a later call for the same order reloads even without
                // refresh.
                _state.update {
                    it.copy(isLoading = TakePreparationOrderVS.LoadingType.None)
                }
            }
        }
    }
}
