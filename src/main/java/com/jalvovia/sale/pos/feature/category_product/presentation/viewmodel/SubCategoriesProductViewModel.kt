/*
 * Holds the screen state for a product category's subcategories in a single StateFlow and loads
 * them page by page through the interactor. setParams records the category and starts a fresh
 * load. Later calls to list append the next page and drop duplicate ids. Search term and search
 * mode changes clear the list and reload it when needed. Only the most recent load job may write
 * its result, so a cancelled request never overwrites newer state.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.SubCategoryProductListByIdCategoryProductInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.category_product.presentation.model.mapper.SubCategoryProductVMMapper
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoriesProductVS
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoriesProductVS.BottomSheetType
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoriesProductVS.LoadingType
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoriesProductVS.SideSheetType
import com.jalvovia.sale.pos.feature.category_product.presentation.viewmodel.viewstate.SubCategoriesProductVS.SnackbarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubCategoriesProductViewModel(
    private val subCategoryProductListByIdCategoryProductInteractor: SubCategoryProductListByIdCategoryProductInteractor
) : CoreViewModel() {

    /**
     * jobs
     */
    private var jobList: Job? = null

    /**
     * instances single
     */
    private val subCategoryProductVMMapper by lazy { SubCategoryProductVMMapper() }

    /**
     * vars
     */
    private val size = Int.thirty

    /**
     * init state by default
     */
    private val _state = MutableStateFlow(SubCategoriesProductVS())

    /**
     * Exposes the mutable flow as read-only, so state changes only happen through this class's
     * functions.
     */
    val state: StateFlow<SubCategoriesProductVS>
        get() = _state

    /**
     * functions change states for compose
     */
    fun changeLoadingType(loadingType: LoadingType = LoadingType.None) {
        _state.update { action ->
            action.copy(loadingType = loadingType)
        }
    }

    fun changeSideSheetType(sideSheetType: SideSheetType = SideSheetType.None) {
        _state.update { action ->
            action.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: BottomSheetType = BottomSheetType.None) {
        _state.update { action ->
            action.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeSnackbarType(snackbarType: SnackbarType = SnackbarType.None) {
        _state.update { action ->
            action.copy(snackbarType = snackbarType)
        }
    }

    /**
     * update state for compose in clean state
     */
    fun clean() {
        // Replaces every field with its default, including the category id and the search terms,
        // so setParams must run again before list can load the right category.
        _state.update { SubCategoriesProductVS() }
    }

    fun setParams(
        idCategoryProduct: String
    ) {
        // Stores the current connectivity flag together with the category id, then reloads with
        // clean set to true so subcategories from a previous category are not kept.
        _state.update { action ->
            action.copy(
                internet = connectionUtil.internet,
                idCategoryProduct = idCategoryProduct
            )
        }
        list(true)
    }

    fun list(clean: Boolean = false) {
        // Cancels any load still in flight so that only the newest request can update the list.
        jobList?.cancel()
        jobList = viewModelScope.launch {
            try {
                // Clearing here, before the request is built, means the page below is computed
                // from an empty list, so a clean load starts again from the first page.
                _state.update { action ->
                    action.copy(
                        loadingType = LoadingType.Loading,
                        subCategoriesProduct = when (clean) {
                            true -> emptyList()
                            false -> action.subCategoriesProduct
                        }
                    )
                }
                // Reads state.value inside the IO block after the update above, so the id, terms
                // and list size match the state this load just set.
                val list = withContext(context = Dispatchers.IO) {
                    val list = subCategoryProductListByIdCategoryProductInteractor.execute(
                        SubCategoryProductListByIdCategoryProductInteractor.Params(
                            idCategoryProduct = state.value.idCategoryProduct,
                            page = state.value.subCategoriesProduct.size.toPage(size),
                            size = size,
                            terms = state.value.terms.ifBlankNull()
                        )
                    )
                    // When the page is empty or the job was cancelled, the current list is
                    // returned unchanged, and only the loading indicator is reset below.
                    when (isActive && list.isEmpty().not()) {
                        true -> {
                            // Merging keeps the existing items first; distinctBy keeps the first
                            // item for each id, so existing ids A and B plus new B and C give A,
                            // B, C with the old B.
                            withContext(context = Dispatchers.Default) {
                                (state.value.subCategoriesProduct + list.map(subCategoryProductVMMapper::map)).distinctBy { it.id }
                            }
                        }

                        false -> state.value.subCategoriesProduct
                    }
                }
                // A job that was cancelled while the request ran must not overwrite state that a
                // newer load now owns.
                when (isActive) {
                    true -> {
                        _state.update { action ->
                            action.copy(
                                loadingType = LoadingType.None,
                                subCategoriesProduct = list
                            )
                        }
                    }

                    false -> Unit
                }
            } catch (e: Exception) {
                // Cancellation throws a CancellationException, which is also caught here; isActive
                // is then false, so only a failure in a live job resets loading.
                e.printStackTrace()
                when (isActive) {
                    true -> _state.update { action ->
                        action.copy(
                            loadingType = LoadingType.None
                        )
                    }

                    false -> Unit
                }
            }
        }
    }

    fun updateTerms(terms: String) {
        _state.update { action ->
            action.copy(
                terms = terms.replace(String.breakLine, String.empty),
                searchMode = when (terms.isBlank()) {
                    true -> SearchModeEnum.Search
                    false -> SearchModeEnum.Searching
                }
            )
        }
        // Every term change starts a fresh filtered load from the first page.
        list(true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // Captures the terms before they are cleared, so the check below can tell whether a filter
        // had been applied.
        val terms = state.value.terms
        _state.update { action ->
            action.copy(
                terms = String.empty,
                searchMode = searchMode
            )
        }
        when {
            // Reloads only when search is closed with a non-blank filter, because a list loaded
            // without terms does not need to be fetched again.
            searchMode == SearchModeEnum.None && terms.isBlank().not() -> list(true)
        }
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update { action ->
            action.copy(displayMode = displayMode)
        }
    }

    /**
     * Updates only the connectivity flag and does not reload the list.
     */
    override fun onInternetStatusChanged() {
        _state.update { action ->
            action.copy(internet = connectionUtil.internet)
        }
    }

}
