/*
 * Registers the customer feature's screen view models with Koin, each built from customer
 * interactors looked up with get when it is created. The module stays private and is exposed only
 * through customerModules, which bundles it with coreModules so that loading one list supplies
 * both the view models and the definitions they ask for.
 */
package com.jalvovia.sale.pos.feature.customer.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerCreateInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerListInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerValidateByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerXBillingInformationCreateInteractor
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerShoppingCartViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersShoppingCartViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel block is a factory that Koin runs when a screen requests that view model, so a
 * get whose type has no loaded definition throws when the block runs, not when the module is
 * declared.
 */
private val customerModule = module {
    viewModel {
        CustomerCreateViewModel(
            get<CustomerCreateInteractor>(),
            get<CustomerGetEntityByDocumentIdentityInteractor>()
        )
    }
    viewModel {
        CustomerBillingInformationCreateViewModel(
            get<CustomerValidateByDocumentIdentityInteractor>(),
            get<CustomerXBillingInformationCreateInteractor>()
        )
    }
    viewModel {
        CustomersViewModel(
            get<CustomerListInteractor>()
        )
    }
    // Takes both the list and the by-id interactor, unlike CustomersViewModel, which receives only
    // the list interactor.
    viewModel {
        CustomersShoppingCartViewModel(
            get<CustomerListInteractor>(),
            get<CustomerGetByIdInteractor>()
        )
    }
    viewModel {
        CustomerShoppingCartViewModel(
            get<CustomerGetByIdInteractor>()
        )
    }
    viewModel {
        CustomerViewModel(
            get<CustomerGetByIdInteractor>()
        )
    }
}

/**
 * The customer module comes first in the list; loading this list rather than customerModule alone
 * keeps every get in the blocks above resolvable.
 */
val customerModules = listOf(customerModule)+coreModules
