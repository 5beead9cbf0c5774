/*
 * Registers the Cpe feature's interactors, repository implementations and REST data store as Koin
 * singletons. Each get() is filled by Koin from the container by parameter type when the instance
 * is first created, so these classes depend on each other through the container rather than
 * building one another.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.cpe.data.datasource.rest.CpeRestDataStore
import com.jalvovia.core.android.library.core.features.cpe.data.repository.CpeRepositoryImpl
import com.jalvovia.core.android.library.core.features.cpe.data.repository.CpeXPaymentRepositoryImpl
import com.jalvovia.core.android.library.core.features.cpe.data.repository.CpeXProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.cpe.data.repository.CpeXProductXTaxRepositoryImpl
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeChangeInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeCreateCreditNoteByIdCpeInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeCreateCreditNoteInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeGetByIdInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeListInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeSendCopyToAnEmailInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeSyncInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXPaymentRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXProductRepository
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeXProductXTaxRepository
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Nothing here takes effect until this module is loaded into a started Koin container, and
 * declaration order inside it does not matter.
 */
val cpeModule = module {

    // A single is created once and then shared by every caller; each get() must resolve to a type
    // defined in a loaded module, or creation fails at runtime.
    single { CpeChangeInteractor(get(), get(), get(), get()) }
    single { CpeCreateCreditNoteByIdCpeInteractor(get(), get(), get(), get()) }
    single { CpeCreateCreditNoteInteractor(get(), get(), get()) }
    single { CpeGetByIdInteractor(get()) }
    single { CpeListInteractor(get()) }
    single { CpeSendCopyToAnEmailInteractor(get()) }
    single { CpeSyncInteractor(get()) }
    // bind also exposes this same instance under its interface, so requests for CpeRepository
    // receive it.
    single { CpeRepositoryImpl(get(), get(), get(), get()) } bind CpeRepository::class
    single { CpeXPaymentRepositoryImpl(get()) } bind CpeXPaymentRepository::class
    single { CpeXProductRepositoryImpl(get()) } bind CpeXProductRepository::class
    single { CpeXProductXTaxRepositoryImpl(get()) } bind CpeXProductXTaxRepository::class
    // Without a bind, this data store resolves only by its concrete class.
    single { CpeRestDataStore(get()) }

}
