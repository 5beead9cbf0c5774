/*
 * Keeps the edit form for one sub-category in a single StateFlow that the UI observes. setParams
 * seeds the form from an existing SubCategoryProductVM. The change methods then edit fields and
 * recompute actionEnabled. edit runs the update interactor off the main thread and reports the
 * outcome through the loading and updated flags.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.SubCategoryProductUpdateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoryProductUpdateVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SubCategoryProductUpdateViewModel(
    private val subCategoryProductUpdateInteractor: SubCategoryProductUpdateInteractor
) : CoreViewModel() {

    /**
     * Every mutation goes through update with copy, so each method changes only its own fields and
     * leaves the others as they were.
     */
    private val _state = MutableStateFlow(SubCategoryProductUpdateVS())
    val state: StateFlow<SubCategoryProductUpdateVS>
        get() = _state

    /**
     * Replaces the whole state with a fresh default, including id, idCategoryProduct, updated and
     * loading.
     */
    fun clean() {
        _state.update { _ ->
            SubCategoryProductUpdateVS()
        }
    }

    fun changeSideSheetType(sideSheetType: SubCategoryProductUpdateVS.SideSheetType) {
        _state.update { state ->
            state.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: SubCategoryProductUpdateVS.BottomSheetType) {
        _state.update { state ->
            state.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: SubCategoryProductUpdateVS.SnackbarType) {
        _state.update { state ->
            state.copy(snackbarType = snackbarType)
        }
    }

    /**
     * Validates the incoming name explicitly because the state has not been updated yet, so the
     * default argument would still read the previous name.
     */
    fun setParams(idCategoryProduct: String, subCategoryProduct: SubCategoryProductVM) {
        _state.update { state ->
            state.copy(
                idCategoryProduct = idCategoryProduct,
                id = subCategoryProduct.id,
                name = subCategoryProduct.name,
                code = subCategoryProduct.code,
                actionEnabled = validateFields(subCategoryProduct.name)
            )
        }
    }

    /**
     * The name is passed in because validateFields defaults to state.value.name, which inside this
     * lambda is still the old value.
     */
    fun changeName(name: String) {
        _state.update { state ->
            state.copy(
                name = name,
                actionEnabled = validateFields(name)
            )
        }
    }

    /**
     * Code does not affect validity, so the default reads the current name; for example, a blank
     * name keeps the action disabled whatever the code is.
     */
    fun changeCode(code: String) {
        _state.update { state ->
            state.copy(
                code = code,
                actionEnabled = validateFields()
            )
        }
    }

    /**
     * On success loading stays true and updated turns true; on any exception only loading is reset
     * to false.
     */
    fun edit() {
        viewModelScope.launch {
            try {
                _state.update { state ->
                    state.copy(loading = true)
                }
                withContext(Dispatchers.IO) {
                    // Builds the entity from the current state: the name is trimmed, and the code
                    // is trimmed and passed through ifBlankNull.
                    val interactorParams = SubCategoryProductUpdateInteractor.Params(
                        SubCategoryProductEntity(
                            id = state.value.id,
                            name = state.value.name.trim(),
                            code = state.value.code.trim().ifBlankNull(),
                            idCategoryProduct = state.value.idCategoryProduct
                        )
                    )
                    subCategoryProductUpdateInteractor.execute(interactorParams)
                }
                _state.update { state ->
                    state.copy(updated = true)
                }
            } catch (exception: Exception) {
                _state.update { state ->
                    state.copy(loading = false)
                }
            }
        }
    }

    /**
     * A name is valid when it has a non-whitespace character: "  " gives false and "Drinks" gives
     * true.
     */
    private fun validateFields(name: String = state.value.name) = name.isNotBlank()

}
