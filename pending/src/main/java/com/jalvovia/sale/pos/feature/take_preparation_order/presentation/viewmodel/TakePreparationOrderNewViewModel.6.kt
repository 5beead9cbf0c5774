package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the preparation order being taken: fires, courses and products, discount, table and keypad
 * selection.
 */
class TakePreparationOrderNewViewModel : CoreViewModel() {

    private val _state = MutableStateFlow(TakePreparationOrderNewVS())

    fun getPreparationOrderXProductById(id: String) {
        viewModelScope.launch {
            try {
                // Loading is shown before the request starts and cleared in every branch below,
                // including the catch.
                _state.update { vs ->
                    vs.copy(loadingType = TakePreparationOrderNewVS.LoadingType.RequestingServer)
                }

                // The lookup runs on the IO dispatcher so the main thread isn't blocked.
                val pXProduct = withContext(Dispatchers.IO) {
                    preparationOrderXProduct(
                        id = id
                    )
                }

                // The item goes to fires, courses or products depending on which parent id it carries
                when {
                    // A fire id takes priority over a course id. The item counts as a plain
                    // product only when both parent ids are blank.
                    pXProduct.idPreparationOrderXFire.isBlank() -> {
                        when {
                            pXProduct.idPreparationOrderXCourse.isBlank() -> {
                                var totalIndex = -1
                                var indexLoop = 0

                                // Linear search for the first entry with this id. totalIndex stays
                                // -1 when none matches or the list is empty.
                                loopProduct@for (preparationOrderXProductVM in state.value.products) {
                                    if (preparationOrderXProductVM.id == id) {
                                        totalIndex = indexLoop
                                        break@loopProduct
                                    } else {
                                        indexLoop = indexLoop.inc()
                                    }
                                }

                                when {
                                    // An id not yet in the list is added at the front, so the
                                    // newest item comes first. The -1 from the search means "not
                                    // found".
                                    totalIndex.isLtZero() -> _state.update { vs ->
                                        vs.copy(
                                            loadingType = TakePreparationOrderNewVS.LoadingType.None,
                                            products = listOf(pXProduct) + state.value.products,
                                            loadAnimationProducts = true,
                                            canSend = true
                                        )
                                    }

                                    else -> {
                                        val mutableList = state.value.products.toMutableList()

                                        // A known id is replaced where it already sits, so
                                        // refreshing an item keeps its position and never
                                        // duplicates it.
                                        mutableList[totalIndex] = pXProduct

                                        _state.update { vs ->
                                            vs.copy(
                                                loadingType = TakePreparationOrderNewVS.LoadingType.None,
                                                products = mutableList,
                                                loadAnimationProducts = true,
                                                canSend = true
                                            )
                                        }
                                    }
                                }
                            }

                            else -> {
                                var totalIndex = -1
                                var indexLoop = 0

                                loopCourse@for (pXCourseVM in state.value.courses) {
                                    if (pXCourseVM.id == id) {
                                        totalIndex = indexLoop
                                        break@loopCourse
                                    } else {
                                        indexLoop = indexLoop.inc()
                                    }
                                }

                                when {
                                    totalIndex.isLtZero() -> _state.update { vs ->
                                        vs.copy(
                                            loadingType = TakePreparationOrderNewVS.LoadingType.None,
                                            courses = listOf(pXProduct) + state.value.courses,
                                            loadAnimationCourses = true,
                                            canSend = true
                                        )
                                    }

                                    else -> {
                                        val mutableList = state.value.courses.toMutableList()

                                        mutableList[totalIndex] = pXProduct

                                        _state.update { vs ->
                                            vs.copy(
                                                loadingType = TakePreparationOrderNewVS.LoadingType.None,
                                                courses = mutableList,
                                                loadAnimationCourses = true,
                                                canSend = true
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        var totalIndex = -1
                        var indexLoop = 0

                        loopFire@for (pXFireVM in state.value.fires) {
                            if (pXFireVM.id == id) {
                                totalIndex = indexLoop
                                break@loopFire
                            } else {
                                indexLoop = indexLoop.inc()
                            }
                        }

                        when {
                            // Adding or replacing a fire updates the pre-check and collect flags
                            // instead of canSend, unlike courses and products.
                            totalIndex.isLtZero() -> _state.update { vs ->
                                vs.copy(
                                    loadingType = TakePreparationOrderNewVS.LoadingType.None,
                                    fires = listOf(pXProduct) + state.value.fires,
                                    loadAnimationFires = true,
                                    canPreCheck = if (pXProduct.state == StatePreparationOrderEnum.Canceled) vs.canPreCheck else true,
                                    canCollect = if (pXProduct.state == StatePreparationOrderEnum.Canceled) vs.canCollect else true,
                                )
                            }

                            else -> {
                                val mutableList = state.value.fires.toMutableList()

                                mutableList[totalIndex] = pXProduct

                                _state.update { vs ->
                                    vs.copy(
                                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                                        fires = mutableList,
                                        loadAnimationFires = true,
                                        canPreCheck = if (pXProduct.state == StatePreparationOrderEnum.Canceled) vs.canPreCheck else true,
                                        canCollect = if (pXProduct.state == StatePreparationOrderEnum.Canceled) vs.canCollect else true
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // On any failure the lists are left untouched and only the loading state is
                // cleared, so the screen doesn't stay stuck on the server spinner.
                ex.printStackTrace()
                _state.update { vs ->
                    vs.copy(
                        loadingType = TakePreparationOrderNewVS.LoadingType.None,
                    )
                }
            }
        }
    }

    /**
     * The value is stored as given, with no range check. Whether it is a percentage or an amount
     * is decided only by the flag.
     */
    fun changeGlobalDiscount(percent: Boolean, rawDiscount: Double) {
        _state.update { vs ->
            vs.copy(
                globalDiscount = rawDiscount,
                globalDiscountIsPercent = percent
            )
        }
    }

    fun changeDiningTable(
        diningTable: DiningTableNewVM
    ) {
        // attentionArea is taken from the table in the same update, so the two never disagree.
        _state.update { vs ->
            vs.copy(
                diningTable = diningTable,
                attentionArea = diningTable.attentionArea
            )
        }
    }

    fun changeMultiKeypad(multiKeypad: MultiKeypadVM) {
        viewModelScope.launch {
            val keypadGroups = withContext(Dispatchers.IO) {
                keypadGroups(
                    multiKeypad = multiKeypad
                )
            }

            // The first group becomes the selection. With no groups, an empty KeypadGroupVM is
            // used, so the product query still gets a group.
            val keypadGroupSelected = keypadGroups.firstOrNull() ?: KeypadGroupVM()

            // Runs after the groups are fetched because it needs the selected group.
            val keypadProducts = withContext(Dispatchers.IO) {
                keypadProducts(
                    multiKeypad = multiKeypad,
                    keypadGroup = keypadGroupSelected
                )
            }

            // The keypad, its groups, the selected group and its products are published in one
            // update, so they always belong to the same keypad.
            _state.update { vs ->
                vs.copy(
                    multiKeypadSelected = multiKeypad,
                    keypadGroups = keypadGroups,
                    keypadGroupSelected = keypadGroupSelected,
                    keypadProducts = keypadProducts
                )
            }
        }
    }
}
