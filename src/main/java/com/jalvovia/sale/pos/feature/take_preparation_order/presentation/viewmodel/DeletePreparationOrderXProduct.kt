/*
 * Removes one product line from the preparation order view state, either a loose product or one
 * nested in a course, after asking the server to delete it. The target is located first; if it is
 * not in state, nothing happens and no request is made. Otherwise the row is flagged as loading
 * and the screen goes to RequestingServer, then runDeletePreparationOrderXProduct runs on the IO
 * dispatcher. On success the product is dropped from state and the fire counters are recomputed.
 * On any failure, updateStateError clears both loading flags and leaves the product in place.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS.LoadingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * A null idPreparationOrderXCourse means the product lives in the top-level products list;
 * otherwise it is searched only inside the course with that id.
 */
internal suspend fun TakePreparationOrderViewModel.deletePreparationOrderXProductWork(
    idPreparationOrderXCourse: String?,
    idPreparationOrderXProduct: String
) {
    // Rolls back the optimistic loading marks by finding the course and product again, so a
    // missing match just resets the screen loading to None.
    fun updateStateError() {
        _state.update {
            when {
                idPreparationOrderXCourse.isNull() -> {
                    val productIndex = state.value.products.indexOfFirst { it.id == idPreparationOrderXProduct }

                    if (productIndex.isLtZero()) {
                        return@update it.copy(loading = LoadingType.None)
                    }

                    val products = state.value.products.toMutableList()

                    products[productIndex] = products[productIndex].copy(
                        loading = false
                    )

                    it.copy(
                        loading = LoadingType.None,
                        products = products
                    )
                }
                else -> {
                    val courseIndex = state.value.courses.indexOfFirst { course ->
                        course.id == idPreparationOrderXCourse
                    }

                    if (courseIndex.isLtZero()) {
                        return@update it.copy(loading = LoadingType.None)
                    }

                    val courses = state.value.courses.toMutableList()

                    val course = courses[courseIndex]

                    val productIndex = course.products.indexOfFirst { product ->
                        product.id == idPreparationOrderXProduct
                    }

                    if (productIndex.isLtZero()) {
                        return@update it.copy(loading = LoadingType.None)
                    }

                    val products = courses[courseIndex].products.toMutableList()

                    products[productIndex] = products[productIndex].copy(
                        loading = false
                    )

                    courses[courseIndex] = courses[courseIndex].copy(
                        products = products
                    )

                    it.copy(
                        loading = LoadingType.None,
                        courses = courses
                    )
                }
            }
        }
    }

    try {
        when {
            idPreparationOrderXCourse.isNull() -> {
                val productIndex = state.value.products.indexOfFirst { it.id == idPreparationOrderXProduct }

                if (productIndex.isLtZero()) {
                    // An unknown product id exits quietly, with no server call and no state
                    // change.
                    return
                }

                val products = state.value.products.toMutableList()

                products[productIndex] = products[productIndex].copy(
                    loading = true
                )

                _state.update {
                    it.copy(
                        loading = LoadingType.RequestingServer,
                        products = products
                    )
                }
            }
            else -> {
                val courseIndex = state.value.courses.indexOfFirst { course ->
                    course.id == idPreparationOrderXCourse
                }

                // Both the course and the product inside it must exist before anything is marked
                // or sent.
                if (courseIndex.isLtZero()) {
                    return
                }

                val course = state.value.courses[courseIndex]

                val productIndex = course.products.indexOfFirst { product ->
                    product.id == idPreparationOrderXProduct
                }

                if (productIndex.isLtZero()) {
                    return
                }

                // New lists are built and copied into state so that the state update replaces the
                // lists instead of changing them in place.
                val courses = state.value.courses.toMutableList()

                val products = course.products.toMutableList()

                products[productIndex] = products[productIndex].copy(
                    loading = true
                )

                courses[courseIndex] = courses[courseIndex].copy(
                    products = products
                )

                _state.update {
                    it.copy(
                        loading = LoadingType.RequestingServer,
                        courses = courses
                    )
                }
            }
        }

        // The delete request is only sent after the row shows its loading flag, and the network
        // call runs off the calling dispatcher.
        withContext(Dispatchers.IO) {
            runDeletePreparationOrderXProduct(idPreparationOrderXProduct)
        }
    }  catch (e: Exception) {
        e.printStackTrace()

        updateStateError()

        return
    }

    try {
        // Loose products are filtered only when no course id was given; with a course id the
        // top-level list is kept as is.
        val products = when {
            idPreparationOrderXCourse.isNull() -> {
                state.value.products.filter { it.id != idPreparationOrderXProduct }
            }
            else -> {
                state.value.products
            }
        }

        val courseIndex = state.value.courses.indexOfFirst { it.id == idPreparationOrderXCourse }

        val courses = state.value.courses.toMutableList()

        // A course that is not found leaves every course untouched.
        if (courseIndex.isGteZero()) {
            courses[courseIndex] = courses[courseIndex].copy(
                products = courses[courseIndex].products.filter {
                    it.id != idPreparationOrderXProduct
                }
            )
        }

        // toFireCount counts all remaining products; for example, 2 loose products plus courses
        // holding 3 and 1 give 6.
        _state.update {
            it.copy(
                loading = LoadingType.None,
                toFireCount = (products.size + courses.sumOf { it.products.size }),
                products = products,
                courses = courses,
                fireEnabled = if (courses.isNotEmpty()) {
                    // Once any course exists, firing needs every course to hold at least one
                    // product, so courses holding 2 and 0 disable it whatever the loose list
                    // holds.
                    courses.all { it.products.isNotEmpty() }
                } else {
                    products.isNotEmpty()
                }
            )
        }
    } catch (e: Exception) {
        // An error while rebuilding state also goes through the rollback, which clears the loading
        // flags.
        e.printStackTrace()

        updateStateError()

        return
    }
}
