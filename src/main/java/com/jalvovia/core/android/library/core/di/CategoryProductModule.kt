/*
 * Registers the category and subcategory product classes in a Koin module so that each one is
 * created once and shared. singleOf builds each instance from its constructor and asks the
 * container for every parameter, so any type a constructor needs must be declared in this module
 * or in another loaded module. Instances are made on first request, not when the module loads, so
 * the order of declarations here does not matter.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.CategoryProductRestDataStore
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.rest.SubCategoryProductRestDataStore
import com.jalvovia.core.android.library.core.features.category_product.data.repository.CategoryProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.category_product.data.repository.SubCategoryProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductCreateInteractor
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductGetWithDetailByIdInteractor
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductListInteractor
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductListWithDetailInteractor
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.CategoryProductUpdateInteractor
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.SubCategoryProductCreateInteractor
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.SubCategoryProductListByIdCategoryProductInteractor
import com.jalvovia.core.android.library.core.features.category_product.domain.interactor.SubCategoryProductUpdateInteractor
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.CategoryProductRepository
import com.jalvovia.core.android.library.core.features.category_product.domain.repository.SubCategoryProductRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val categoryProductModule = module {
    // Interactor
    singleOf(::CategoryProductCreateInteractor)
    singleOf(::CategoryProductGetByIdInteractor)
    singleOf(::CategoryProductGetWithDetailByIdInteractor)
    singleOf(::CategoryProductListInteractor)
    singleOf(::CategoryProductListWithDetailInteractor)
    singleOf(::CategoryProductUpdateInteractor)

    // Because each interactor is a singleton, any state it keeps lives as long as the container
    // and is shared by every caller.
    singleOf(::SubCategoryProductCreateInteractor)
    singleOf(::SubCategoryProductListByIdCategoryProductInteractor)
    singleOf(::SubCategoryProductUpdateInteractor)

    // Repository
    singleOf(::CategoryProductRepositoryImpl) bind CategoryProductRepository::class
    // bind adds the interface as a second key for the same singleton, so a request for the
    // repository interface and a request for the Impl class both return one shared instance.
    singleOf(::SubCategoryProductRepositoryImpl) bind SubCategoryProductRepository::class

    // REST Datastore
    singleOf(::CategoryProductRestDataStore)
    // The data stores are registered under their own class only, so a constructor must name the
    // concrete type to receive one.
    singleOf(::SubCategoryProductRestDataStore)
}
