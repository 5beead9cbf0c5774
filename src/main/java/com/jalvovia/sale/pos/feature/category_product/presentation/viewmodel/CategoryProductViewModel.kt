/*
 * Holds the screen state for one product category and its subcategories as a single immutable
 * CategoryProductVS inside a MutableStateFlow, which the UI observes through the read-only state.
 * Each public method replaces that value through update with a copied state, so concurrent changes
 * apply one after another rather than overwriting each other. getById loads a category in a
 * coroutine and maps it to the view model. The update methods then change the loaded category in
 * memory only.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductGetWithDetailByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.mapper.CategoryProductVMMapper
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.CategoryProductVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CategoryProductViewModel constructor(
    private val categoryProductGetWithDetailByIdInteractor: CategoryProductGetWithDetailByIdInteractor,
) : CoreViewModel() {
    /**
     * Created on first use, which happens inside getById's mapping step on the Default dispatcher.
     */
    private val categoryProductVMMapper by lazy { CategoryProductVMMapper() }

    private val _state = MutableStateFlow(
        CategoryProductVS()
    )

    /**
     * Callers get the same flow typed as StateFlow, so only this class can emit new states.
     */
    val state: StateFlow<CategoryProductVS> get() = _state

    /**
     * Calling with no argument resets the field to None, which closes the side sheet; the two
     * methods below follow the same pattern.
     */
    fun changeSideSheetType(sideSheetType: CategoryProductVS.SideSheetType = CategoryProductVS.SideSheetType.None) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: CategoryProductVS.BottomSheetType = CategoryProductVS.BottomSheetType.None) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: CategoryProductVS.SnackbarType = CategoryProductVS.SnackbarType.None) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    fun getById(id: String) {
        // Runs in viewModelScope, so the load stops when the view model is cleared, and each call
        // starts its own independent load.
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = CategoryProductVS.LoadingType.Loading)
                }

                // Load on IO, then map on Default before returning the result
                val vm =
                    withContext(Dispatchers.IO) {
                        val entity = categoryProductGetWithDetailByIdInteractor.execute(
                            CategoryProductGetWithDetailByIdInteractor.Params(
                                id
                            )
                        )

                        withContext(Dispatchers.Default) {
                            categoryProductVMMapper.map(entity)
                        }
                    }

                // Clearing loading and setting the category in one update means observers never
                // see the new data while loading is still shown.
                _state.update {
                    it.copy(
                        loading = CategoryProductVS.LoadingType.None,
                        categoryProduct = vm
                    )
                }
            } catch (e: Exception) {
                // On failure, only the loading flag is cleared; any previously loaded category and
                // the snackbar type stay as they were.
                e.printStackTrace()

                _state.update {
                    it.copy(loading = CategoryProductVS.LoadingType.None)
                }
            }
        }
    }

    fun changeMenu(menu: CategoryProductVS.Menu) {
        _state.update {
            it.copy(menu = menu)
        }
    }

    /**
     * Copies only name, color, photo and code onto the current category, so its id and subcategory
     * list are kept.
     */
    fun updateCategoryProduct(categoryProduct: CategoryProductVM) {
        _state.update {
            it.copy(
                categoryProduct = it.categoryProduct.copy(
                    name = categoryProduct.name,
                    color = categoryProduct.color,
                    photo = categoryProduct.photo,
                    code = categoryProduct.code
                )

            )
        }
    }

    /**
     * Appends to the end without checking ids, so adding the same subcategory twice leaves two
     * entries.
     */
    fun addSubCategoryProduct(subCategoryProduct: SubCategoryProductVM) {
        _state.update {
            it.copy(
                categoryProduct = it.categoryProduct.copy(
                    subCategoriesProduct = it.categoryProduct.subCategoriesProduct + subCategoryProduct
                )
            )
        }
    }

    /**
     * Replaces items by id while keeping list order; if no id matches, the list is unchanged. With
     * ids [a, b, c] and an update for b, the result is [a, newB, c].
     */
    fun updateSubCategoryProduct(subCategoryProduct: SubCategoryProductVM) {
        _state.update {
            it.copy(
                categoryProduct = it.categoryProduct.copy(
                    subCategoriesProduct = it.categoryProduct.subCategoriesProduct.map { x ->
                        if (x.id == subCategoryProduct.id) {
                            subCategoryProduct
                        } else {
                            x
                        }
                    }
                )
            )
        }
    }

    override fun onInternetStatusChanged() {
        _state.update {
            // Copies the current value from connectionUtil rather than receiving it as a
            // parameter.
            it.copy(internet = connectionUtil.internet)
        }
    }
}
