/*
 * Wires the crypto feature as Koin singletons: the public-key check interactor resolves the
 * repository, and each dependency is built once.
 */
package com.jalvovia.pay.android.library.core.di

import com.jalvovia.pay.android.library.core.features.crypto.data.datasource.rest.CryptoRestDataStore
import com.jalvovia.pay.android.library.core.features.crypto.data.repository.CryptoRepositoryImpl
import com.jalvovia.pay.android.library.core.features.crypto.domain.interactor.CryptoCheckPublicKeyInteractor
import com.jalvovia.pay.android.library.core.features.crypto.domain.repository.CryptoRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val cryptoModule = module {
    single {
        CryptoCheckPublicKeyInteractor(
            cryptoRepository = get()
        )
    }
    // bind also registers this object as CryptoRepository, and the interactor resolves it by that
    // type. The three get() calls are each resolved by parameter type.
    single {
        CryptoRepositoryImpl(
            get(),
            get(),
            get()
        )
    } bind CryptoRepository::class
    single {
        CryptoRestDataStore(
            get()
        )
    }
}
