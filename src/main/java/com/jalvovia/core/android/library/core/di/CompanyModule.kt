/*
 * Registers the company feature's objects in a Koin module as singletons, so each is built once
 * per Koin container and then shared. Interactors sit on top, a repository implementation is
 * exposed under its CompanyRepository interface, and a REST data store sits below. Each get()
 * resolves a constructor argument by its type from the loaded definitions.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.company.data.datasource.rest.CompanyRestDataStore
import com.jalvovia.core.android.library.core.features.company.data.repository.CompanyRepositoryImpl
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyFindBusinessByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetCurrentFromCensusByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetCurrentLegalRepresentativeFromCensusByDocumentIdentityInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyListRelatedInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyRegistrationInteractor
import com.jalvovia.core.android.library.core.features.company.domain.interactor.IsCompanyDatabaseDownloadInteractor
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * If no loaded module defines a type that a get() asks for, Koin throws when that single is first
 * resolved.
 */
val companyModule = module {
    //INTERACTOR
    single { CompanyFindBusinessByDocumentIdentityInteractor(get()) }
    // Each get() is matched by its parameter's type, not its position, so definition order here
    // does not matter.
    single { CompanyGetCurrentFromCensusByDocumentIdentityInteractor(get(), get()) }
    single { CompanyGetCurrentLegalRepresentativeFromCensusByDocumentIdentityInteractor(get(), get()) }
    single { CompanyGetByIdInteractor(get(), get()) }
    single { CompanyListRelatedInteractor(get()) }
    single { CompanyRegistrationInteractor(get(), get()) }
    single { IsCompanyDatabaseDownloadInteractor(get()) }

    //REPOSITORY
    single { CompanyRepositoryImpl(get(), get()) } bind CompanyRepository::class

    //DATA STORE
    single { CompanyRestDataStore(get()) }
}
