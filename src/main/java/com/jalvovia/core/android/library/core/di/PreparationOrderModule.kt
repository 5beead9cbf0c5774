/*
 * Wires the preparation-order feature into Koin as a single module of singletons in three groups:
 * interactors, repository implementations and REST data stores. Each `singleOf` takes a
 * constructor reference, so Koin builds the object by resolving every constructor parameter by
 * type from the definitions loaded in the running Koin application. Only the repository
 * implementations are also exposed under their domain interfaces; the interactors and data stores
 * can be looked up by their own class alone. Because objects are built when first requested rather
 * than at declaration, the order of lines here does not affect resolution. Any constructor
 * parameter type not defined here must come from another loaded module.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXAuthorizeActionRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXCourseRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXFireRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXProductRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXProductXBundleItemProductRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderQueueRepositoryImpl
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderRepositoryImpl
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXAuthorizeActionRepositoryImpl
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXCourseRepositoryImpl
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXFireRepositoryImpl
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.preparation_order.data.repository.PreparationOrderXProductXBundleItemProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCancelInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateAndFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderDeleteInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentFullByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetByWorkDayIdAndTableInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueAddInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueDeleteByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderQueueListInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateDiningTableInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateGlobalDiscountInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateOrderNumberInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdatePaxInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateStateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionListInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXAuthorizeActionProcessInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseCreateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseDeleteInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXFireGetByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXFireListByAdsTypeInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXFireUpdateStateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductDeleteInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductFireInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductReplaceInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductUpdateDiscountInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductUpdateStateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductXBundleItemProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductXBundleItemProductUpdateStateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductsUpdateStateInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderQueueRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXAuthorizeActionRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXCourseRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductXBundleItemProductRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holding the module in a top-level `val` means it is built once and can be passed to Koin's
 * module list at startup; until it is loaded, none of these types can be resolved. Every entry is
 * a `single`, so each class gets one shared instance per Koin application. Any mutable state kept
 * inside these objects is therefore seen by every caller that injects them.
 */
val preparationOrderModule = module {
    // `singleOf(::X)` amounts to `single { X(get(), get(), ...) }`, with one `get()` per
    // constructor parameter. Adding a parameter to an interactor's constructor needs no change
    // here, as long as some loaded module can supply that type. If none can, Koin fails when the
    // interactor is first requested, not when the module is loaded.
    singleOf(::PreparationOrderUpdateDiningTableInteractor)
    singleOf(::PreparationOrderUpdateGlobalDiscountInteractor)
    // The create-and-fire, create and fire interactors are three separate registrations. Whatever
    // links them, such as one calling another, would come through their constructors and be
    // resolved the same way as any other dependency.
    singleOf(::PreparationOrderCreateAndFireInteractor)
    singleOf(::PreparationOrderCreateInteractor)
    singleOf(::PreparationOrderDeleteInteractor)
    singleOf(::PreparationOrderCancelInteractor)
    singleOf(::PreparationOrderFireInteractor)
    singleOf(::PreparationOrderGetCurrentByIdInteractor)
    singleOf(::PreparationOrderGetCurrentFullByIdInteractor)
    singleOf(::PreparationOrderGetByWorkDayIdAndTableInteractor)
    // The three queue interactors, for add, delete by id and list, are registered under their
    // concrete classes only. A consumer must declare a parameter of exactly that class; asking for
    // a supertype or interface of an interactor would not match these definitions.
    singleOf(::PreparationOrderQueueAddInteractor)
    singleOf(::PreparationOrderQueueDeleteByIdInteractor)
    singleOf(::PreparationOrderQueueListInteractor)
    singleOf(::PreparationOrderUpdateOrderNumberInteractor)
    singleOf(::PreparationOrderUpdatePaxInteractor)
    singleOf(::PreparationOrderUpdateStateInteractor)
    singleOf(::PreparationOrderXAuthorizeActionCreateInteractor)
    singleOf(::PreparationOrderXAuthorizeActionListInteractor)
    singleOf(::PreparationOrderXAuthorizeActionProcessInteractor)
    singleOf(::PreparationOrderXCourseCreateInteractor)
    singleOf(::PreparationOrderXCourseDeleteInteractor)
    singleOf(::PreparationOrderXCourseFireInteractor)
    singleOf(::PreparationOrderXFireGetByIdInteractor)
    singleOf(::PreparationOrderXFireListByAdsTypeInteractor)
    singleOf(::PreparationOrderXFireUpdateStateInteractor)
    singleOf(::PreparationOrderXProductGetByIdInteractor)
    singleOf(::PreparationOrderXProductDeleteInteractor)
    singleOf(::PreparationOrderXProductFireInteractor)
    singleOf(::PreparationOrderXProductReplaceInteractor)
    // `PreparationOrderXProductsUpdateStateInteractor` (plural) and
    // `PreparationOrderXProductUpdateStateInteractor` are distinct classes. Each needs its own
    // line, and removing one breaks only the consumers of that exact type.
    singleOf(::PreparationOrderXProductsUpdateStateInteractor)
    singleOf(::PreparationOrderXProductUpdateDiscountInteractor)
    singleOf(::PreparationOrderXProductUpdateStateInteractor)
    singleOf(::PreparationOrderXProductXBundleItemProductGetByIdInteractor)
    singleOf(::PreparationOrderXProductXBundleItemProductUpdateStateInteractor)
    // `bind` adds the interface as a second type for the same single definition. A request for
    // either `PreparationOrderQueueRepositoryImpl` or `PreparationOrderQueueRepository` therefore
    // returns the one shared instance, not two. Without `bind`, a constructor asking for the
    // interface would find no definition.
    singleOf(::PreparationOrderQueueRepositoryImpl) bind PreparationOrderQueueRepository::class
    // The same pattern repeats for each repository through the bundle-item one. To switch a
    // repository's implementation, change the constructor reference on its line and keep the
    // `bind` target, and interface-typed consumers follow without edits. Two definitions bound to
    // the same interface would make it ambiguous which one a lookup returns, so keep exactly one
    // per interface.
    singleOf(::PreparationOrderRepositoryImpl) bind PreparationOrderRepository::class
    singleOf(::PreparationOrderXAuthorizeActionRepositoryImpl) bind PreparationOrderXAuthorizeActionRepository::class
    singleOf(::PreparationOrderXCourseRepositoryImpl) bind PreparationOrderXCourseRepository::class
    singleOf(::PreparationOrderXFireRepositoryImpl) bind PreparationOrderXFireRepository::class
    singleOf(::PreparationOrderXProductRepositoryImpl) bind PreparationOrderXProductRepository::class
    singleOf(::PreparationOrderXProductXBundleItemProductRepositoryImpl) bind PreparationOrderXProductXBundleItemProductRepository::class
    // The data stores are registered by concrete class with no `bind`, so a repository has to name
    // the data store class itself in its constructor. Each data store is created once and shared
    // by every object that asks for it.
    singleOf(::PreparationOrderRestDataStore)
    singleOf(::PreparationOrderXAuthorizeActionRestDataStore)
    singleOf(::PreparationOrderXCourseRestDataStore)
    singleOf(::PreparationOrderXFireRestDataStore)
    singleOf(::PreparationOrderXProductRestDataStore)
    // The queue repository is the only repository above without a matching data store line.
    // Whatever it takes in its constructor must therefore already be defined here or in another
    // loaded module.
    singleOf(::PreparationOrderXProductXBundleItemProductRestDataStore)
}
