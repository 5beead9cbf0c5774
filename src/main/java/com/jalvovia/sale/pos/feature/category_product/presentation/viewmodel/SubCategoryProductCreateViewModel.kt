/*
 * Keeps the form state for creating a sub-category under a product category and submits it through
 * the interactor. The screen calls setParams to set the parent category id, and changeName and
 * changeCode store field values and recompute actionEnabled. create builds an entity from the
 * current state and runs the interactor on the IO dispatcher. Sheet and snackbar selections share
 * the same state flow, and clean resets it all to defaults.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.SubCategoryProductCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoryProductCreateVS
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoryProductCreateVS.BottomSheetType
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoryProductCreateVS.SideSheetType
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoryProductCreateVS.SnackbarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubCategoryProductCreateViewModel(
    private val subCategoryProductCreateInteractor: SubCategoryProductCreateInteractor
) : CoreViewModel() {

    private val _state = MutableStateFlow(SubCategoryProductCreateVS())
    /**
     * The same flow instance, exposed read-only to observers.
     */
    val state = _state as StateFlow<SubCategoryProductCreateVS>

    fun clean() {
        _state.update { SubCategoryProductCreateVS() }
    }

    fun changeSideSheetType(sideSheetType: SideSheetType) =
        _state.update { it.copy(sideSheetType = sideSheetType) }

    fun changeBottomSheetType(bottomSheetType: BottomSheetType) =
        _state.update { it.copy(bottomSheetType = bottomSheetType) }

    fun changeSnackbarType(snackbarType: SnackbarType) =
        _state.update { it.copy(snackbarType = snackbarType) }

    fun setParams(idCategoryProduct: String) {
        _state.update {
            it.copy(
                idCategoryProduct = idCategoryProduct
            )
        }
    }

    /**
     * The new name is passed in because, inside the update lambda, state.value still holds the
     * previous name.
     */
    fun changeName(name: String) {
        _state.update {
            it.copy(
                name = name,
                actionEnabled = validateFields(name)
            )
        }
    }

    /**
     * A code edit does not change the name, so validateFields() reads the current name from state.
     */
    fun changeCode(code: String) {
        _state.update {
            it.copy(
                code = code,
                actionEnabled = validateFields()
            )
        }
    }

    fun create() {
        viewModelScope.launch {
            try {
                // Loading is set on the calling dispatcher before the work moves to IO.
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    // The name is trimmed, and the code is trimmed and then passed through
                    // ifBlankNull. The id and parent id are taken unchanged from state.
                    val params = SubCategoryProductCreateInteractor.Params(
                        subCategoryProduct = SubCategoryProductEntity(
                            id = state.value.id,
                            name = state.value.name.trim(),
                            code = state.value.code.trim().ifBlankNull(),
                            idCategoryProduct = state.value.idCategoryProduct
                        )
                    )
                    subCategoryProductCreateInteractor.execute(params)
                }
                // Reached only if execute returns without throwing.
                _state.update { it.copy(created = true) }
            } catch (e: Exception) {
                // Any Exception from building the params or from execute clears loading. created
                // stays false, and the exception is not kept in state.
                _state.update { it.copy(loading = false) }
            }
        }
    }


    /**
     * Only the name decides validity: "  " gives false and " a" gives true.
     */
    private fun validateFields(name: String = state.value.name): Boolean {
        return name.isNotBlank()
    }

}
