/*
 * Holds the supplier list screen's state in one StateFlow and loads suppliers one page at a time
 * through the interactor. The UI changes sheet, snackbar and display fields directly. Changing the
 * type, terms or search mode updates the state and then calls list. Each call to list cancels the
 * previous load, works out the next page from the current list length, merges the result and
 * clears the loading flag. addSupplier appends a supplier locally without a reload.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SuppliersVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.mapper.SuppliersVMMapper
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SuppliersVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class SuppliersViewModel(
    private val supplierListInteractor: SupplierListInteractor,
) :
    CoreViewModel() {

    /**
     * The load currently running. list cancels it before starting another, so only the newest
     * request writes its results.
     */
    private var job: Job? = null

    private val suppliersVMMapper = SuppliersVMMapper()

    /**
     * Page size sent to the interactor; it is also used to turn the current list length into a
     * page number.
     */
    private val size = Int.twenty

    private val _state: MutableStateFlow<SuppliersVS> = MutableStateFlow(SuppliersVS())
    val state: StateFlow<SuppliersVS>
        get() = _state

    fun changeSideSheetType(sideSheetType: SuppliersVS.SideSheetType) =
        _state.update { state ->
            state.copy(sideSheetType = sideSheetType)
        }

    fun changeBottomSheetType(bottomSheetType: SuppliersVS.BottomSheetType) =
        _state.update { state ->
            state.copy(bottomSheetType = bottomSheetType)
        }

    fun changeSnackbarType(snackbarType: SuppliersVS.SnackbarType) =
        _state.update { state ->
            state.copy(snackbarType = snackbarType)
        }

    fun updateSupplierType(supplierType: EntityTypeEnum?) {
        _state.update { state ->
            state.copy(type = supplierType)
        }
        // A clean reload empties the list, so paging starts again under the new filter.
        list(true)
    }

    fun updateTerms(terms: String) {
        _state.update { state ->
            state.copy(terms = terms)
        }
        list(true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // Terms are read before they are cleared. The list reloads only when search is switched to
        // None and terms had been entered; other mode changes clear the terms without reloading.
        val terms = state.value.terms
        _state.update { state ->
            state.copy(searchMode = searchMode, terms = String.empty)
        }
        if (searchMode == SearchModeEnum.None && !terms.isBlank())
            list(true)
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) =
        _state.update { state ->
            state.copy(displayMode = displayMode)
        }

    /**
     * With clean false, the next page is appended to the current list; with clean true, the list
     * is emptied first.
     */
    fun list(clean: Boolean = false) {
        job?.cancel()
        job = viewModelScope.launch {
            try {
                _state.update { state ->
                    if (clean)
                        // Emptying the list here makes the page computed below derive from a size
                        // of zero.
                        state.copy(loading = true, suppliers = emptyList())
                    else
                        state.copy(loading = true)
                }

                val suppliers = withContext(Dispatchers.IO) {
                    // Filters and page are read from the state when the request runs, so they
                    // reflect the updates made just before list was called.
                    val users = supplierListInteractor.execute(
                        SupplierListInteractor.Params(
                            page = state.value.suppliers.size.toPage(size),
                            size = size,
                            entityType = state.value.type,
                            terms = state.value.terms.ifBlankNull()
                        )
                    )
                    // A cancelled or empty result keeps the current list, and loading is still
                    // cleared below if the job is active.
                    if (!isActive || users.isEmpty()) {
                        return@withContext this@SuppliersViewModel.state.value.suppliers
                    }
                    // Append the new page to the current list, dropping duplicates by id
                    withContext(Dispatchers.Default) {
                        (this@SuppliersViewModel.state.value.suppliers + users.map { supplier ->
                            suppliersVMMapper.map(origin = supplier)
                        }).distinctBy { it.id }
                    }
                }
                Timber.tag("suppliers").d("list active: $isActive")
                // A cancelled job leaves the state, including loading, to the job that replaced
                // it.
                if (isActive) {
                    _state.update { state ->
                        state.copy(loading = false, suppliers = suppliers)
                    }
                }

            }catch (ex: Exception){
                ex.printStackTrace()
                Timber.tag("suppliers").d("list ex active: $isActive")
                // Cancellation also lands here as an exception; isActive is then false, so only
                // real failures clear loading. The list is kept in both cases.
                if (isActive) {
                    _state.update { state ->
                        state.copy(loading = false)
                    }
                }
            }

        }
    }

    /**
     * No duplicate check is made here. A later page merge keeps this entry and drops any fetched
     * supplier with the same id, because distinctBy keeps the first occurrence.
     */
    fun addSupplier(supplier: SuppliersVM) {
        _state.update { state ->
            state.copy(
                suppliers = state.suppliers + supplier,
                snackbarType = SuppliersVS.SnackbarType.AddSupplier,
            )
        }
    }

}
