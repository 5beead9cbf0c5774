/*
 * Sends a request to fire either the whole preparation order or a single course, then rebuilds the
 * screen state from the result. A null id fires the whole order and is guarded by the screen-wide
 * FireSingleGroup loading type. A course id is guarded by that course's own loading flag instead.
 * The interactor call runs on the IO dispatcher, and its entity is mapped to a fire entry. That
 * entry is prepended to the fires list, and the subtotal, discount, pending count and button flags
 * are recomputed. On any exception, only the loading marker that was set is cleared and the rest
 * of the state is left untouched.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseFireInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun TakePreparationOrderViewModel.firePreparationOrderXCourseBody(
    idPreparationOrderXCourse: String?
) {
    try {
        if (isNull(idPreparationOrderXCourse)) {
            // Firing every course at once: ignore repeated requests while one is running
            if (state.value.loading == TakePreparationOrderVS.LoadingType.FireSingleGroup) {
                return
            }
            _state.update {
                it.copy(loading = TakePreparationOrderVS.LoadingType.FireSingleGroup)
            }
        } else {
            val indexCourse = state.value.courses
                .indexOfFirst {
                    it.id == idPreparationOrderXCourse
                }
            // indexOfFirst gives -1 when no course has this id, so the loading type is reset and
            // nothing is sent.
            if (isLtZero(indexCourse)) {
                _state.update {
                    it.copy(loading = TakePreparationOrderVS.LoadingType.None)
                }
                return
            }
            // The state holds a read-only list, so a mutable copy is edited and then published
            // through update.
            val courses = state.value.courses.toMutableList()
            // A course already firing is skipped, which stops a double tap from sending the same
            // course twice.
            if (courses[indexCourse].loading) {
                return
            }
            courses[indexCourse] = courses[indexCourse].copy(
                loading = true
            )
            _state.update {
                it.copy(courses = courses)
            }
        }
        // The interactor result is cast to PreparationOrderXFireEntity. A result of any other type
        // raises ClassCastException, which the catch below handles like any other failure.
        val newPreparationOrderXCourse = withContext(Dispatchers.IO) {
            mapPreparationOrderXFire(
                preparationOrderXCourseFireInteractor.execute(
                    PreparationOrderXCourseFireInteractor.Params(
                        preparationOrderFire = PreparationOrderFireEntity(
                            idPreparationOrder = state.value.id,
                            idPreparationOrderXCourse = idPreparationOrderXCourse,
                        )
                    )
                ) as PreparationOrderXFireEntity
            )
        }
        // Firing the whole order also clears the loose products, while firing one course keeps
        // them.
        val preparationOrderXProductM = if (isNull(idPreparationOrderXCourse)) {
            emptyList()
        } else {
            state.value.products
        }
        val courses = state.value.courses.filter { it.id != idPreparationOrderXCourse }
        // The new fire goes first, so the list is ordered newest first.
        val fires = listOf(newPreparationOrderXCourse) + state.value.fires
        val sub = calculateSubTotal(fires)
        // When percent is set, rawDiscount is read as a rate applied to the new subtotal;
        // otherwise it is used as a fixed amount.
        val discount = if (state.value.percent)
            state.value.rawDiscount * sub / Double.hundred
        else
            state.value.rawDiscount
        // toFireCount adds up the loose products and the products of every remaining course; for
        // example, 3 loose products plus courses holding 2 and 4 products give 9. The selected
        // course id is cleared only if it was the course just fired.
        _state.update {
            it.copy(
                loading = TakePreparationOrderVS.LoadingType.None,
                subTotal = sub,
                discount = discount,
                toFireCount = preparationOrderXProductM.size + courses.sumOf { course -> course.products.size },
                idPreparationOrderXCourse = if (it.idPreparationOrderXCourse == idPreparationOrderXCourse)
                    null
                else
                    it.idPreparationOrderXCourse,
                fires = fires,
                products = preparationOrderXProductM,
                courses = courses,
                collectEnabled = true,
                // Every remaining course has products, or without courses there are loose products
                fireEnabled = if (courses.isEmpty())
                    preparationOrderXProductM.isNotEmpty()
                else
                    courses.all { course -> course.products.isNotEmpty() },
                preCheckEnabled = true,
            )
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        // For a whole-order fire only the screen-wide loading type was set, so resetting it is
        // enough.
        if (isNull(idPreparationOrderXCourse)) {
            _state.update {
                it.copy(loading = TakePreparationOrderVS.LoadingType.None)
            }
            return
        }
        val idx =
            state.value.courses
                .indexOfFirst {
                    it.id == idPreparationOrderXCourse
                }
        // The course may have left the list while the request ran; in that case only the loading
        // type is reset.
        if (isLtZero(idx)) {
            _state.update {
                it.copy(loading = TakePreparationOrderVS.LoadingType.None)
            }
            return
        }
        val courses = state.value.courses.toMutableList()
        courses[idx] = courses[idx].copy(loading = false)
        _state.update {
            it.copy(courses = courses)
        }
    }
}
