/*
 * Holds the editable form state for updating a product category and sends the edit to the
 * interactor. The screen seeds the form with setParams, then each change method writes one field
 * into the single _state flow and recomputes actionEnabled through validateFields. update reads
 * the current state, runs the interactor on the IO dispatcher and reports the outcome through the
 * loading and updated flags. Sheet and snackbar types are plain UI switches kept in the same
 * state.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_compose.toHexRgb
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductUpdateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.CategoryProductUpdateVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CategoryProductUpdateViewModel(
    private val categoryProductUpdateInteractor: CategoryProductUpdateInteractor
) : CoreViewModel() {

    /**
     * Sole source of truth: every mutation goes through update, so each change is a whole copy of
     * the view state.
     */
    private val _state = MutableStateFlow(CategoryProductUpdateVS())
    val state: StateFlow<CategoryProductUpdateVS>
        get() = _state

    fun clean() {
        // Replaces everything, including updated and loading, with defaults, so a reused instance
        // starts fresh.
        _state.update { CategoryProductUpdateVS() }
    }

    fun changeSideSheetType(sideSheetType: CategoryProductUpdateVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: CategoryProductUpdateVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: CategoryProductUpdateVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun setParams(categoryProduct: CategoryProductVM) {
        _state.update {
            it.copy(
                id = categoryProduct.id,
                name = categoryProduct.name,
                color = categoryProduct.color,
                code = categoryProduct.code,
                photo = categoryProduct.photo,
                key = categoryProduct.photo,
                actionEnabled = validateFields(name = categoryProduct.name, color = categoryProduct.color),
            )
        }
    }

    fun changeName(name: String) {
        // Inside the update lambda, state still holds the old name, so the new one is passed
        // explicitly; for example, the name "  " gives false because it is blank.
        _state.update { it.copy(name = name, actionEnabled = validateFields(name = name)) }
    }

    fun changeCode(code: String) {
        // Code does not affect validity, so both defaults come from the current state.
        _state.update { it.copy(code = code, actionEnabled = validateFields()) }
    }

    fun changeColor(color: Color) {
        _state.update { it.copy(color = color, actionEnabled = validateFields(color = color)) }
    }

    fun update() {
        viewModelScope.launch {
            try {
                // loading turns true before the call; on success it stays true and updated becomes
                // true.
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    categoryProductUpdateInteractor.execute(
                        CategoryProductUpdateInteractor.Params(
                            categoryProduct = CategoryProductEntity(
                                id = state.value.id,
                                name = state.value.name.trim(),
                                color = state.value.color.toHexRgb(),
                                photo = state.value.key,
                                code = state.value.code.trim().ifBlankNull()
                            )
                        )
                    )
                }
                _state.update { it.copy(updated = true) }
            } catch (e: Exception) {
                // Any Exception only turns loading off; updated stays false and nothing else is
                // reported.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    private fun validateFields(
        name: String = state.value.name,
        color: Color = state.value.color
    ): Boolean {
        // Valid when the name has non-whitespace text and a color was chosen; code and photo are
        // optional.
        return name.isNotBlank() && color != Color.Unspecified
    }
}
