/*
 * Fetches one page of customers for the checkout customer search and turns them into CustomerVM
 * items, either as a fresh list or appended to the current one. Page size, search terms and
 * existing customers all come from the view model's state, read as CheckoutSearchCustomerVS.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toPage
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerListInteractor
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutSearchCustomerVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal class CustomersLoader(
    val viewModel: CheckoutSearchCustomerViewModel,
    private val clean: Boolean
) {

    suspend fun load(coroutineScope: CoroutineScope): List<CustomerVM> {
        // With clean, the request is for page one. Otherwise the page comes from toPage on the
        // count of customers already held and viewModel.size. Blank terms are sent as null.
        val customerEntities =
            viewModel.customerListInteractor.execute(
                CustomerListInteractor.Params(
                    if (clean) Int.one else (viewModel.state.value as CheckoutSearchCustomerVS).customers.size.toPage(viewModel.size),
                    viewModel.size,
                    null,
                    (viewModel.state.value as CheckoutSearchCustomerVS).terms.ifBlankNull()
                )
            )
        // A cancelled scope keeps the customers already shown
        if (coroutineScope.isActive) {
            // Mapping and merging run on Dispatchers.Default, off the caller's dispatcher.
            return withContext(Dispatchers.Default) {
                val customerList =
                    customerEntities.map {
                        CustomerVM(
                            it.id,
                            it.type,
                            it.businessName,
                            it.commercialName,
                            it.firstName,
                            it.lastName,
                            it.email,
                            viewModel.phoneVMMapper.mapOrNull(it.phone),
                            viewModel.documentIdentityVMMapper.mapOrNull(it.documentIdentity),
                            it.gender,
                            it.idEntity
                        )
                    }
                // A clean load replaces the list. Otherwise the new page is appended, and
                // distinctBy keeps the first item per id, so an existing entry wins: held ids 1–20
                // plus fetched ids 20–39 give 1–39 with the old 20.
                if (clean) {
                    customerList
                } else {
                    (((viewModel.state.value as CheckoutSearchCustomerVS).customers) + customerList).distinctBy { it.id }
                }
            }
        } else {
            // State is read again here, so the list returned is whatever is current at this point.
            return (viewModel.state.value as CheckoutSearchCustomerVS).customers
        }

    }
}
