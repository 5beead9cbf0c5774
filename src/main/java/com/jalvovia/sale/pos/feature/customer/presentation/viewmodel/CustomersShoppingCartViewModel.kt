/*
 * Holds a customer search screen's state in one StateFlow: search terms, loaded customers,
 * side-sheet type, a loading flag and a selected id. Changing the terms restarts a paged search
 * through the list interactor, which adds each page to the current customers and removes
 * duplicates by id. Each new search cancels the one before it. Fetching by id is ignored while
 * loading, and the id is stored only after the fetch succeeds.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.twenty
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerListInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.model.mapper.CustomerVMMapper
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomersShoppingCartVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import kotlin.math.floor

class CustomersShoppingCartViewModel(
    private val customerListInteractor: CustomerListInteractor,
    private val customerGetByIdInteractor: CustomerGetByIdInteractor
) : CoreViewModel() {

    /**
     * The running search job, kept so that the next list call can cancel it.
     */
    private var jobList: Job? = null
    /**
     * Page size, also used as the divisor when working out which page to fetch next.
     */
    private val size = Int.twenty

    private val _state = MutableStateFlow(CustomersShoppingCartVS())
    val state: StateFlow<CustomersShoppingCartVS>
        get() = _state

    fun updateTerms(terms: String) {
        _state.update { it.copy(terms = terms) }
        // Runs with clean left at true, so results for the old terms are cleared before the first
        // page for the new terms is loaded.
        list()
    }

    fun changeSideSheetType(sideSheetType: CustomersShoppingCartVS.SideSheetType) {
        _state.update { state ->
            state.copy(sideSheetType = sideSheetType)
        }
    }

    /**
     * Passing false keeps the loaded customers, so the page number moves forward and the next page
     * is loaded.
     */
    fun list(clean: Boolean = true) {
        jobList?.cancel()
        jobList = viewModelScope.launch {
            try {
                if (clean)
                    _state.update { it.copy(customers = emptyList()) }

                // With empty terms no request is made, and the list stays cleared.
                if (_state.value.terms.isEmpty()) return@launch

                val customerList = withContext(Dispatchers.IO) {
                    // For a page size of 20, 40 loaded customers give floor(2.0) plus one, which
                    // is page 3.
                    val entities = customerListInteractor.execute(
                        CustomerListInteractor.Params(
                            // next page number, derived from how many customers are already loaded
                            floor(_state.value.customers.size * Double.one / size).toInt() + Int.one,
                            size,
                            null,
                            _state.value.terms
                        )
                    )

                    val tempCustomers = entities
                        .map(customerVMMapper::map)

                    // keep the current list when cancelled or when nothing new came back
                    if (!isActive || tempCustomers.isEmpty())
                        return@withContext _state.value.customers

                    // distinctBy keeps the first occurrence, so a customer who is already loaded
                    // keeps the existing entry.
                    withContext(Dispatchers.Default) {
                        (_state.value.customers + tempCustomers).distinctBy { it.id }
                    }
                }

                _state.update { state -> state.copy(loading = false, customers = customerList) }

            } catch (ex: Exception) {
                // When a newer call cancels this one, the cancellation is also caught here, and
                // the loaded customers stay as they were.
                ex.printStackTrace()
                _state.update { state -> state.copy(loading = false) }
            }
        }
    }

    private val customerVMMapper by lazy { CustomerVMMapper() }

    fun getById(id: String) {
        if (_state.value.loading)
            return

        viewModelScope.launch {
            try {
                _state.update { state -> state.copy(loading = true) }

                withContext(Dispatchers.IO) {
                    // The fetched customer is only logged; only the id reaches the state.
                    val customer = customerGetByIdInteractor.execute(CustomerGetByIdInteractor.Params(id))
                    Timber.tag("customer").d("getById -> customer: $customer")
                }

                _state.update { state -> state.copy(loading = false, id = id) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update { state -> state.copy(loading = false) }
            }
        }
    }
}
