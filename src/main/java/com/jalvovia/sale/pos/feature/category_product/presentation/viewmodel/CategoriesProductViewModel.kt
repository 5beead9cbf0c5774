/*
 * Holds the screen state for a paged, searchable list of product categories and exposes it
 * read-only as a StateFlow. Changing the search term, or closing a search that had a term, clears
 * the list and reloads it through list. list fetches one page on the IO dispatcher through the
 * interactor and merges it into the current items. Each call to list cancels the previous load, so
 * only the newest request writes results. Items added or edited on the screen are merged into the
 * same state without a fetch.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductListWithDetailInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.mapper.CategoryProductVMMapper
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.CategoriesProductVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CategoriesProductViewModel(
    private val categoryProductListWithDetailInteractor: CategoryProductListWithDetailInteractor,
): CoreViewModel() {

    /**
     * Holds the running load so the next call to list can cancel it before starting another.
     */
    private var jobList: Job? = null

    private val categoryProductVMMapper: CategoryProductVMMapper by lazy {
        CategoryProductVMMapper()
    }

    /**
     * Page size sent to the interactor, and also used with toPage to turn the current item count
     * into the page to request.
     */
    private val size: Int = Int.thirty

    private val _state = MutableStateFlow(CategoriesProductVS())

    val state: StateFlow<CategoriesProductVS>
        get() = _state

    /**
     * Newlines are stripped from the term. Blank input sets the mode to Search, and any other text
     * sets it to Searching. Every call clears the list and reloads it from the start.
     */
    fun updateTerms(terms: String) {
        _state.update {
            it.copy(
                terms = terms.replace("\n", String.empty),
                searchMode = if (terms.isBlank()) {
                    SearchModeEnum.Search
                } else {
                    SearchModeEnum.Searching
                }
            )
        }

        list(
            clean = true
        )
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // Read before the update, because the update below empties terms.
        val needsResearch = !state.value.terms.isBlank()

        _state.update {
            it.copy(
                terms = String.empty,
                searchMode = searchMode
            )
        }

        // Only closing the search (None) after a non-blank term triggers a reload. Switching to
        // another mode clears the term without fetching, so the shown items may still be filtered
        // by the old term.
        if (searchMode == SearchModeEnum.None && needsResearch) {
            list(
                clean = true
            )
        }
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update {
            it.copy(
                displayMode = displayMode
            )
        }
    }

    fun changeSideSheetType(sideSheetType: CategoriesProductVS.SideSheetType) {
        _state.update {
            it.copy(
                sideSheetType = sideSheetType
            )
        }
    }

    /**
     * With clean true the list is emptied first, so the requested page is derived from a size of
     * zero and the load restarts. With clean false the next page is appended.
     */
    fun list(
        clean: Boolean = false
    ) {
        jobList?.cancel()

        jobList = viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true,
                        categoriesProduct = if (clean) {
                            emptyList()
                        } else {
                            it.categoriesProduct
                        }
                    )
                }

                // The page and terms are read from state after the clean step above, so that step
                // must come first.
                val categoriesProduct = withContext(Dispatchers.IO) {
                    val categoriesFromApi = categoryProductListWithDetailInteractor.execute(
                        CategoryProductListWithDetailInteractor.Params(
                            state.value.categoriesProduct.size.toPage(size),
                            size,
                            state.value.terms.ifBlankNull()
                        )
                    )

                    // When the job was cancelled or the page is empty, the current list is kept as
                    // it is.
                    if (!isActive || categoriesFromApi.isEmpty()) {
                        state.value.categoriesProduct
                    } else {
                        // Appends the new page to the current list, dropping duplicates by id
                        withContext(Dispatchers.Default) {
                            (state.value.categoriesProduct + categoriesFromApi.map { categoryComposed ->
                                categoryProductVMMapper.map(categoryComposed)
                            }).distinctBy { categoryComposed ->
                                categoryComposed.id
                            }
                        }
                    }
                }

                // This stops a superseded job from overwriting state written by a newer one.
                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false,
                            categoriesProduct = categoriesProduct
                        )
                    }
                }
            } catch (e: Exception) {
                // On failure only loading is cleared, and the list keeps its items. A cancelled
                // job also ends up here, and the isActive check keeps it from touching state.
                e.printStackTrace()

                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false
                        )
                    }
                }
            }
        }

    }

    /**
     * Appends the item and re-sorts the whole list by lowercase name. Unlike list, it does not
     * check for duplicate ids.
     */
    fun addCategoryProduct(categoryProduct: CategoryProductVM) {
        val categories = state.value.categoriesProduct.toMutableList().apply {
            add(
                categoryProduct
            )
        }.sortedBy {
            it.name.lowercase()
        }

        _state.update {
            it.copy(
                categoriesProduct = categories
            )
        }
    }

    /**
     * Replaces the item with the same id at its current position, without re-sorting.
     */
    fun updateCategoryProduct(categoryProduct: CategoryProductVM) {
        val categories = state.value.categoriesProduct.toMutableList()
        val categoryPosition = categories.indexOfFirst {
            it.id == categoryProduct.id
        }

        // An id that is not in the list is ignored.
        if (categoryPosition.isLtZero()) {
            return
        }

        categories[categoryPosition] = categoryProduct

        _state.update {
            it.copy(
                categoriesProduct = categories
            )
        }
    }

    /**
     * Copies the connectivity flag from connectionUtil into the state.
     */
    override fun onInternetStatusChanged() {
        _state.update {
            it.copy(
                internet = connectionUtil.internet
            )
        }
    }

}
