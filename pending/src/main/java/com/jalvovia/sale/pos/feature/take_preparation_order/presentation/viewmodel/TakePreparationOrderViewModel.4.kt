package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

class TakePreparationOrderViewModel : CoreViewModel() {



    private val _state = kotlinx.coroutines.flow.MutableStateFlow(TakePreparationOrderVS(loadingType = TakePreparationOrderVS.LoadingType.None))



    fun refreshPreparationOrder(idPreparationOrder: String) {
        //region VALIDATION
        if (idPreparationOrder.isBlank()) {
            // A blank id returns without launching anything or touching the state.
            return
        }
        //endregion

        viewModelScope.launch {

            try {

                // The load runs on the IO dispatcher, and the result is applied back in
                // viewModelScope.
                val preparationOrderResponse = withContext(kotlinx.coroutines.Dispatchers.IO) {
                    loadPreparationOrder(idPreparationOrder = idPreparationOrder)
                }

                _state.getAndUpdate {
                    // Only these fields change; products and courses keep their current values.
                    // paxCount sums the four pax fields, so 2 men, 1 woman, 1 child and 0 other
                    // give 4. A missing dining table becomes null.
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None,

                        diningTable = preparationOrderResponse.diningTable?.let { entity->
                            DiningTableNewVM(
                                id = entity.id,
                                name = entity.name,
                                attentionArea = AttentionAreaVM(
                                    id = entity.attentionArea.id,
                                    name = entity.attentionArea.name
                                )
                            )
                        },
                        attentionArea = AttentionAreaVM(
                            id = preparationOrderResponse.attentionArea.id,
                            name = preparationOrderResponse.attentionArea.name
                        ),

                        customerReference = preparationOrderResponse.customerReference,

                        paxCount = preparationOrderResponse.paxMen +
                                preparationOrderResponse.paxWomen +
                                preparationOrderResponse.paxChild +
                                preparationOrderResponse.paxOther
                    )

                }


            } catch (ex: Exception) {
                // On failure the error is only printed and loading is cleared; every other field
                // keeps its previous value.
                ex.printStackTrace()

                _state.getAndUpdate {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }

        }

    }


    fun getPreparationOrderXProduct(
        idPreparationOrderXProduct: String
    ) {
        // region VALIDATION
        if (idPreparationOrderXProduct.isBlank()) {
            return
        }
        //endregion

        viewModelScope.launch {

            try {
                _state.getAndUpdate {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }
                val resp = withContext(kotlinx.coroutines.Dispatchers.IO) {
                    loadPreparationOrderXProduct(
                        idPreparationOrderXProduct = idPreparationOrderXProduct
                    )
                }

                // insert or replace the product in the matching list
                var productsNonConsumed = state.value.products.toMutableList()
                var coursesNonConsumed = state.value.courses.toMutableList()

                // A blank course id marks a product that sits in the top-level product list; any
                // other value means it belongs to the course with that id.
                if (resp.idPreparationOrderXCourse.isBlank()) {
                    //product without a course

                    var indexProductCourse = productsNonConsumed.indexOfFirst { it.id == resp.id }

                    // A product not yet in the list goes to index 0, so new arrivals show first; a
                    // known product is replaced at its current position.
                    if (indexProductCourse.isLtZero) {

                        //add it
                        productsNonConsumed.add(Int.zero, resp)

                    } else {

                        productsNonConsumed[indexProductCourse] = resp

                    }

                } else {
                    //product inside a course


                    val indexCourse =
                        coursesNonConsumed.indexOfFirst { it.id == resp.idPreparationOrderXCourse }

                    // If the course is not in the current list, the coroutine ends here and the
                    // fetched product is never written to the state.
                    if (indexCourse.isLtZero) {
                        // course not found, nothing to update
                        return@launch
                    }




                    var products = coursesNonConsumed
                        .get(indexCourse)
                        .products
                        .toMutableList()

                    var indexProductCourse = products.indexOfFirst { it.id == resp.id }

                    // Same rule as for loose products: new ones go to the front of the course,
                    // existing ones keep their position.
                    if (indexProductCourse.isLtZero) {

                        //add it
                        products.add(
                            index = Int.zero,
                            element = resp
                        )

                    } else {

                        products[indexProductCourse] = resp
                    }


                    // The course is replaced by a copy holding the new product list, so the old
                    // course object in the state is left untouched.
                    coursesNonConsumed[indexCourse] = coursesNonConsumed
                        .get(indexCourse)
                        .copy(products = products)
                }



                // productsQty counts loose products plus every course's products. For example, 2
                // loose products and courses with 3 and 1 give 6.
                _state.getAndUpdate {

                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None,
                        products = productsNonConsumed,
                        courses = coursesNonConsumed,
                        productsQty = productsNonConsumed.size +
                                coursesNonConsumed.sumOf { it.products.size },
                        isSentOrderDelivered = true
                    )

                }


            } catch (ex: Exception) {
                ex.printStackTrace()

                _state.getAndUpdate {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }

        }

    }

    fun cancelPreparationOrder(
        userResponse: UserVM,
        authorizeActionReason: AuthorizeActionReasonVM,
        authorizeActionReasonComment: String
    ) {


        viewModelScope.launch {

            try {
                _state.getAndUpdate {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    cancelPreparationOrderOnServer(
                        userResponse = userResponse,
                        authorizeActionReason = authorizeActionReason,
                        authorizeActionReasonComment = authorizeActionReasonComment
                    )
                }


                _state.getAndUpdate {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None,
                        isOrderCancel = true
                    )
                }


            } catch (ex: Exception) {
                // isOrderCancel is set only after the server call returns, so a failure leaves it
                // as it was.
                _state.getAndUpdate {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }

        }

    }


    /**
     * The value is stored as given, including null.
     */
    fun changePreparationOrderXCourseSelection(idPreparationOrderXCourse: String?) {

        _state.getAndUpdate {
            it.copy(
                idPreparationOrderXCourseSelected = idPreparationOrderXCourse
            )
        }

    }

}
