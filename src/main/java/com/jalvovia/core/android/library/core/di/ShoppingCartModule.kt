/*
 * Declares a Koin module that registers the shopping-cart interactors and four repository
 * implementations as singletons. Each singleOf takes a constructor reference, and Koin fills that
 * constructor's parameters from other definitions in the container when the instance is first
 * requested. The bind clauses make each repository implementation resolvable by its interface, so
 * any constructor that asks for the interface receives the one shared implementation. Nothing here
 * takes effect until the module is loaded into a Koin application.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.shopping_cart.data.repository.ShoppingCartRepositoryImpl
import com.jalvovia.core.android.library.core.features.shopping_cart.data.repository.ShoppingCartXProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.shopping_cart.data.repository.ShoppingCartXProductXBundleItemProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.shopping_cart.data.repository.ShoppingCartXProductXDiscountRepositoryImpl
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartCreateInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartDeleteByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartDeleteInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartDeleteWithoutProductsInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartExistsByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetFirstInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetHeaderByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetQuickSaleInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartListInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateAliasByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateCurrencyByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateCustomerByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateDiscountByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartUpdateNoteByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductDeleteByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductListByIdShoppingCartInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductUpdateInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductUpdateQuantityByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductXBundleItemProductRepository
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository.ShoppingCartXProductXDiscountRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * As a top-level val, the module is built once. Its definitions are resolved lazily, so
 * declaration order does not matter: an interactor listed before a repository it needs still
 * resolves, because the lookup happens at the first request, not at declaration.
 */
val shoppingCartModule = module {

    // singleOf keeps one instance per type for the life of the Koin application, so every
    // injection point gets the same object and any state an interactor holds is shared by all its
    // callers.
    singleOf(::ShoppingCartCreateInteractor)
    singleOf(::ShoppingCartDeleteByIdInteractor)
    singleOf(::ShoppingCartDeleteInteractor)
    singleOf(::ShoppingCartDeleteWithoutProductsInteractor)
    singleOf(::ShoppingCartXProductDeleteByIdInteractor)
    singleOf(::ShoppingCartGetFirstInteractor)
    singleOf(::ShoppingCartGetHeaderByIdInteractor)
    singleOf(::ShoppingCartExistsByIdInteractor)
    singleOf(::ShoppingCartGetByIdInteractor)
    singleOf(::ShoppingCartXProductGetByIdInteractor)
    singleOf(::ShoppingCartGetQuickSaleInteractor)
    singleOf(::ShoppingCartListInteractor)
    singleOf(::ShoppingCartXProductListByIdShoppingCartInteractor)
    singleOf(::ShoppingCartUpdateAliasByIdInteractor)
    singleOf(::ShoppingCartUpdateCurrencyByIdInteractor)
    singleOf(::ShoppingCartUpdateCustomerByIdInteractor)
    singleOf(::ShoppingCartUpdateDiscountByIdInteractor)
    singleOf(::ShoppingCartUpdateNoteByIdInteractor)
    // The interactors carry no bind clause, so they are registered under their concrete class
    // only, and callers must request that exact type.
    singleOf(::ShoppingCartXProductCreateInteractor)
    singleOf(::ShoppingCartXProductUpdateInteractor)
    singleOf(::ShoppingCartXProductUpdateQuantityByIdInteractor)

    /* Data */
    singleOf(::ShoppingCartRepositoryImpl) bind ShoppingCartRepository::class
    // bind adds the interface as a second lookup key for the same singleton. Without it, a request
    // for ShoppingCartXProductRepository would fail with a missing-definition error even though
    // the implementation is registered.
    singleOf(::ShoppingCartXProductRepositoryImpl) bind ShoppingCartXProductRepository::class
    // This works the same way: one instance, reachable both as the implementation class and as
    // ShoppingCartXProductXBundleItemProductRepository.
    singleOf(::ShoppingCartXProductXBundleItemProductRepositoryImpl) bind ShoppingCartXProductXBundleItemProductRepository::class
    // If this constructor needs a type that no loaded module defines, the error surfaces only when
    // this singleton is first resolved, not when the module is declared or loaded.
    singleOf(::ShoppingCartXProductXDiscountRepositoryImpl) bind ShoppingCartXProductXDiscountRepository::class
}
