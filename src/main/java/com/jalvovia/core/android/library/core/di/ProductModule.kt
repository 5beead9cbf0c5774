/*
 * Builds the product feature's Koin dependency graph: the use-case interactors, the repository
 * implementations exposed under their domain interfaces, and the REST data store. Every entry is a
 * singleton created from a constructor reference. Koin fills each constructor parameter by looking
 * up a definition of that parameter's type in the running container. Definitions resolve lazily on
 * first request, so the order of declarations does not matter. Every parameter type must still be
 * registered in some loaded module.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.ProductRestDataStore
import com.jalvovia.core.android.library.core.features.product.data.repository.BundleItemProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.BundleItemRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXAdditionalRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXModifierGroupRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXModifierGroupXModifierRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXPackagingRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXPhotoRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXPreparationNoteRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXRecipeItemRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXTaxRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXTypeVariantRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.ProductXTypeVariantXVariantRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.data.repository.TaxRepositoryImpl
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductAddToChannelInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductCreateFromMasterInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductCreateInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGenerateUniqueSKUInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByBarcodeInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetGenericInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetProductMasterByBarcodeInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetRemoteAndAddInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListAvailableToBundleInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListByIdCategoryProductInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListByIdProductTypeInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductListParentByTextInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateAvailabilityInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateStatusInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.TaxListInteractor
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXAdditionalRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXModifierGroupRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXModifierGroupXModifierRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPackagingRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPhotoRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPreparationNoteRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXRecipeItemRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTaxRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTypeVariantRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTypeVariantXVariantRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.TaxRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module has to be passed to startKoin's modules list, or loaded with loadKoinModules, before
 * any type below is requested. Otherwise a lookup for these classes fails with a
 * missing-definition error at the point of injection.
 */
val productModule = module {
    // Interactor
    singleOf(::ProductAddToChannelInteractor)
    // Interactors are registered with no bind, so Koin resolves them only by their concrete class.
    // A caller must inject ProductCreateFromMasterInteractor itself, not a supertype.
    singleOf(::ProductCreateFromMasterInteractor)
    singleOf(::ProductCreateInteractor)
    // singleOf keeps one instance per container. Any value an interactor stores in its own fields
    // is therefore seen by every screen or caller that injects it.
    singleOf(::ProductGenerateUniqueSKUInteractor)
    singleOf(::ProductGetByBarcodeInteractor)
    singleOf(::ProductGetByIdInteractor)
    singleOf(::ProductGetGenericInteractor)
    singleOf(::ProductGetProductMasterByBarcodeInteractor)
    // If this interactor's constructor takes a repository interface, Koin supplies the same shared
    // Impl instance that the bind entries further down register.
    singleOf(::ProductGetRemoteAndAddInteractor)
    singleOf(::ProductListAvailableToBundleInteractor)
    singleOf(::ProductListByIdCategoryProductInteractor)
    singleOf(::ProductListByIdProductTypeInteractor)
    // To add an interactor, add a singleOf line in this block. If its constructor needs a type
    // that no loaded module registers, the failure only appears when the interactor is first
    // requested, not at startup.
    singleOf(::ProductListParentByTextInteractor)
    singleOf(::ProductUpdateAvailabilityInteractor)
    singleOf(::ProductUpdateInteractor)
    singleOf(::ProductUpdateStatusInteractor)
    // The constructor reference must match exactly one constructor. Koin resolves each of its
    // parameters with get(), so nullable or default-valued parameters still need a registered
    // definition of their type.
    singleOf(::TaxListInteractor)

    // Repositories
    singleOf(::BundleItemProductRepositoryImpl) bind BundleItemProductRepository::class
    // bind adds a second type key to the same definition. Requesting BundleItemRepository or
    // BundleItemRepositoryImpl returns one shared instance, not two.
    singleOf(::BundleItemRepositoryImpl) bind BundleItemRepository::class
    // To swap in another ProductRepository implementation, change the constructor reference on
    // this line. Code that injects the interface keeps working without edits.
    singleOf(::ProductRepositoryImpl) bind ProductRepository::class
    singleOf(::ProductXAdditionalRepositoryImpl) bind ProductXAdditionalRepository::class
    singleOf(::ProductXModifierGroupRepositoryImpl) bind ProductXModifierGroupRepository::class
    // Each Impl is created lazily the first time something asks for it or for its interface. Its
    // own constructor dependencies are resolved at that same moment.
    singleOf(::ProductXModifierGroupXModifierRepositoryImpl) bind ProductXModifierGroupXModifierRepository::class
    singleOf(::ProductXPackagingRepositoryImpl) bind ProductXPackagingRepository::class
    singleOf(::ProductXPhotoRepositoryImpl) bind ProductXPhotoRepository::class
    singleOf(::ProductXPreparationNoteRepositoryImpl) bind ProductXPreparationNoteRepository::class
    // The pattern is one Impl per interface. Registering a second definition bound to
    // ProductXRecipeItemRepository would make the interface key ambiguous.
    singleOf(::ProductXRecipeItemRepositoryImpl) bind ProductXRecipeItemRepository::class
    singleOf(::ProductXTaxRepositoryImpl) bind ProductXTaxRepository::class
    singleOf(::ProductXTypeVariantRepositoryImpl) bind ProductXTypeVariantRepository::class
    singleOf(::ProductXTypeVariantXVariantRepositoryImpl) bind ProductXTypeVariantXVariantRepository::class
    // The data store below has no bind. A constructor that needs it must declare the
    // ProductRestDataStore class type, since no interface key points to it.
    singleOf(::TaxRepositoryImpl) bind TaxRepository::class

    // Data stores
    singleOf(::ProductRestDataStore)
}
