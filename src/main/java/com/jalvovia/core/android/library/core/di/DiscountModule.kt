/*
 * Registers the discount feature's interactor, repositories and REST data store with Koin as
 * singletons, so each is built once and shared by every consumer that asks for it. Koin fills each
 * constructor's parameters by resolving their types from loaded modules, so this module must be
 * loaded, for example through startKoin, before any of these types is requested.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.DiscountRestDataStore
import com.jalvovia.core.android.library.core.features.discount.data.repository.DiscountRepositoryImpl
import com.jalvovia.core.android.library.core.features.discount.data.repository.DiscountScheduleRangeRepositoryImpl
import com.jalvovia.core.android.library.core.features.discount.data.repository.DiscountScheduleRepositoryImpl
import com.jalvovia.core.android.library.core.features.discount.data.repository.DiscountXCategoryProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.discount.data.repository.DiscountXCategoryProductToReceiveRepositoryImpl
import com.jalvovia.core.android.library.core.features.discount.data.repository.DiscountXProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.discount.data.repository.DiscountXProductToReceiveRepositoryImpl
import com.jalvovia.core.android.library.core.features.discount.domain.interactor.DiscountListByDateInteractor
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountScheduleRangeRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountScheduleRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXCategoryProductRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXCategoryProductToReceiveRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXProductRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXProductToReceiveRepository

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Definitions are lazy: an instance is constructed on its first request, so declaration order
 * inside the block does not matter and a missing dependency only shows up as a failure at that
 * request.
 */
val discountModule = module {

    // Registered under its own class only, so consumers must ask for DiscountListByDateInteractor
    // itself.
    singleOf(::DiscountListByDateInteractor)

    // bind adds the interface as a second type for the same single instance, so injecting
    // DiscountRepository or DiscountRepositoryImpl returns the same object.
    singleOf(::DiscountRepositoryImpl) bind DiscountRepository::class
    singleOf(::DiscountScheduleRangeRepositoryImpl) bind DiscountScheduleRangeRepository::class
    singleOf(::DiscountScheduleRepositoryImpl) bind DiscountScheduleRepository::class
    singleOf(::DiscountXCategoryProductRepositoryImpl) bind DiscountXCategoryProductRepository::class
    singleOf(::DiscountXCategoryProductToReceiveRepositoryImpl) bind DiscountXCategoryProductToReceiveRepository::class
    singleOf(::DiscountXProductRepositoryImpl) bind DiscountXProductRepository::class
    singleOf(::DiscountXProductToReceiveRepositoryImpl) bind DiscountXProductToReceiveRepository::class
    // Bound only to its concrete class, with no interface binding, so it is injected by that type.
    singleOf(::DiscountRestDataStore)
}
