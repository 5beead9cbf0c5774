/*
 * Backs a customer list screen by keeping one CustomersVS in a StateFlow that the UI reads through
 * state. Filter and search changes write the new value and then call list(clean = true), which
 * reloads from the start. list pages through CustomerListInteractor, maps each result with
 * CustomerVMMapper and appends it to the loaded customers, dropping repeated ids. Only one load
 * runs at a time, because each call cancels the previous job.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.mapper.CustomerVMMapper
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomersVS
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomersVS.SideSheetType
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomersVS.SnackbarType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class CustomersViewModel(
    private val customerListInteractor: CustomerListInteractor
) : CoreViewModel() {

    /**
     * Holds the latest load so the next list call can cancel it; only the newest request may write
     * its results.
     */
    private var job: Job? = null
    private val customerVMMapper by lazy { CustomerVMMapper() }

    /**
     * Used both to work out the page number and as the request size, so the two always agree.
     */
    private val size = Int.twenty

    private val _state = MutableStateFlow(CustomersVS())
    val state: StateFlow<CustomersVS>
        get() = _state

    fun changeSnackbarType(snackbarType: SnackbarType) = _state.update {
        it.copy(
            snackbarType = snackbarType
        )
    }

    fun changeSideSheetType(sideSheetType: SideSheetType) = _state.update {
        it.copy(
            sideSheetType = sideSheetType
        )
    }

    /**
     * Changing the type filter throws away the loaded pages and fetches again under the new
     * filter.
     */
    fun updateCustomerType(customerType: EntityTypeEnum?) = _state.update {
        it.copy(
            type = customerType
        )
    }.also {
        list(clean = true)
    }

    fun updateTerms(terms: String) = _state.update {
        it.copy(
            terms = terms
        )
    }.also {
        list(clean = true)
    }

    fun updateSearchMode(searchMode: SearchModeEnum) {
        // Terms are cleared below, so remember whether a search was active
        val terms = state.value.terms
        _state.update {
            it.copy(
                searchMode = searchMode,
                terms = String.empty
            )
        }
        // Reloads only when search is switched off while terms were non-blank. Entering a search,
        // or leaving one with blank terms, keeps the current list.
        if (searchMode == SearchModeEnum.None && terms.isNotBlank()) list(clean = true)
    }

    fun updateDisplayMode(displayMode: DisplayModeEnum) = _state.update {
        it.copy(
            displayMode = displayMode
        )
    }

    fun list(clean: Boolean = false) {
        job?.cancel()
        job = viewModelScope.launch {
            try {
                _state.update {
                    // Clearing the list here, before the request reads customers.size, makes the
                    // page start over. Without clean, the next page is appended.
                    if (clean) it.copy(
                        loading = true,
                        customers = listOf()
                    ) else it.copy(
                        loading = true
                    )
                }
                val customers = withContext(Dispatchers.IO) {
                    // The next page is derived from the number of customers already loaded
                    customerListInteractor.execute(
                        CustomerListInteractor.Params(
                            state.value.customers.size.toPage(size),
                            size,
                            state.value.type,
                            state.value.terms.ifBlankNull()
                        )
                    ).let {
                        // An empty page or a cancelled job keeps the existing list. distinctBy
                        // keeps the first occurrence, so loaded entries win: with ids 1–20 loaded
                        // and a page of 20–39, the result is ids 1–39.
                        if (isActive && it.isNotEmpty()) return@withContext withContext(Dispatchers.Default) {
                            (state.value.customers + it.map { item ->
                                customerVMMapper.map(item)
                            }).distinctBy { customer ->
                                customer.id
                            }
                        } else return@withContext state.value.customers
                    }
                }

                Timber.tag("customers").d("list active: $isActive")

                // A cancelled job skips this, so it cannot overwrite the loading flag or list of
                // the newer job that replaced it.
                if (isActive) _state.update {
                    it.copy(
                        loading = false,
                        customers = customers
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                Timber.tag("customers").d("list ex active: $isActive")

                // Cancellation also lands in this catch, but isActive is then false, so only a
                // real failure clears loading. The loaded customers are left unchanged.
                if (isActive) _state.update {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }

    /**
     * Appends without an id check or a reload, and raises the AddCustomer snackbar in the same
     * update.
     */
    fun addCustomer(customer: CustomersVM) = _state.update {
        it.copy(
            customers = it.customers + customer,
            snackbarType = SnackbarType.AddCustomer
        )
    }
}
