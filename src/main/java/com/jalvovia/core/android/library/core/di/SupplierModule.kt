/*
 * Declares a Koin module that registers the supplier feature's interactors, repositories and REST
 * data stores as singletons. Each singleOf entry points Koin at a constructor, and Koin fills that
 * constructor's parameters by resolving their types from the loaded modules when the instance is
 * first requested. Repository implementations are also bound to their interfaces, so code that
 * asks for an interface gets the same shared instance. The module has no effect until it is loaded
 * into Koin.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.SupplierRestDataStore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.SupplierXBankAccountRestDataStore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.SupplierXContactRestDataStore
import com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.SupplierXDetractionAccountRestDataStore
import com.jalvovia.core.android.library.core.features.supplier.data.repository.SupplierRepositoryImpl
import com.jalvovia.core.android.library.core.features.supplier.data.repository.SupplierXBankAccountRepositoryImpl
import com.jalvovia.core.android.library.core.features.supplier.data.repository.SupplierXContactRepositoryImpl
import com.jalvovia.core.android.library.core.features.supplier.data.repository.SupplierXDetractionAccountRepositoryImpl
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierCreateInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierGetByIdInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierListInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierUpdateInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierVerifyBankAccountAndDocumentInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXBankAccountCreateInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXBankAccountDeleteByIdSupplierAndIdInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXBankAccountListByIdSupplierInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXBankAccountUpdateInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXContactCreateInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXContactDeleteByIdSupplierAndIdInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXContactListByIdSupplierInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXContactUpdateInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXDetractionAccountDeleteByIdSupplierInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXDetractionAccountGetByIdSupplierInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.interactor.SupplierXDetractionAccountUpdateInteractor
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierRepository
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXBankAccountRepository
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXContactRepository
import com.jalvovia.core.android.library.core.features.supplier.domain.repository.SupplierXDetractionAccountRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Declaration order inside this block does not matter. Singletons are built lazily on first
 * lookup, so an entry may depend on one declared further down. A constructor parameter whose type
 * no loaded module provides fails only when that instance is first created, not when the module
 * loads.
 */
val supplierModule = module {
    // Interactors
    singleOf(::SupplierCreateInteractor)
    singleOf(::SupplierGetByIdInteractor)
    singleOf(::SupplierListInteractor)
    singleOf(::SupplierUpdateInteractor)
    // Interactors are registered only under their own class, so consumers must inject the concrete
    // interactor type rather than any supertype.
    singleOf(::SupplierVerifyBankAccountAndDocumentInteractor)

    // Because these are singletons, every consumer in the Koin scope shares one instance of each
    // interactor. Any state an interactor held would be shared in the same way.
    singleOf(::SupplierXBankAccountCreateInteractor)
    singleOf(::SupplierXBankAccountDeleteByIdSupplierAndIdInteractor)
    singleOf(::SupplierXBankAccountListByIdSupplierInteractor)
    singleOf(::SupplierXBankAccountUpdateInteractor)

    singleOf(::SupplierXContactCreateInteractor)
    singleOf(::SupplierXContactDeleteByIdSupplierAndIdInteractor)
    singleOf(::SupplierXContactListByIdSupplierInteractor)
    singleOf(::SupplierXContactUpdateInteractor)

    // Detraction accounts have only delete, get and update interactors here. A request for any
    // other detraction interactor type fails unless another loaded module declares it.
    singleOf(::SupplierXDetractionAccountDeleteByIdSupplierInteractor)
    singleOf(::SupplierXDetractionAccountGetByIdSupplierInteractor)
    singleOf(::SupplierXDetractionAccountUpdateInteractor)
    // Repository
    singleOf(::SupplierRepositoryImpl) bind SupplierRepository::class
    // bind adds the interface as a second lookup type for the same singleton. Without it,
    // injecting SupplierXBankAccountRepository would fail at resolution time, even though the Impl
    // itself is still registered.
    singleOf(::SupplierXBankAccountRepositoryImpl) bind SupplierXBankAccountRepository::class
    singleOf(::SupplierXContactRepositoryImpl) bind SupplierXContactRepository::class
    singleOf(::SupplierXDetractionAccountRepositoryImpl) bind SupplierXDetractionAccountRepository::class
    // Data Stores
    singleOf(::SupplierRestDataStore)
    // Data stores, like interactors, are registered under their concrete class only. Any
    // constructor that needs one must name the data store class itself.
    singleOf(::SupplierXBankAccountRestDataStore)
    singleOf(::SupplierXContactRestDataStore)
    singleOf(::SupplierXDetractionAccountRestDataStore)
}
