/*
 * Holds the form state for creating a product category and submits it through the create
 * interactor. Each change method copies the current CategoryProductCreateVS inside a StateFlow
 * update, and the name, code and color changes also recompute actionEnabled through
 * validateFields. create() reads the latest state, sends a trimmed entity on the IO dispatcher and
 * then marks the state as created, while clean() resets every field to its defaults.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_compose.toHexRgb
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.CategoryProductCreateVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CategoryProductCreateViewModel(
    private val categoryProductCreateInteractor: CategoryProductCreateInteractor
) : CoreViewModel() {

    /**
     * Only this class writes the state; the public state property exposes the same flow as a
     * read-only StateFlow.
     */
    private val _state = MutableStateFlow(CategoryProductCreateVS())
    val state: StateFlow<CategoryProductCreateVS>
        get() = _state

    fun clean() {
        _state.update { CategoryProductCreateVS() }
    }

    fun changeSideSheetType(sideSheetType: CategoryProductCreateVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(bottomSheetType: CategoryProductCreateVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeSnackbarType(snackbarType: CategoryProductCreateVS.SnackbarType) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    fun changeName(name: String) {
        _state.update {
            // The new name is passed explicitly because _state.value still holds the old name
            // while this update runs.
            it.copy(
                name = name,
                actionEnabled = validateFields(name = name)
            )
        }
    }

    fun changeCode(code: String) {
        _state.update {
            // The code is not checked by validateFields, so its defaults read from the current
            // state are enough here.
            it.copy(
                code = code,
                actionEnabled = validateFields()
            )
        }
    }

    fun changeColor(color: Color) {
        _state.update {
            // As with the name, the new color is passed in because the state has not been written
            // yet.
            it.copy(
                color = color,
                actionEnabled = validateFields(color = color)
            )
        }
    }

    fun create() {
        viewModelScope.launch {
            try {
                // Loading is not cleared on success; created = true signals that the save finished
                // instead.
                _state.update { it.copy(loading = true) }
                withContext(Dispatchers.IO) {
                    categoryProductCreateInteractor.execute(
                        CategoryProductCreateInteractor.Params(
                            categoryProduct = CategoryProductEntity(
                                id = _state.value.id,
                                name = _state.value.name.trim(),
                                color = _state.value.color.toHexRgb(),
                                photo = _state.value.key,
                                code = _state.value.code.trim().ifBlankNull(),
                            )
                        )
                    )
                }
                _state.update { it.copy(created = true) }
            } catch (exception: Exception) {
                // Any failure only clears loading, which leaves created false so the form can be
                // submitted again.
                _state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * For example, name "  " with a chosen color gives false, as does name "Drinks" with
     * Color.Unspecified.
     */
    private fun validateFields(name: String = _state.value.name, color: Color = _state.value.color) : Boolean {
        return name.isNotBlank() && color != Color.Unspecified
    }
}
