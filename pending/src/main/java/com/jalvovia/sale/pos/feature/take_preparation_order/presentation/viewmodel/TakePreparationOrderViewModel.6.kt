package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class TakePreparationOrderViewModel : CoreViewModel() {

    private val _state = MutableStateFlow(TakePreparationOrderVS())

    fun deletePreparationOrderXProduct(
        idPreparationOrderXCourse: String?,
        idPreparationOrderXProduct: String
    ) {
        viewModelScope.launch {
            deletePreparationOrderXProductWork(
                idPreparationOrderXCourse = idPreparationOrderXCourse,
                idPreparationOrderXProduct = idPreparationOrderXProduct
            )
        }
    }

    fun firePreparationOrderXCourse(
        idPreparationOrderXCourse: String?
    ) {
        viewModelScope.launch {
            firePreparationOrderXCourseWork(
                idPreparationOrderXCourse = idPreparationOrderXCourse
            )
        }
    }

    fun deletePreparationOrderXCourse(
        idPreparationOrderXCourse: String
    ) {
        viewModelScope.launch {
            try {
                val index = state.value.courses.indexOfFirst { it.id == idPreparationOrderXCourse }
                // An unknown id returns before any loading state is shown.
                if (index.isLtZero()) return@launch
                val coursesUpdated = state.value.courses.toMutableList()
                // The course is marked selected while the server request runs, then unmarked in
                // the catch block if the request fails.
                coursesUpdated[index] = coursesUpdated[index].copy(
                    selected = true
                )

                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.RequestingServer,
                        courses = coursesUpdated
                    )
                }

                withContext(Dispatchers.IO) {
                    sendDeletePreparationOrderXCourse(
                        idPreparationOrderXCourse = idPreparationOrderXCourse
                    )
                }

                // State is read again after the IO call, since it may have changed while
                // suspended.
                val coursesFiltered = state.value.courses.filter { it.id != idPreparationOrderXCourse }
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None,
                        productCount = it.products.size + coursesFiltered.sumOf { it.products.size },
                        idPreparationOrderXCourse = when (it.idPreparationOrderXCourse) {
                            // The current course is cleared only if it is the one deleted.
                            idPreparationOrderXCourse -> null
                            else -> it.idPreparationOrderXCourse
                        },
                        courses = coursesFiltered,
                        noProducts = when {
                            coursesFiltered.isEmpty() -> it.products.isNotEmpty()
                            else -> coursesFiltered.all { it.products.isEmpty() }
                        },
                    )
                }
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
                val index = state.value.courses.indexOfFirst { it.id == idPreparationOrderXCourse }
                // If the course is already gone, only the loading state needs resetting.
                if (index.isLtZero()) {
                    _state.update {
                        it.copy(
                            loadingType = TakePreparationOrderVS.LoadingType.None
                        )
                    }
                    return@launch
                }
                val coursesUpdated = state.value.courses.toMutableList()
                coursesUpdated[index] = coursesUpdated[index].copy(
                    selected = false
                )
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None,
                        courses = coursesUpdated
                    )
                }
            }
        }
    }

    fun firePreparationOrder() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }
                val dto = withContext(Dispatchers.IO) {
                    fireOnServer()
                }
                // The new fire goes first, so fires stay newest-first, and the subtotal covers
                // every fire, not just this one.
                val fires = listOf(dto) + state.value.fires
                val subTotal = calculateSubTotal(fires)
                val discount = if (state.value.percent)
                    // A percentage discount is applied to the new subtotal, so 10 on a subtotal of
                    // 250 gives 25. Otherwise rawDiscount is kept as a fixed amount.
                    state.value.rawDiscount * subTotal / Double.hundred
                else
                    state.value.rawDiscount

                _state.update {
                    // After a successful fire, the pending products and courses are cleared and
                    // their count goes to zero, because they now live in the fire.
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None,
                        subTotal = subTotal,
                        discount = discount,
                        productCount = Int.zero,
                        idPreparationOrderXCourse = null,
                        fires = fires,
                        products = emptyList(),
                        courses = emptyList(),
                        fired = true,
                        noProducts = false,
                        fireCompleted = true
                    )
                }
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
                // On failure only the loading state is reset, so pending products, courses and
                // earlier fires stay as they were.
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }
        }
    }
}
