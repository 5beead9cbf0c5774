package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS.LoadingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class TakePreparationOrderNewViewModel : CoreViewModel() {

    private val _state = MutableStateFlow(TakePreparationOrderNewVS())

    private var searchJob: Job? = null

    // Appends the found products to the current list; a clean search starts from an empty list.
    fun search(clean: Boolean = false) {
        // Only the latest search may write its results; an older one still running is cancelled
        // first.
        searchJob?.cancel()

        searchJob = viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = LoadingType.RequestingServer,
                        searchProducts = if (clean) listOf() else it.searchProducts
                    )
                }

                val result = withContext(Dispatchers.IO) {
                    searchProducts()
                }

                // Skips stale results, so a search cancelled during the IO call never appends its
                // products.
                if (isActive) {
                    _state.update {
                        it.copy(
                            searchProducts = state.value.searchProducts + result,
                            loading = LoadingType.None
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()

                // A cancelled search also lands here, because CancellationException is an
                // Exception; it leaves the loading flag to the search that replaced it.
                if (isActive) {

                    _state.update {
                        it.copy(loading = LoadingType.None)
                    }
                }
            }
        }
    }


    private fun createCourse() {
        // At most one course is open at a time; nothing happens while an id is set.
        if (state.value.idPreparationOrderXCourse.isNotNullOrBlank()) return
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = LoadingType.RequestingServer,
                    )
                }

                // The id is created on the client before the server call, but it is stored only
                // after that call succeeds, so a failure leaves the id blank and a later call can
                // retry.
                val idCourse = ObjectId().toHexString()

                withContext(Dispatchers.IO) {
                    createCourseOnServer(idCourse)
                }

                // courseSequence rises by one only when the server call succeeded.
                _state.update {
                    it.copy(
                        loading = LoadingType.None,
                        idPreparationOrderXCourse = idCourse,
                        courseSequence = it.courseSequence + Int.one
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = LoadingType.None,
                    )
                }
            }
        }
    }

    private fun mapPreparationOrderXFire(
        preparationOrderXFire: PreparationOrderXFireEntity,
        authorizeActions: List<AuthorizeActionVM> = state.value.authorizeActions,
        products: List<PreparationOrderXProductEntity> = preparationOrderXFire.products,
        preparationOrderXCourses: List<PreparationOrderXCourseEntity> = preparationOrderXFire.courses,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): List<PreparationOrderXProductVM> {
        // Items are matched to this fire by id, so callers may pass lists that cover other fires.
        val productsMapped = products
            .filter { it.idPreparationOrderXFire == preparationOrderXFire.id }
            .map {
                mapPreparationOrderXProduct(it, authorizeActions, applyConsumptionSurcharge, consumptionSurchargePercent)
            }
        val coursesMapped = preparationOrderXCourses
            .filter { it.idPreparationOrderXFire == preparationOrderXFire.id }
            .flatMap {
                mapPreparationOrderXCourse(it, authorizeActions, applyConsumptionSurcharge, consumptionSurchargePercent)
            }

        // Highest displayOrder comes first, and every item takes the fire's createdAt in place of
        // its own.
        return (productsMapped + coursesMapped)
            .sortedByDescending { it.displayOrder }
            .map { it.copy(createdAt = preparationOrderXFire.createdAt) }
    }

    /**
     * Course products are not filtered by fire; they are listed newest first.
     */
    private fun mapPreparationOrderXCourse(
        preparationOrderXCourse: PreparationOrderXCourseEntity,
        authorizeActions: List<AuthorizeActionVM> = state.value.authorizeActions,
        applyConsumptionSurcharge: Boolean = state.value.applyConsumptionSurcharge,
        consumptionSurchargePercent: Double = state.value.consumptionSurchargePercent,
    ): List<PreparationOrderXProductVM> = preparationOrderXCourse.products
        .sortedByDescending { it.createdAt }
        .map {
            mapPreparationOrderXProduct(it, authorizeActions, applyConsumptionSurcharge, consumptionSurchargePercent)
        }

}
