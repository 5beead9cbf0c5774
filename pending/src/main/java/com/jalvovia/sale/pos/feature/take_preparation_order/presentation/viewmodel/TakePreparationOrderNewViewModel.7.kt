package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps the whole screen in one immutable state; every change replaces it through update with a
 * copy.
 */
class TakePreparationOrderNewViewModel : CoreViewModel() {
    private val _state: MutableStateFlow<TakePreparationOrderNewVS> =
        MutableStateFlow(TakePreparationOrderNewVS())

    fun changeKeypadGroup(keypadGroup: KeypadGroupVM) {
        viewModelScope.launch {
            // Products are looked up off the main thread, and the group and its products are
            // written in one update, so the state never pairs a group with another group's
            // products.
            val products = withContext(Dispatchers.IO) {
                keypadProducts(keypadGroup = keypadGroup)
            }
            _state.update {
                it.copy(
                    keypadGroup = keypadGroup,
                    products = products
                )
            }
        }
    }


    fun changeJoinIndicator(joinIndicator: Boolean) {
        _state.update { it.copy(joinIndicator = joinIndicator) }
        // Reads the state after the update above, so a course is created only when joining is
        // switched on and no course id exists yet; switching off keeps the current id.
        if (joinIndicator && state.value.idPreparationOrderXCourse.isNull()){
            createCourse()
        }
    }

    fun changeSingleExpanded(singleExpanded: Boolean) {
        _state.update { it.copy(singleExpanded = singleExpanded) }
    }

    fun changeCourseExpanded(courseExpanded: Boolean) {
        _state.update { it.copy(courseExpanded = courseExpanded) }
    }

    fun changeWaiterNotifyExpanded(waiterNotifyExpanded: Boolean) {
        _state.update { it.copy(waiterNotifyExpanded = waiterNotifyExpanded) }
    }

    fun changeFireExpanded(fireExpanded: Boolean) {
        _state.update { it.copy(fireExpanded = fireExpanded) }
    }

    fun firePreparationOrder() {
        viewModelScope.launch {
            try {
                // Set before the IO call so the UI shows the request in progress.
                _state.update { it.copy(loadingType = TakePreparationOrderNewVS.LoadingType.RequestingServer) }
                val items = withContext(Dispatchers.IO) {
                    preparationOrderXProducts(
                    )
                }

                // Firing the whole order clears pending groups, courses and their products and resets the join state
                _state.update {
                    // New fires go in front of earlier ones; the course id is cleared so the next
                    // join creates a new course.
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                        idPreparationOrderXCourse = null,
                        fires = items + it.fires,
                        singleGroups = emptyList(),
                        courses = emptyList(),
                        courseProducts = emptyList(),
                        joinIndicator = false,
                        fireExpanded = true,
                        fireEnabledSecond = false,
                        singleEnabled = true,
                        courseEnabled = true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure only the loading state is reset; pending groups and courses stay as
                // they were.
                _state.update { it.copy(loadingType = TakePreparationOrderNewVS.LoadingType.None) }
            }
        }
    }

    fun fireSingle() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loadingType = TakePreparationOrderNewVS.LoadingType.FireSingleGroup) }
                val items = withContext(Dispatchers.IO) {
                    preparationOrderXProducts(
                    )
                }

                // Only single groups are cleared; pending courses remain, so the second fire
                // action stays enabled only while courses are left.
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                        singleGroups = emptyList(),
                        fires = items + it.fires,
                        fireExpanded = true,
                        fireEnabledSecond = it.courses.isNotEmpty(),
                        singleEnabled = true,
                        courseEnabled = true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update { it.copy(loadingType = TakePreparationOrderNewVS.LoadingType.None) }
            }
        }
    }

}
