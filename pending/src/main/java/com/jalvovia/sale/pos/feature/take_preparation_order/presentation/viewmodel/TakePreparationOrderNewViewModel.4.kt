package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.ifNullZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TakePreparationOrderNewViewModel : CoreViewModel() {

    private val _state = MutableStateFlow(TakePreparationOrderNewVS())

    /**
     * Loads the preparation order with the given id, unless the id is blank or already loaded,
     * and publishes it together with its products, courses and fires to the view state.
     */
    fun getById(id: String) {
        // A repeat call for the id already shown is ignored. The id is stored only after a
        // successful load, so an id whose load failed can be requested again.
        if (id.isBlank() || state.value.idPreparationOrder == id) return
        viewModelScope.launch {
            try {
                _state.update { it.copy(loadingType = TakePreparationOrderNewVS.LoadingType.Loading) }
                // The company record and the preparation order are fetched at the same time, and
                // both are awaited before any mapping starts.
                val companyDS = async { companyHelper.readDB() }
                val preparationOrderDP = async {
                    getPreparationOrderByIdUC(
                        GetPreparationOrderByIdUC.Params(idPreparationOrder = id)
                    )
                }
                val companyDB = companyDS.await()
                val preparationOrderDB = preparationOrderDP.await()

                // When no order is found, the bottom sheet is shown and the id is not stored, so
                // the same id can be requested again.
                if (preparationOrderDB.isNull()) {
                    _state.update {
                        it.copy(
                            bottomSheetType = TakePreparationOrderNewVS.BottomSheetType.CantGetPreparationOrder
                        )
                    }
                    return@launch
                }

                // The authorized actions are built first because the product, course and fire
                // mappers all take them as input.
                val actions = withContext(Dispatchers.Default) {
                    TakePreparationOrderAuthorizeActions.make(
                        tab = preparationOrderDB,
                        viewModel = this@TakePreparationOrderNewViewModel,
                        company = companyDB
                    )
                }

                val productsAllCoursesVM = withContext(Dispatchers.Default) {
                    PreparationOrderXProductMapper.mapperListToVM(
                        preparationOrderDB = preparationOrderDB,
                        viewModel = this@TakePreparationOrderNewViewModel,
                        authorizeActions = actions,
                        companyDB = companyDB
                    )
                }

                val courses = withContext(Dispatchers.Default) {
                    CourseMapper.mapperListToVM(
                        preparationOrderDB = preparationOrderDB,
                        viewModel = this@TakePreparationOrderNewViewModel,
                        authorizeActions = actions,
                        companyDB = companyDB
                    )
                }

                val listVMFireOrderX = withContext(Dispatchers.Default) {
                    FireMapper.mapperListVMFireOrderX(
                        preparationOrderDB = preparationOrderDB,
                        viewModel = this@TakePreparationOrderNewViewModel,
                        authorizeActions = actions,
                        companyDB = companyDB
                    )
                }

                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                        idPreparationOrder = id,
                        // The first course still pending becomes the selected one
                        idCacheCourseSelected = preparationOrderDB.courses.firstOrNull {
                            it.statePreparationOrder == StatePreparationOrderEnum.Pending
                        }?.id,
                        lastCourseSequence = preparationOrderDB.courses.maxByOrNull { it.sequence }?.sequence.ifNullZero(),
                        currency = preparationOrderDB.currency,
                        discount = preparationOrderDB.discount,
                        percentDiscount = preparationOrderDB.percentDiscount,
                        diningTableXPreparationOrderVM = preparationOrderDB.diningTable?.let {
                            DiningTableNewVM(
                                it.id,
                                it.name,
                                AttentionAreaVM(it.attentionArea.id, it.attentionArea.name)
                            )
                        },
                        attentionAreaVM = AttentionAreaVM(
                            preparationOrderDB.attentionArea.id,
                            preparationOrderDB.attentionArea.name
                        ),
                        productsAllCoursesVM = productsAllCoursesVM,
                        coursesXPreparationOrderVM = courses,
                        listVMFireOrderX = listVMFireOrderX,
                        authorizeActions = actions,
                        applyConsumptionSurcharge = companyDB.applyConsumptionSurcharge,
                        layoutLoadedPreparationOrderWithoutProducts = productsAllCoursesVM.isNotEmpty() || courses.isNotEmpty(),
                        layoutLoadedFireCantBePrinted = listVMFireOrderX.any { it.state != StatePreparationOrderEnum.Canceled },
                        layoutLoadedFireProductsCantBePrinted = listVMFireOrderX.any { it.state != StatePreparationOrderEnum.Canceled },
                        consumptionSurcharge = companyDB.consumptionSurcharge,
                    )
                }
            } catch (e: Exception) {
                // On failure only the loading indicator is cleared. The previous order data and id
                // stay in the state unchanged.
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None
                    )
                }
            }
        }
    }

}
