/*
 * Koin module that registers LandiPay, its EMV seeding interactor and repository, and the SDK's
 * parameter database, all as singletons. The database is opened once, and each DAO is resolved
 * from that one instance. LandiRepositoryImpl receives three dependencies resolved by type with
 * get().
 */
package com.jalvovia.pay.android.library.landi

import com.alnolix.persistence.AccDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * LandiPay and what it resolves: the EMV parameter tables of the payment SDK (AccDatabase and its
 * DAOs), the repository that seeds them and the interactor that runs the seeding.
 */
val landiPayModule = module {
    // LandiPay is built from Context and SharedPreferences resolved from Koin
    singleOf(::LandiPay)

    singleOf(::LandiEmvInitializeInteractor)
    single<LandiRepository> { LandiRepositoryImpl(get(), get(), get()) }

    // Opened on first resolve with the application Context, so androidContext must be set when
    // Koin starts.
    single { AccDatabase.getDatabase(androidContext()) }
    single { get<AccDatabase>().emvAidDao() }
    single { get<AccDatabase>().emvCAKeyDao() }
    single { get<AccDatabase>().emvCommonDao() }
}
