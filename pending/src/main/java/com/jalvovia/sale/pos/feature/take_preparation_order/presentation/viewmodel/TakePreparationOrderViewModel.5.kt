package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakePreparationOrderViewModel: CoreViewModel() {

    private val _state = MutableStateFlow(TakePreparationOrderVS())

    /**
     * Creates a course on the server and adds it to the state.
     */
    fun createPreparationOrderXCourse() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }
                // The request runs on the IO dispatcher to keep the main thread free.
                val preparationOrderXCourse = withContext(Dispatchers.IO) {
                    preparationOrderXCourse(this@TakePreparationOrderViewModel)
                }

                // The created course is appended and becomes the selected one, so later products
                // go into it.
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None,
                        idPreparationOrderXCourse = preparationOrderXCourse.id,
                        courses = it.courses + preparationOrderXCourse.mapPreparationOrderXCourse(),
                        initAllProductMustUpdateBeforeStartTheCourse = false
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Clearing the loading type keeps the screen from staying in the requesting state
                // after a failure.
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None
                    )
                }
            }
        }
    }

    fun createPreparationOrderXProduct(keypadProduct: KeypadProductVM) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.RequestingServer
                    )
                }

                val preparationOrderXProduct = withContext(Dispatchers.IO) {
                    preparationOrderXProduct(this@TakePreparationOrderViewModel,keypadProduct)
                }

                // Without a selected course the product goes to the loose products list
                val products = (if (state.value.idPreparationOrderXCourse.isNull()) listOf(preparationOrderXProduct) else listOf()) + state.value.products

                // A selected id that matches no course leaves the courses unchanged. The new
                // product is placed first in its course.
                val courses = if (state.value.idPreparationOrderXCourse.isNull().not()) {
                    val index = state.value.courses.indexOfFirst {
                        it.id == state.value.idPreparationOrderXCourse
                    }
                    if (index.isLtZero()) state.value.courses else {
                        val newList = state.value.courses.toMutableList()
                        newList[index] = newList[index].copy(
                            products = listOf(preparationOrderXProduct) + newList[index].products
                        )
                        newList.toList()
                    }
                } else state.value.courses

                // The flag is true only when every course holds at least one product, or, with no
                // courses, when loose products exist. Courses [A: 1 product, B: empty] give false.
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None,
                        hasChanges = true,
                        toFireCount = it.toFireCount + Int.one,
                        products = products,
                        courses = courses,
                        initAllProductMustUpdateBeforeStartTheCourse = (
                                if (courses.isNotEmpty()) courses.all { elem -> elem.products.isNotEmpty() }
                                else products.isNotEmpty()
                                )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // hasChanges is still set on failure, unlike toFireCount, which grows by one only
                // for each product created.
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderVS.LoadingType.None,
                        hasChanges = true
                    )
                }
            }
        }
    }

}
