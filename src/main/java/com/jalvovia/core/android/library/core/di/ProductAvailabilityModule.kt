/*
 * Declares a Koin module that builds the product availability chain as singletons. A REST data
 * store reads SharedPreferences, a repository wraps that store, and four interactors take the
 * repository plus SharedPreferences. SharedPreferences has no definition here, so another loaded
 * module must provide it.
 */
package com.jalvovia.core.android.library.core.di

import android.content.SharedPreferences
import com.jalvovia.core.android.library.core.features.product_availability.data.datasource.rest.ProductAvailabilityRestDataStore
import com.jalvovia.core.android.library.core.features.product_availability.data.repository.ProductAvailabilityRepositoryImpl
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityListInteractor
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityUpdateByIdAndChannelInteractor
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityUpdateByIdInteractor
import com.jalvovia.core.android.library.core.features.product_availability.domain.interactor.ProductAvailabilityUpdateByIdsInteractor
import com.jalvovia.core.android.library.core.features.product_availability.domain.repository.ProductAvailabilityRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val productAvailabilityModule = module {
    // Each interactor asks for the repository by its interface type, so all four share the single
    // instance bound below.
    single { ProductAvailabilityListInteractor(get<ProductAvailabilityRepository>(), get<SharedPreferences>()) }
    single { ProductAvailabilityUpdateByIdAndChannelInteractor(get<ProductAvailabilityRepository>(), get<SharedPreferences>()) }
    single { ProductAvailabilityUpdateByIdInteractor(get<ProductAvailabilityRepository>(), get<SharedPreferences>()) }
    single { ProductAvailabilityUpdateByIdsInteractor(get<ProductAvailabilityRepository>(), get<SharedPreferences>()) }
    // The bind lets this one singleton resolve as its interface too. Without it, the interactors'
    // interface lookups would find no definition.
    single { ProductAvailabilityRepositoryImpl(get<ProductAvailabilityRestDataStore>()) } bind ProductAvailabilityRepository::class
    // This is declared after its consumers, which is fine because Koin builds each definition
    // lazily on first request.
    single { ProductAvailabilityRestDataStore(get<SharedPreferences>()) }
}
