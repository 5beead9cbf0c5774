/*
 * Keeps a searchable, paged brand list screen in one StateFlow, along with its search mode,
 * display mode and side sheet. All loading goes through list. It cancels any running load, marks
 * the state as loading, and asks the interactor for the page derived from how many brands are
 * already held. It then merges the result into the held list by id. Changing the terms clears the
 * list before reloading, while local adds and edits change the held list without calling the
 * interactor.
 */
package com.jalvovia.sale.pos.feature.brand.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.core.android.library.core.features.brand.domain.interactor.BrandListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.brand.presentation.model.mapper.BrandVMMapper
import com.jalvovia.sale.pos.feature.brand.presentation.viewmodel.viewstate.BrandsVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BrandsViewModel(
    private val brandListInteractor: BrandListInteractor,
) : CoreViewModel() {

    /**
     * Only one load runs at a time, because list cancels the previous job before launching a new
     * one.
     */
    private var jobList: Job? = null
    private val brandVMMapper by lazy { BrandVMMapper() }

    private val size = Int.thirty
    private val _state = MutableStateFlow(value = BrandsVS())
    val state: StateFlow<BrandsVS>
        get() = _state

    /**
     * Newlines are stripped from the terms. Blank input sets the mode to Search and anything else
     * to Searching, and every call reloads from an emptied list.
     */
    fun updateTerms(terms: String) {
        _state.update {
            it.copy(
                terms = terms.replace(oldValue = "\n", newValue = String.empty),
                searchMode = if (terms.isBlank()) SearchModeEnum.Search else SearchModeEnum.Searching,
            )
        }
        list(clean = true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // The old terms are read before they are cleared. Closing search with None then reloads
        // only if a non-blank filter was in effect, and other modes just clear the terms.
        val terms = _state.value.terms
        _state.update {
            it.copy(
                terms = String.empty,
                searchMode = searchMode,
            )
        }
        if (searchMode == SearchModeEnum.None) {
            if (terms.isNotBlank()) {
                list(clean = true)
            }
        }
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) {
        _state.update { it.copy(displayMode = displayMode) }
    }

    fun changeSideSheetType(sideSheetType: BrandsVS.SideSheetType) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    /**
     * With clean set, brands are emptied before the request, so the page is derived from a size of
     * zero rather than from the stale list.
     */
    fun list(clean: Boolean = false) {
        jobList?.cancel()
        jobList = viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true,
                        brands = if (clean) emptyList() else it.brands,
                    )
                }

                val brands = withContext(Dispatchers.IO) {
                    val response = brandListInteractor.execute(
                        params = BrandListInteractor.Params(
                            page = _state.value.brands.size.toPage(size = size),
                            size = size,
                            terms = _state.value.terms.ifBlankNull(),
                        )
                    )

                    // On cancellation or an empty response, the held list comes back unchanged, so
                    // an exhausted page stops growth without clearing anything.
                    if (!isActive || response.isEmpty()) return@withContext _state.value.brands

                    // Append the new page and drop duplicates by id
                    withContext(context = Dispatchers.Default) {
                        (_state.value.brands + response.map { brandVMMapper.map(it) })
                            .distinctBy { it.id }
                    }
                }

                // A cancelled job skips this write, so it cannot overwrite state set by the load
                // that replaced it.
                if (isActive) {
                    _state.update {
                        it.copy(
                            loading = false,
                            brands = brands,
                        )
                    }
                }
            } catch (e: Exception) {
                // Failures are only printed. Loading is turned off, but the brands already held
                // are kept.
                e.printStackTrace()
                if (isActive) {
                    _state.update {
                        it.copy(loading = false)
                    }
                }
            }
        }
    }

    /**
     * The brand is appended without any id check, then the whole list is re-sorted by lowercase
     * name.
     */
    fun addBrand(brand: BrandVM) {
        val brands = _state.value.brands.toMutableList()
        brands.add(element = brand)
        _state.update {
            it.copy(
                brands = brands.sortedBy { brand -> brand.name.lowercase() },
            )
        }
    }

    /**
     * The matching brand is replaced in place, keeping its position, and the list is not
     * re-sorted.
     */
    fun updateBrand(brand: BrandVM) {
        val brands = _state.value.brands.toMutableList()
        val index = brands.indexOfFirst { it.id == brand.id }
        // indexOfFirst yields -1 when no held brand has this id, and in that case the state is
        // left untouched.
        if (index.isLtZero()) {
            return
        }
        brands[index] = brand
        _state.update {
            it.copy(brands = brands)
        }
    }

}
