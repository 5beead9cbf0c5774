/*
 * Registers the checkout feature's classes with Koin so they are obtained from the container
 * instead of being built by hand. Each entry in checkoutModule is a singleton definition built
 * from a constructor reference. Koin fills every constructor parameter by resolving its type from
 * the loaded modules when the instance is first requested. Repository implementations are also
 * bound to their interfaces, so consumers can ask for the interface type and still share the one
 * implementation instance. The module only takes effect once it is loaded into a Koin application,
 * and the order of entries does not matter because dependencies are looked up at creation time.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.CheckoutXPaymentRestDataStore
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutRepositoryImpl
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXAuthorizeActionRepositoryImpl
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXDiscountRepositoryImpl
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXPaymentRepositoryImpl
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXProductRepositoryImpl
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXProductXDiscountRepositoryImpl
import com.jalvovia.core.android.library.core.features.checkout.data.repository.CheckoutXProductXTaxRepositoryImpl
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutAddCouponInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutAddPaymentInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCompletedInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateCanceledInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateCompletedInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutCreateInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetByIdRemoteInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutGetKpisInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutListInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutRemoveByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutRemoveCouponInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutRemovePaymentByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutSendCopyToAnEmailInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutSyncInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCreditDaysInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerBillingInformationInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateCustomerInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateTypeInvoiceInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateWayToPayInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutVoidInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutVoidPaymentInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutXPaymentRemoveByIdInteractor
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXAuthorizeActionRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXDiscountRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXPaymentRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductXDiscountRepository
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutXProductXTaxRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each definition below holds at most one instance per Koin application. If a class's constructor
 * needs a type that no loaded module registers, it fails when that class is first requested, not
 * when this module is loaded.
 */
val checkoutModule = module {

    // checkout interactors
    singleOf(::CheckoutAddCouponInteractor)
    // singleOf(::X) stands for single { X(get(), ...) } with one get() per constructor parameter.
    // So adding or changing a constructor parameter needs no edit here, as long as the new
    // parameter's type is registered somewhere.
    singleOf(::CheckoutAddPaymentInteractor)
    singleOf(::CheckoutCompletedInteractor)
    singleOf(::CheckoutCreateCanceledInteractor)
    singleOf(::CheckoutCreateCompletedInteractor)
    // Interactors are registered only under their concrete class, with no bind. Callers must
    // request them by that exact type, and a parameter typed as a supertype or interface of an
    // interactor will not resolve.
    singleOf(::CheckoutCreateInteractor)
    singleOf(::CheckoutGetByIdInteractor)
    singleOf(::CheckoutGetByIdRemoteInteractor)
    singleOf(::CheckoutGetKpisInteractor)
    singleOf(::CheckoutListInteractor)
    singleOf(::CheckoutRemoveByIdInteractor)
    singleOf(::CheckoutRemoveCouponInteractor)
    singleOf(::CheckoutRemovePaymentByIdInteractor)
    singleOf(::CheckoutSendCopyToAnEmailInteractor)
    singleOf(::CheckoutSyncInteractor)
    singleOf(::CheckoutUpdateBillingInformationInteractor)
    singleOf(::CheckoutUpdateCreditDaysInteractor)
    singleOf(::CheckoutUpdateCustomerBillingInformationInteractor)
    singleOf(::CheckoutUpdateCustomerInteractor)
    singleOf(::CheckoutUpdateTypeInvoiceInteractor)
    singleOf(::CheckoutUpdateWayToPayInteractor)
    singleOf(::CheckoutVoidInteractor)
    singleOf(::CheckoutVoidPaymentInteractor)
    singleOf(::CheckoutXPaymentRemoveByIdInteractor)

    // checkout repository
    singleOf(::CheckoutRepositoryImpl) bind CheckoutRepository::class
    // bind adds the interface as a second key for the same singleton. Asking for
    // CheckoutXAuthorizeActionRepository or for CheckoutXAuthorizeActionRepositoryImpl returns one
    // shared instance. Without bind, only the Impl type would resolve, and any parameter typed as
    // the interface would fail.
    singleOf(::CheckoutXAuthorizeActionRepositoryImpl) bind CheckoutXAuthorizeActionRepository::class
    singleOf(::CheckoutXDiscountRepositoryImpl) bind CheckoutXDiscountRepository::class
    singleOf(::CheckoutXPaymentRepositoryImpl) bind CheckoutXPaymentRepository::class
    singleOf(::CheckoutXProductRepositoryImpl) bind CheckoutXProductRepository::class
    // The product-level discount and tax repositories follow the same pattern. To swap an
    // implementation, for example for a test double, only the constructor reference needs to
    // change, while the bound interface stays the same for every consumer.
    singleOf(::CheckoutXProductXDiscountRepositoryImpl) bind CheckoutXProductXDiscountRepository::class
    singleOf(::CheckoutXProductXTaxRepositoryImpl) bind CheckoutXProductXTaxRepository::class

    // checkout rest datastore
    singleOf(::CheckoutRestDataStore)
    // The data stores also have no interface binding, so they resolve only by their concrete
    // class. Any constructor parameter that needs them must name these exact types.
    singleOf(::CheckoutXPaymentRestDataStore)
}
