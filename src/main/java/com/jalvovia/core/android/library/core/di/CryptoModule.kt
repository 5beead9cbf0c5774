/*
 * Registers the crypto feature's repository and REST data store with Koin, as one shared instance
 * each per container.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.crypto.data.datasource.rest.CryptoRestDataStore
import com.jalvovia.core.android.library.core.features.crypto.data.repository.CryptoRepositoryImpl
import com.jalvovia.core.android.library.core.features.crypto.domain.repository.CryptoRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val cryptoModule = module {
    // The bind lets this one instance be injected wherever CryptoRepository is requested.
    singleOf(::CryptoRepositoryImpl) bind CryptoRepository::class
    singleOf(::CryptoRestDataStore)
}
