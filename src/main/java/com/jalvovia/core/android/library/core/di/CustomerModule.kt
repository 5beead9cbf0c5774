/*
 * Wires the customer feature into Koin as singletons: interactors ask for repository interfaces,
 * the repository implementations serve those interfaces and combine the company database with REST
 * data stores, and the data stores read SharedPreferences. Koin resolves each get() lazily when an
 * instance is first requested, so the order of definitions here does not matter. CompanyDatabase,
 * ConnectionUtil and SharedPreferences have no definition in this module, so the graph must
 * provide them elsewhere or resolution fails at first use.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.CustomerRestDataStore
import com.jalvovia.core.android.library.core.features.customer.data.datasource.rest.CustomerXBillingInformationRestDataStore
import com.jalvovia.core.android.library.core.features.customer.data.repository.CustomerRepositoryImpl
import com.jalvovia.core.android.library.core.features.customer.data.repository.CustomerXBillingInformationRepositoryImpl
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerCreateInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetByIdInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerGetEntityByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerListInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerValidateByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.interactor.CustomerXBillingInformationCreateInteractor
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerRepository
import com.jalvovia.core.android.library.core.features.customer.domain.repository.CustomerXBillingInformationRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val customerModule = module {
    // The interface type resolves through the bind on CustomerRepositoryImpl, so all five customer
    // interactors share that one repository instance.
    single { CustomerCreateInteractor(get<CustomerRepository>()) }
    single { CustomerGetByIdInteractor(get<CustomerRepository>()) }
    single { CustomerGetEntityByDocumentIdentityInteractor(get<CustomerRepository>()) }
    single { CustomerListInteractor(get<CustomerRepository>()) }
    single { CustomerValidateByDocumentIdentityInteractor(get<CustomerRepository>()) }
    single { CustomerXBillingInformationCreateInteractor(get<CustomerXBillingInformationRepository>()) }
    // bind registers the interface as a secondary type, so get<CustomerRepository>() returns this
    // same instance.
    single {
        CustomerRepositoryImpl(
            get<CompanyDatabase>(),
            get<CustomerRestDataStore>(),
            get<ConnectionUtil>()
        )
    } bind CustomerRepository::class
    // Unlike the customer repository, this one receives no ConnectionUtil.
    single {
        CustomerXBillingInformationRepositoryImpl(
            get<CompanyDatabase>(),
            get<CustomerXBillingInformationRestDataStore>(),
        )
    } bind CustomerXBillingInformationRepository::class
    // Both REST data stores receive the same SharedPreferences instance from the graph.
    single { CustomerRestDataStore(get<SharedPreferences>()) }
    single { CustomerXBillingInformationRestDataStore(get<SharedPreferences>()) }
}
